/*
 * Formats a millisecond duration into compact text such as +1d1h1m1s0ms inside a shared static
 * char buffer, optionally right-aligned to a given width by padding with spaces on the left.
 * formatDuration splits the value into days, hours, minutes, seconds and milliseconds, then uses
 * digitsWidth to measure the result before padding. It then has appendUnit write each unit with
 * its letter and returns the length written. printDuration prints that prefix of the buffer while
 * holding the lock.
 */
package unnamed;

import java.io.PrintWriter;

public final class DurationFormatter {
    /**
     * Guards the shared buffer in printDuration; formatDuration takes no lock itself, so any
     * caller that reads buffer directly must hold this too.
     */
    public static final Object lock = new Object();
    /**
     * Starts at 24 chars; formatDuration replaces it with a larger array when a wider field is
     * requested, and it never shrinks.
     */
    public static char[] buffer = new char[24];

    public static void printDuration(long elapsedDurationMs, PrintWriter pw, int fieldLen) {
        synchronized (lock) {
            pw.print(new String(buffer, 0, formatDuration(elapsedDurationMs, fieldLen)));
        }
    }

    public static int formatDuration(long val, int width) {
        long val2;
        int hours;
        int minutes;
        int building;
        if (buffer.length < width) {
            buffer = new char[width];
        }
        char[] linebuf = buffer;
        // Zero is special-cased as width-1 spaces and a single '0', with no sign or unit: width 4
        // gives "   0" and returns 4, and width 0 gives "0" and returns 1.
        if (val == 0) {
            int fieldlen = width - 1;
            int pos = 0;
            while (pos < fieldlen) {
                linebuf[pos] = ' ';
                pos++;
            }
            linebuf[pos] = '0';
            return pos + 1;
        }
        // 43 and 45 are the char codes for '+' and '-'; a negative value is formatted by its
        // magnitude after the sign.
        if (val > 0) {
            val2 = val;
            building = 43;
        } else {
            building = 45;
            val2 = -val;
        }
        int dayValue = 0;
        // Splits the value into whole seconds and leftover milliseconds; for example 90061000
        // gives 90061 s and 0 ms.
        int remainder = (int) (val2 % 1000);
        int linebufIndex = (int) Math.floor((double) (val2 / 1000));
        // A larger unit is taken only when the seconds strictly exceed its size: 90061 s gives 1
        // day and 3661 s, then 1 hour and 61 s, then 1 minute and 1 s. Exactly 86400 s stays in
        // the smaller units as 24h.
        if (linebufIndex > 86400) {
            int dayValue2 = linebufIndex / 86400;
            linebufIndex -= 86400 * dayValue2;
            dayValue = dayValue2;
        }
        if (linebufIndex > 3600) {
            int hoursValue = linebufIndex / 3600;
            linebufIndex -= hoursValue * 3600;
            hours = hoursValue;
        } else {
            hours = 0;
        }
        if (linebufIndex > 60) {
            int minutesValue = linebufIndex / 60;
            linebufIndex -= minutesValue * 60;
            minutes = minutesValue;
        } else {
            minutes = 0;
        }
        int i = 0;
        // With a width, the length is precomputed exactly as appendUnit will write it, so the
        // spaces right-align the text. Once a larger unit is present, later units count two digits
        // (three for ms); the 1 + is the sign, and the remainder's width 2 covers the two letters
        // of "ms".
        if (width != 0) {
            int digitsWidth = digitsWidth(dayValue, 1, false, 0);
            digitsWidth += digitsWidth(hours, 1, digitsWidth > 0, 2);
            digitsWidth += digitsWidth(minutes, 1, digitsWidth > 0, 2);
            digitsWidth += digitsWidth(linebufIndex, 1, digitsWidth > 0, 2);
            int totalWidth = digitsWidth(remainder, 2, true, digitsWidth > 0 ? 3 : 0) + (1 + digitsWidth);
            // pad on the left up to the requested width
            while (totalWidth < width) {
                linebuf[i] = ' ';
                i++;
                totalWidth++;
            }
        }
        linebuf[i] = (char) building;
        int start = i + 1;
        // With a width, every unit after the first one printed is zero-padded (two digits, three
        // for ms) so columns line up; without a width, units use the fewest digits.
        boolean dayFill = width != 0;
        i = appendUnit(linebuf, dayValue, 'd', start, false, 0);
        i = appendUnit(linebuf, hours, 'h', i, i != start, dayFill ? 2 : 0);
        int minutesEnd = appendUnit(linebuf, minutes, 'm', i, i != start, dayFill ? 2 : 0);
        linebufIndex = appendUnit(linebuf, linebufIndex, 's', minutesEnd, minutesEnd != start, dayFill ? 2 : 0);
        // Milliseconds are always written, even 0, as this 'm' plus the 's' below. With width 0,
        // 90061000 ms becomes +1d1h1m1s0ms, and the method returns 12.
        remainder = appendUnit(linebuf, remainder, 'm', linebufIndex, true, (!dayFill || linebufIndex == start) ? 0 : 3);
        linebuf[remainder] = 's';
        return remainder + 1;
    }

    /**
     * Writes amount as up to three digits plus the unit letter at startPos and returns the
     * position after the letter; an unforced non-positive amount writes nothing and returns
     * startPos. When forced, minDigits 2 or 3 zero-pads, so 5 with minDigits 2 writes 05. Once a
     * hundreds digit is written, pos differs from startPos, and that forces the tens digit, so 105
     * stays 105 instead of 15.
     */
    public static int appendUnit(char[] chars, int amount, char unit, int startPos, boolean force, int minDigits) {
        int digits = minDigits;
        boolean forced = force;
        int pos = startPos;
        int value = amount;
        char[] out = chars;
        if (!forced && value <= 0) {
            return pos;
        }
        if ((forced && digits >= 3) || value > 99) {
            int prevValue = value;
            value = (value / 100);
            out[pos] = (char) (48 + value);
            pos++;
            value = prevValue - (value * 100);
        }
        if ((forced && minDigits >= 2) || value > 9 || startPos != pos) {
            int prevValue2 = value;
            value = (value / 10);
            out[pos] = (char) (48 + value);
            pos++;
            value = prevValue2 - (value * 10);
        }
        out[pos] = (char) (48 + value);
        out[pos + 1] = unit;
        return pos + 1 + 1;
    }

    /**
     * Returns the chars appendUnit would write for the same value and padding: 0 when unforced and
     * non-positive, otherwise the digit count (1 to 3, raised to fieldLen when forced) plus
     * currentWidth for the unit letters. For example, 7 forced with fieldLen 2 gives 1 + 2 = 3 for
     * "07h".
     */
    public static int digitsWidth(int originalValue, int currentWidth, boolean force, int fieldLen) {
        if (originalValue <= 99 && (!force || fieldLen < 3)) {
            if (originalValue <= 9 && (!force || fieldLen < 2)) {
                if (!force && originalValue <= 0) {
                    return 0;
                }
                return currentWidth + 1;
            }
            return currentWidth + 2;
        }
        return currentWidth + 3;
    }
}
