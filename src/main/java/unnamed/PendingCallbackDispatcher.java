/*
 * Hands one request result to every listener queued under a key in RequestWorker.pendingCallbacks.
 */
package unnamed;

import java.util.ArrayList;

public class PendingCallbackDispatcher implements Request.ResultListener<RequestWorker.RequestResult> {
	public final String key;
    public PendingCallbackDispatcher(String key) {
        this.key = key;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void onResult(final RequestWorker.RequestResult result) {
		final ArrayList<Request.ResultListener<RequestWorker.RequestResult>> originals;
		// The list is taken and its key removed under pendingLock. A second result for the same
		// key then finds nothing and returns. The listeners run outside the lock, in queue order.
		synchronized (RequestWorker.pendingLock) {
			originals = RequestWorker.pendingCallbacks.get(key);
            if (originals == null) {
				return;
			}
            RequestWorker.pendingCallbacks.remove(key);
		}
        for (int i = 0; i < originals.size(); i++) {
            originals.get(i).onResult(result);
        }
	}
}
