/*
 * Text span that paints its text with a given typeface and color.
 */
package com.elvovel.livestory.util;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Span that applies a custom typeface and color to text.
 */

public class SpanFontStyle extends TypefaceSpan {

    public final Typeface typeface;
    public final int color;

    public SpanFontStyle(Typeface typeface, int _color) {
        super("Datumv2");
        this.typeface = typeface;
        this.color = _color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass first sets a typeface from its family name; the two calls after it
        // replace that typeface and set the color.
        super.updateDrawState(ds);
        ds.setTypeface(typeface);
        ds.setColor(color);
    }
}
