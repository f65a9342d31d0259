/*
 * Builds a new UserMediaAdapter on each get call from the fragment manager and the media list
 * supplied by the injected providers.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.elvovel.livestory.userProfile.Model.MediaPojo;
import com.elvovel.livestory.userProfile.Model.UserMediaAdapter;

import java.util.ArrayList;
import java.util.Objects;
import javax.inject.Provider;

public final class UserMediaAdapterFactory implements DependencyFactory<UserMediaAdapter> {
    public final Provider<FragmentManager> fragmentManagerProvider;
    public final Provider<ArrayList<MediaPojo>> mediaListProvider;

    public final UserMediaModule module;

    public UserMediaAdapterFactory(UserMediaModule module,
                                   Provider<FragmentManager> fragmentManagerProvider,
                                   Provider<ArrayList<MediaPojo>> mediaListProvider) {
        this.module = module;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.mediaListProvider = mediaListProvider;
    }

    @Override
    public UserMediaAdapter get() {
        UserMediaModule module = this.module;
        FragmentManager fragmentManager = fragmentManagerProvider.get();
        ArrayList<MediaPojo> mediaList = mediaListProvider.get();
        // Both providers have already been called when this check runs, so a null module fails
        // only afterwards; the module takes no other part in building the adapter.
        Objects.requireNonNull(module);
        return new UserMediaAdapter(fragmentManager, mediaList);
    }
}
