package unnamed;

import android.os.CancellationSignal;

/**
 * Helper for implementing an operation that can be canceled.
 */
public final class CancellationHelper {
    public boolean canceled;
    public CancelCallback onCancelListener;
    public Object cancellationSignal;
    public boolean dispatching;
    private Thread dispatchThread;


    /**
     * Only the first call has any effect. The listener and signal run outside the lock so they can
     * call back into this helper; dispatching stays true until both finish.
     */
    public void cancel() {
        CancelCallback listener;
        Object signal;
        synchronized(this) {
            if (this.canceled) {
                return;
            }

            this.canceled = true;
            this.dispatching = true;
            this.dispatchThread = Thread.currentThread();
            listener = this.onCancelListener;
            signal = this.cancellationSignal;
        }

        try {
            if (listener != null) {
                listener.onCancel();
            }

            if (signal != null) {
                ((CancellationSignal)signal).cancel();
            }
        } finally {
            synchronized(this) {
                this.dispatching = false;
                this.dispatchThread = null;
                // Wakes setOnCancelListener callers waiting for dispatch to end.
                this.notifyAll();
            }
        }

    }

    /**
     * Gets the low-level cancellation signal object that is managed by this helper.
     * If the cancellation helper has already been canceled, then the returned signal
     * object will also have been canceled.
     * <p>
     * Do not call {@link CancellationSignal#cancel} or related methods on the returned
     * signal.  Use {@link #cancel} instead.
     * </p>
     *
     * @return The low-level cancellation signal object.
     */
    public Object getCancellationSignalObject() {
        synchronized (this) {
            if (cancellationSignal == null) {
                cancellationSignal = new CancellationSignal();
                if (canceled) {
                    ((CancellationSignal)cancellationSignal).cancel();
                }
            }
            return cancellationSignal;
        }
    }
    /**
     * Sets the cancellation listener to be called when canceled.
     * <p>
     * This method is intended to be used by the recipient of a cancellation signal.
     * If this helper has already been canceled, then the provided
     * listener is invoked immediately.
     * </p><p>
     * This method is guaranteed that the listener will not be called after it
     * has been removed.
     * </p>
     *
     * @param listener The cancellation listener, or null to remove the current listener.
     */
    public void setOnCancelListener(CancelCallback listener) {
        synchronized (this) {
            // Waits while cancel callbacks run, so a listener replaced or removed here is not
            // invoked afterwards.
            while (dispatching && dispatchThread != Thread.currentThread()) {
                try {
                    wait();
                } catch (InterruptedException ex) { }
            }

            // Setting the same listener again does nothing and does not invoke it a second time.
            if (onCancelListener == listener) {
                return;
            }
            onCancelListener = listener;
            if (!canceled || listener == null) {
                return;
            }
        }
        // Called outside the lock, so the listener can safely call back into this helper.
        listener.onCancel();
    }

    /**
     * Listens for cancellation.
     */
    public interface CancelCallback {
        void onCancel();
    }


}
