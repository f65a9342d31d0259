/*
 * Dagger factory that hands out the module's image list on each get call.
 */
package unnamed;

import com.elvovel.livestory.userProfile.Model.MediaPojo;

import dagger.internal.Factory;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaListProvider implements Factory<ArrayList<MediaPojo>> {
    public final UserMediaModule module;

    public MediaListProvider(UserMediaModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<MediaPojo> get() {
        ArrayList<MediaPojo> imageList = this.module.getImageList();
        // A null list from the module fails here with NullPointerException instead of being
        // injected.
        Objects.requireNonNull(imageList, "Cannot return null from a non-@Nullable @Provides method");
        return imageList;
    }
}
