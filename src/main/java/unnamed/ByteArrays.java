/*
 * Static byte-array helpers: a UTF-8 charset, a range comparison and a bounds check.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteArrays {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Does no bounds checking of its own; a byteCount of 0 returns true.
     */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[aOffset + i] != b[bOffset + i]) {
                return false;
            }
        }
        return true;
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // ORing offset and count is negative if either is. Subtracting avoids overflow: length 10,
        // offset 8, count 3 gives 2 < 3, so it throws.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    arrayLength, offset, count));
        }
    }
}
