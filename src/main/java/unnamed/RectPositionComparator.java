/*
 * Sorts items by the rectangle a DefaultItemRectProvider fills for each one. Items are ordered by
 * top, then left, then bottom, then right. The reverse flag flips only the left and right
 * comparisons. Both rectangles are scratch fields that every compare() call reuses, so one
 * instance must not serve two sorts at the same time.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public class RectPositionComparator<T> implements Comparator<T> {
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final boolean reverse;
    public final ItemRectProvider<T> rectProvider;

    public RectPositionComparator(boolean reverse, ItemRectProvider<T> rectProvider) {
        this.reverse = reverse;
        this.rectProvider = rectProvider;
    }

    @Override
    public int compare(T item1, T item2) {
        Rect rect1 = firstRect;
        Rect rect2 = secondRect;

        ((DefaultItemRectProvider) rectProvider).fillRect(item1, rect1);
        ((DefaultItemRectProvider) rectProvider).fillRect(item2, rect2);

        if (rect1.top < rect2.top) {
            return -1;
        } else if (rect1.top > rect2.top) {
            return 1;
        } else {
            // Example: with reverse true, two items of equal top and left edges of 10 and 20 give
            // 1, so the item at 20 sorts first and a row reads right to left.
            if (rect1.left < rect2.left) {
                return reverse ? 1 : -1;
            } else if (rect1.left > rect2.left) {
                return reverse ? -1 : 1;
            } else {
                if (rect1.bottom < rect2.bottom) {
                    return -1;
                } else if (rect1.bottom > rect2.bottom) {
                    return 1;
                } else {
                    if (rect1.right < rect2.right) {
                        return reverse ? 1 : -1;
                    } else if (rect1.right > rect2.right) {
                        return reverse ? -1 : 1;
                    } else {
                        return 0;
                    }
                }
            }
        }
    }
}
