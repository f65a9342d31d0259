/*
 * Relative layout measured 20 pixels taller than it is wide.
 */
package com.elvovel.livestory.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class NotSquareRelativeLayout extends RelativeLayout {
    public NotSquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotSquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adding 20 raises the size bits of the width spec and keeps its mode, so an exact 300 px
        // width gives an exact 320 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec + 20);
    }
}
