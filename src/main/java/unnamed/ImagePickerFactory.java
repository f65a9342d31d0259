/*
 * Creates a PhotoPreviewAdapter from an Activity and an ArrayList of ImageData, each fetched from
 * its Provider on every get call, so every call builds a new adapter. The ImagePickerModule is
 * only null-checked and never used to build the result.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.util.ImageData;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;

public final class ImagePickerFactory implements InstanceFactory<PhotoPreviewAdapter> {
    public final ImagePickerModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<ArrayList<ImageData>> imageListProvider;

    public ImagePickerFactory(ImagePickerModule module, Provider<Activity> activityProvider, Provider<ArrayList<ImageData>> imageListProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.imageListProvider = imageListProvider;
    }

    @Override
    public PhotoPreviewAdapter get() {
        ImagePickerModule module = this.module;
        Activity activity = activityProvider.get();
        ArrayList<ImageData> imageList = imageListProvider.get();
        // Throws NullPointerException for a null module, after both providers have already been
        // called.
        Objects.requireNonNull(module);
        return new PhotoPreviewAdapter(activity, imageList);
    }
}
