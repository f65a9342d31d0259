/*
 * Lays out children like a FrameLayout but measures its height under the same constraint as its
 * width.
 */
package com.elvovel.livestory.home.LiveBroadcasts.Extras;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Makes the container a square in ratio to its width.
 */
public class SquareFrameLayout extends FrameLayout {

	public SquareFrameLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// heightMeasureSpec is ignored. An exact 300 px width spec passed twice also yields a 300
		// px height.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
