/*
 * Implements DiskCache as a no-op: write ignores its writer, clear does nothing, and getFile
 * returns null for any key, so every lookup misses.
 */
package unnamed;

import java.io.File;

public class NullDiskCache implements DiskCache {
    @Override
    public void write(CacheKey key, DiskCache.Writer writer) {
        // Do nothing.
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public void clear() {
        // Do nothing.
    }
}
