/*
 * Runs an action once, just before the view's next draw, and then unregisters itself. attach
 * registers it as both a pre-draw listener and an attach-state listener. If the view leaves its
 * window first, the listener is removed without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SinglePreDrawListener implements ViewTreeObserver.OnPreDrawListener,
        View.OnAttachStateChangeListener {
    public final Runnable action;

    public final View view;
    
    /**
     * Kept because a view can get a different ViewTreeObserver after it is reattached;
     * onViewAttachedToWindow refreshes it.
     */
    public ViewTreeObserver observer;

    public SinglePreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    /**
     * Add a one shot pre draw listener to {@code view}. The specified {@code action} will run and
     * the listener will be removed when it's executed.
     */
    public static SinglePreDrawListener attach(View view, Runnable action) {
        if (view == null) throw new NullPointerException("view == null");

        SinglePreDrawListener listener = new SinglePreDrawListener(view, action);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);

        return listener;
    }

    public void detach() {
        // A dead observer throws on removal, so the listener is removed through the view's current
        // observer instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    /**
     * Detaches before running the action, so the action runs once even if it triggers another
     * draw. Returning true lets the current frame draw.
     */
    @Override public boolean onPreDraw() {
        detach();
        action.run();
        return true;
    }

    @Override public void onViewAttachedToWindow(View view) {
        observer = view.getViewTreeObserver();
    }

    @Override public void onViewDetachedFromWindow(View view) {
        detach();
    }
}
