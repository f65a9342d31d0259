/*
 * Feeds a ViewPager one slide per HomeItem. instantiateItem inflates the slide layout, fills its
 * image, subtitle and message from the item at that position, and sets two typefaces from the
 * FontManager. It then adds the slide to the container and returns the view itself as the page
 * key. destroyItem removes that same view, and isViewFromObject matches by identity, which works
 * only because the key and the view are one object.
 */
package com.elvovel.livestory.boostDetail.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.livestory.R;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;
import unnamed.FontManager;
import unnamed.HomeItem;

public class BoostDetailSlideAdapter extends PagerAdapter {

    private final FontManager typeFaceManager;
    private ArrayList<HomeItem> sliderList;
    private final Context context;

    public BoostDetailSlideAdapter(FontManager typeFaceManager, Context context, ArrayList<HomeItem> sliderList) {
        this.sliderList = sliderList;
        this.context = context;
        this.typeFaceManager = typeFaceManager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied, so changes to it need notifyDataSetChanged
        // before the pager sees them.
        return sliderList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(context);
        HomeItem homeItem = sliderList.get(position);
        // Inflating with attachToRoot false and then calling addView once adds each slide to the
        // container exactly once.
        ViewGroup newView = (ViewGroup) inflater.inflate(R.layout.boost_slider_item, container, false);
        final ImageView iv = newView.findViewById(R.id.slide_iv);
        final TextView tv = newView.findViewById(R.id.slide_sub_title_tv);
        final TextView msgTv = newView.findViewById(R.id.slide_msg_tv);


        tv.setText(homeItem.getSubTitle());
        msgTv.setText(homeItem.getMsg());
        iv.setVisibility(View.VISIBLE);
        iv.setImageResource(homeItem.getImageRes());
        tv.setTypeface(typeFaceManager.getCircularAirBold());
        msgTv.setTypeface(typeFaceManager.getCircularAirBook());
        container.addView(newView);

        return newView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
