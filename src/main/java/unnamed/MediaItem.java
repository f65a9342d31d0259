/*
 * Describes one media file by size, id, file name and directory, all fixed at construction. The
 * bitmap is the only mutable part and stays null until setBitmap is called.
 */
package unnamed;

import android.graphics.Bitmap;

public class MediaItem {

    public final int width;

    public final int height;

    public final String id;

    public final String fileName;

    public final String dirName;

    public Bitmap bitmap;

    public MediaItem(int width, int height, String id, String fileName, String dirName) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.dirName = dirName;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getDirName() {
        return dirName;
    }

    public String getFileName() {
        return fileName;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }


    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
