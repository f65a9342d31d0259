/*
 * Draws one page-indicator item. For a RectItem it paints a circle of the unselected color at the
 * given point, then a rounded rectangle of the selected color from the item's start to its end
 * along the indicator's orientation. Other item types draw nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rd.draw.data.Orientation;

public class RoundRectIndicatorDrawer extends Indicator {
    /**
     * Reused on every draw instead of allocating a new RectF each time.
     */
    public RectF bounds;

    public RoundRectIndicatorDrawer(Paint paint, IndicatorConfig indicatorConfig) {
        super(paint, indicatorConfig);
        bounds = new RectF();
    }

    public void drawIndicator(
            Canvas canvas,
            IndicatorItem indicatorItem,
            int coordinateX,
            int coordinateY)
    {
        if (indicatorItem instanceof RectItem) {
            RectItem rectItem = (RectItem) indicatorItem;
            int rectStart = rectItem.getRectStart();
            int rectEnd = rectItem.getRectEnd();

            int radius = config.getRadius();
            int unselectedColor = config.getUnselectedColor();
            int selectedColor = config.getSelectedColor();

            // Horizontal: the rect runs from rectStart to rectEnd on x and spans twice the radius
            // on y; with y 20 and radius 6, top is 14 and bottom is 26.
            if (config.getOrientation() == Orientation.HORIZONTAL) {
                bounds.left = rectStart;
                bounds.right = rectEnd;
                bounds.top = coordinateY - radius;
                bounds.bottom = coordinateY + radius;

            } else {
                // Vertical swaps the axes, with x spanning twice the radius and y running from
                // rectStart to rectEnd.
                bounds.left = coordinateX - radius;
                bounds.right = coordinateX + radius;
                bounds.top = rectStart;
                bounds.bottom = rectEnd;
            }

            paint.setColor(unselectedColor);
            canvas.drawCircle(coordinateX, coordinateY, radius, paint);

            paint.setColor(selectedColor);
            // Using the radius for both corners rounds the ends fully, since the rect is exactly
            // twice the radius thick.
            canvas.drawRoundRect(
                    bounds,
                    radius,
                    radius,
                    paint);
        }
    }
}
