/*
 * Stand-in for the native ad template view (com.google.android.ads.nativetemplates), a sample
 * module that was never published: an empty frame in which no ad is ever shown.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
