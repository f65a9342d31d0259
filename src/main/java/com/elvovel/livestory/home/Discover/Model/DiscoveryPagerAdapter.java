/*
 * Supplies a fixed list of fragments to a view pager and builds an icon-only custom tab view for
 * each page. Page count, items and titles are all read from the list passed in, which the adapter
 * keeps by reference.
 */
package com.elvovel.livestory.home.Discover.Model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elvovel.livestory.R;

import java.util.ArrayList;

public class DiscoveryPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> list_frg;
    private final Context context;

    public DiscoveryPagerAdapter(Context context, FragmentManager fm, ArrayList<Fragment> list_frg) {
        super(fm);
        this.context = context;
        this.list_frg = list_frg;
    }

    @Override
    public int getCount() {
        return list_frg.size();
    }

    @Override
    public Fragment getItem(int position) {
        return list_frg.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the fragment's fully qualified class name, so two pages backed by the same
        // fragment class get identical titles.
        return list_frg.get(position).getClass().getName();
    }

    public View getTabView(int position) {
        // Inflated with a null parent, so layout parameters declared on the root of home_tab_one
        // are not applied to the returned view.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.home_tab_one, null);
        AppCompatImageView imageView = v.findViewById(R.id.tab_img);
        // Only position 0 gets the second selector drawable; every other position, such as 1 or 2,
        // gets the first.
        if (position == 0) {
            imageView.setImageResource(R.drawable.home_tab_img_two_selector);
        } else {
            imageView.setImageResource(R.drawable.hom_tab_img_one_selector);
        }
        return v;
    }
}
