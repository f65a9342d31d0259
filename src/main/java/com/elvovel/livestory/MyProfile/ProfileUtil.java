package com.elvovel.livestory.MyProfile;

import androidx.fragment.app.FragmentManager;

import com.elvovel.livestory.MyProfile.Model.ProfileMediaAdapter;
import com.elvovel.livestory.MyProfile.Model.ProfileMediaPojo;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * What the profile screen's graph builds for itself: the media list its pager shows and the pager
 * adapter over that list.
 */
@Module
public class ProfileUtil {

    @Provides
    public ArrayList<ProfileMediaPojo> getMediaList() {
        // The list starts empty. Without a scope here, each injection of the list gets a new one.
        return new ArrayList<>();
    }

    @Provides
    public ProfileMediaAdapter getMediaAdapter(FragmentManager fm, ArrayList<ProfileMediaPojo> item_list) {
        // The adapter is built over the list it is handed and reads its items from it.
        return new ProfileMediaAdapter(fm, item_list);
    }
}
