/*
 * Passes each transition helper call straight to the matching View method.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewUtilsImpl extends ViewUtilsBase {

    @Override
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right,
                                      int bottom) {
        // Places the view at these bounds without requesting layout, so the next layout pass may
        // overwrite them.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public void setTransitionAlpha(View view, float alpha) {
        // Transition alpha is kept apart from the view's normal alpha and combined with it when
        // drawing, so changing it here leaves getAlpha unchanged.
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
