/*
 * Wraps a platform GestureDetector behind the GestureHandler interface so callers depend only on
 * the interface. GestureHelper builds the wrapper once at construction and forwards long-press and
 * double-tap settings to it, while touch events are fed in through the public gesture field.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureHelper {

    // region interface GestureHandler
    public interface GestureHandler {
        boolean onTouchEvent(MotionEvent ev);

        void setIsLongpressEnabled(boolean isLongpressEnabled);

        void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener);
    }

    // endregion

    public final GestureHandler gesture;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener) {
        // A null Handler leaves GestureDetector to create its own handler on the constructing
        // thread, so the helper must be built on a thread with a Looper, such as the main thread.
        gesture = new GestureDetectorWrapper(context, listener, null);
    }


    /**
     * @see android.view.GestureDetector#setIsLongpressEnabled(boolean)
     */
    public void setIsLongpressEnabled(boolean isLongpressEnabled) {
        gesture.setIsLongpressEnabled(isLongpressEnabled);
    }

    /**
     * @see android.view.GestureDetector#setOnDoubleTapListener(android.view.GestureDetector.OnDoubleTapListener)
     */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
        gesture.setOnDoubleTapListener(onDoubleTapListener);
    }


    // region inner class GestureDetectorWrapper implements GestureHandler
    public static class GestureDetectorWrapper implements GestureHandler {
        /**
         * The single detector that all three GestureHandler calls delegate to.
         */
        public final GestureDetector detector;

        public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
            this.detector = new GestureDetector(context, listener, handler);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Returns whether the detector consumed the event; the listener's callbacks run inside
            // this call.
            return detector.onTouchEvent(ev);
        }

        @Override
        public void setIsLongpressEnabled(boolean isLongpressEnabled) {
            detector.setIsLongpressEnabled(isLongpressEnabled);
        }

        @Override
        public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
            detector.setOnDoubleTapListener(onDoubleTapListener);
        }
    }
    // endregion
}
