/*
 * Slides each ViewPager page's message text sideways by the page's own offset while the page is
 * within one width of the centre, and makes pages lying wholly past the left edge transparent.
 */
package com.elvovel.livestory.boostDetail.model;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.livestory.R;

public class BoostDeatilPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        int pageWidth = view.getWidth();
        final TextView msgView = view.findViewById(R.id.slide_msg_tv);

        if (position < -1) { // [-Infinity, -1)
            // This page is way off-screen to the left.
            view.setAlpha(0);
        } else if (position <= 1) {

            float scaleFactor = 1;
            // With scaleFactor 1 the margin is pageWidth times |position| over 2, so both branches
            // move the text by pageWidth times position; width 1080 at position -0.5 gives -540.
            float vertMargin = pageWidth * (1 - (scaleFactor - Math.abs(position))) / 2;
            if (position < 0) {

                msgView.setTranslationX(-(vertMargin * 2));

            } else {

                msgView.setTranslationX(vertMargin * 2);
            }

            view.setAlpha(1);
        }
    }
}
