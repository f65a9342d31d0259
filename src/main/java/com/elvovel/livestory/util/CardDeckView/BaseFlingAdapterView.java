/*
 * Abstract AdapterView base that records the measure specs from its latest measure pass and
 * exposes them through getters, while refusing selection by position.
 */
package com.elvovel.livestory.util.CardDeckView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

/**
 * Base abstract class for Fling AdapterViews contained herein.
 */
public abstract class BaseFlingAdapterView extends AdapterView {
    public int heightMeasureSpec;
    public int widthMeasureSpec;

    public BaseFlingAdapterView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    public BaseFlingAdapterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Specs are stored after the superclass measure and always hold the latest pass's values; both
     * stay 0 until the first pass.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.widthMeasureSpec = widthMeasureSpec;
        this.heightMeasureSpec = heightMeasureSpec;
    }

    public int getHeightMeasureSpec() {
        return heightMeasureSpec;
    }

    public int getWidthMeasureSpec() {
        return widthMeasureSpec;
    }

    /**
     * Selection by position is not supported; every call throws UnsupportedOperationException.
     */
    @Override
    public void setSelection(int i) {
        throw new UnsupportedOperationException("Not supported");
    }
}
