/*
 * Creates destination files for captured media under a LiveStory folder with Images and Videos
 * subfolders. When the app holds WRITE_EXTERNAL_STORAGE the folders go under external storage,
 * otherwise under the app's internal files directory. Names join a fixed prefix with the current
 * millisecond; image files are created on disk, while video files are returned as paths only.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class FileHelper {

    public final Context context;

    public FileHelper(Context context){
        this.context = context;
    }

    public File getImageFile() {
        File dir;
        // check the permission
        boolean permission = (context
                .checkCallingOrSelfPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
        if (permission) {
            File makeDirectory = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "LiveStory");
            // mkdirs results are ignored; a folder that cannot be made shows up only when the file
            // is written.
            makeDirectory.mkdirs();
            dir = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "LiveStory" + "/Images/");
            dir.mkdirs();
        } else {
            File makeDirectory = new File(context.getFilesDir(),
                    File.separator + "LiveStory");
            makeDirectory.mkdirs();
            dir = new File(context.getFilesDir(),
                    File.separator + "LiveStory" + "/Images/");
            dir.mkdirs();
        }
        // At millisecond 123 this names the file Heyyo_123.jpeg; two calls in the same millisecond
        // yield the same name, and the second skips creation.
        File file = new File(dir.getPath(), "Heyyo_" + System.currentTimeMillis() + ".jpeg");
        if (!file.exists()) {
            try {
                // An IOException is printed and the file is still returned, possibly not existing.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public File getVideoFile() {
        File mediaStorageDir;
        boolean permission = (context
                .checkCallingOrSelfPermission(
                        "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
        if (permission) {
            File makeDirectory = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "LiveStory");
            makeDirectory.mkdirs();
            mediaStorageDir = new File(Environment.getExternalStorageDirectory(),
                    File.separator + "LiveStory" + "/Videos/");
            mediaStorageDir.mkdirs();
        } else {
            File makeDirectory = new File(context.getFilesDir(),
                    File.separator + "LiveStory");
            makeDirectory.mkdirs();
            mediaStorageDir = new File(context.getFilesDir(),
                    File.separator + "LiveStory" + "/Videos/");
            mediaStorageDir.mkdirs();
        }
        // Only the path is built; no file is created here.
        return new File(mediaStorageDir.getPath(), "Heyyo_" + System.currentTimeMillis() + ".mp4");
    }
}
