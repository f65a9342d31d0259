/*
 * Counts down a latch when a Couchbase Lite replication moves into the STOPPED state, so a thread
 * waiting on the latch resumes once replication stops.
 */
package unnamed;

import com.couchbase.lite.replicator.ReplicationState;
import com.couchbase.lite.replicator.Replication;

import java.util.concurrent.CountDownLatch;

public final class ReplicationStopListener implements Replication.ChangeListener {
	public final CountDownLatch latch;
	@Override
	public final void changed(final Replication.ChangeEvent event) {
		final CountDownLatch latch = this.latch;
		// Events with no transition, or with a transition to any other state, are ignored. Each
		// stop counts the latch down once.
		if (event.getTransition() != null && event.getTransition().getDestination() ==
		        ReplicationState.STOPPED) {
			latch.countDown();
		}
	}
	public ReplicationStopListener(final CountDownLatch latch) {
		this.latch = latch;
	}
}
