/*
 * Stand-in for the Sharp SVG library (com.pixplicity.sharp), not served: it reads an SVG's size
 * (its width and height, or its viewBox) and gives a drawable of that size in one plain colour; the
 * SVG's shapes are not drawn.
 */
package com.pixplicity.sharp;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class Sharp {

    public static final String TAG = "Sharp";

    /**
     * Told about the SVG's elements as they are read; the stand-in reads none.
     */
    public interface OnSvgElementListener {
    }

    public OnSvgElementListener onElementListener;

    protected abstract InputStream openInputStream() throws IOException;

    public void setOnElementListener(OnSvgElementListener listener) {
        onElementListener = listener;
    }

    /**
     * Reads the SVG (a slow step: call it off the main thread).
     */
    public Drawable getDrawable() throws IOException {
        String svg;
        try (InputStream in = openInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            svg = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        int width = number(svg, "width", 0);
        int height = number(svg, "height", 0);
        Matcher viewBox = Pattern.compile("viewBox=\"\\s*[-\\d.]+[\\s,]+[-\\d.]+[\\s,]+([\\d.]+)[\\s,]+([\\d.]+)").matcher(svg);
        if ((width == 0 || height == 0) && viewBox.find()) {
            width = (int) Double.parseDouble(viewBox.group(1));
            height = (int) Double.parseDouble(viewBox.group(2));
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.rgb(0xCF, 0xE3, 0xF5));
        drawable.setSize(Math.max(width, 1), Math.max(height, 1));
        return drawable;
    }

    private static int number(String svg, String attribute, int fallback) {
        Matcher m = Pattern.compile("<svg[^>]*\\s" + attribute + "=\"([\\d.]+)").matcher(svg);
        return m.find() ? (int) Double.parseDouble(m.group(1)) : fallback;
    }
}
