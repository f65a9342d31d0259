package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.animation.content.Content;

/**
 * Named content that reports its bounds and draws onto a canvas.
 */
public interface BoundsDrawable extends Content {
    /**
     * Reports the bounds of the content under the given matrix into the given rectangle.
     */
    void updateBounds(RectF boundsMap, Matrix matrixMap, boolean immediateDraw);

    /**
     * Draws the content onto the canvas using the given matrix and base density.
     */
    void drawContent(Canvas toDraw, Matrix matrixMap, int baseDensity);

    @Override
    String getName();
}
