/*
 * Pager adapter that turns each ProfileMediaPojo in the list into an image fragment.
 * FragmentStatePagerAdapter saves the state of pages that go off screen and then destroys them.
 */
package com.elvovel.livestory.MyProfile.Model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.livestory.MyProfile.ImageItem.ProfileImageItemFrg;

import java.util.ArrayList;

public class ProfileMediaAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<ProfileMediaPojo> item_list;

    public ProfileMediaAdapter(FragmentManager fm, ArrayList<ProfileMediaPojo> item_list) {
        super(fm);
        this.item_list = item_list;
    }

    @Override
    public int getCount() {
        return item_list.size();
    }

    @Override
    public Fragment getItem(int position) {
        ProfileMediaPojo itemPojo = item_list.get(position);
        final ProfileImageItemFrg imageItemFrg = new ProfileImageItemFrg();
        // Only image entries pass a path. A video entry yields a fragment whose path stays null.
        if (!itemPojo.isVideo()) {
            imageItemFrg.setMediaFile(itemPojo.getImage_url());
        }
        return imageItemFrg;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page makes ViewPager rebuild all pages on
        // notifyDataSetChanged, so changes to the list show up.
        return POSITION_NONE;
    }
}
