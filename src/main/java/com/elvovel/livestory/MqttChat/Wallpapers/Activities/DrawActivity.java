/*
 * Lets the user draw strokes with a finger on a white canvas and saves the result as a PNG in the
 * app's files directory, returning its absolute path. The activity's buttons set the shared paint
 * color, clear the canvas or call save. DrawingView keeps finished strokes in an off-screen bitmap
 * and the stroke in progress in a separate path, and it paints both on each draw.
 */
package com.elvovel.livestory.MqttChat.Wallpapers.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.BaseActivity;
import unnamed.FontManager;

/**
 * Draws a picture with the finger to use as the chat's wallpaper; the result carries the saved PNG
 * file as "path".
 */
public class DrawActivity extends BaseActivity {

    public FontManager typeFaceManager;
    public DrawingView drawingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);
        ((TextView) findViewById(R.id.wallpaper_title)).setTypeface(typeFaceManager.getCircularAirBold());
        drawingView = findViewById(R.id.drawing_view);
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_clear).setOnClickListener(view -> drawingView.clear());
        // A color change affects the stroke in progress and later strokes; finished strokes are
        // already in the bitmap.
        findViewById(R.id.color_black).setOnClickListener(view -> drawingView.paint.setColor(Color.BLACK));
        findViewById(R.id.color_red).setOnClickListener(view -> drawingView.paint.setColor(Color.RED));
        findViewById(R.id.color_blue).setOnClickListener(view -> drawingView.paint.setColor(Color.BLUE));
        findViewById(R.id.btn_save).setOnClickListener(view -> save());
    }

    /**
     * Saves the drawing in the app's files and returns it.
     */
    private void save() {
        File dir = new File(getFilesDir(), "wallpapers");
        // If the directory cannot be created, the save does nothing and the screen stays open.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Named by the current time in milliseconds, so each save writes a new file.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            drawingView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure no result is set and the screen stays open.
            return;
        }
        setResult(Activity.RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }

    /**
     * A white canvas that keeps the strokes drawn on it.
     */
    public static class DrawingView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * bitmap holds the finished strokes and canvas draws into it; both stay null until the
         * view gets a non-zero size.
         */
        private Bitmap bitmap;
        private Canvas canvas;
        private Path path = new Path();

        public DrawingView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // createBitmap rejects zero sizes; any new size replaces the bitmap, so earlier
            // strokes are lost on a resize.
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
            }
        }

        @Override
        protected void onDraw(Canvas viewCanvas) {
            if (bitmap != null) {
                viewCanvas.drawBitmap(bitmap, 0, 0, null);
            }
            // The unfinished stroke is drawn over the bitmap so it shows while the finger moves.
            viewCanvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getAction is not masked, so events of a second finger fall to default and are
            // ignored.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    // On lift the stroke is copied into the bitmap, then a fresh path starts so
                    // the next stroke is separate.
                    if (canvas != null) {
                        canvas.drawPath(path, paint);
                    }
                    path = new Path();
                    break;
                default:
                    return false;
            }
            invalidate();
            // Returning true for ACTION_DOWN is what keeps the move and up events of that gesture
            // coming to this view.
            return true;
        }

        public void clear() {
            if (canvas != null) {
                canvas.drawColor(Color.WHITE);
            }
            path = new Path();
            invalidate();
        }

        /**
         * The drawing; a blank white picture when the view was never laid out.
         */
        public Bitmap getBitmap() {
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
            }
            return bitmap;
        }
    }
}
