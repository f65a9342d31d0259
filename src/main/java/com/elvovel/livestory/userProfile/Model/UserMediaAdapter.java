/*
 * Feeds a pager from a list of MediaPojo items: the page count is the list size, and each page is
 * a new ImageItemFrg given only that item's image URL.
 */
package com.elvovel.livestory.userProfile.Model;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvovel.livestory.userProfile.ImageItem.ImageItemFrg;

import java.util.ArrayList;

public class UserMediaAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<MediaPojo> item_list;

    public UserMediaAdapter(FragmentManager fm, ArrayList<MediaPojo> item_list) {
        super(fm);
        this.item_list = item_list;
    }


    @Override
    public int getCount() {
        return item_list.size();
    }

    @Override
    public Fragment getItem(int position) {

        // Position must lie between 0 and size-1; with three items, position 3 throws
        // IndexOutOfBoundsException.
        MediaPojo mediaPojo = item_list.get(position);

        ImageItemFrg frg = new ImageItemFrg();
        frg.setMediaFile(mediaPojo.getImage_url());
        return frg;
    }

}
