package unnamed;

import com.elvovel.livestory.userProfile.Model.MediaPojo;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * What another user's profile screen builds for itself: the list of images its pager shows.
 */
@Module
public class UserMediaModule {

    @Provides
    public ArrayList<MediaPojo> getImageList() {
        // Unscoped, so each injection gets a new empty list and no list is shared between screens.
        return new ArrayList<>();
    }
}
