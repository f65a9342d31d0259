/*
 * Runnable that fires one trigger on a replication's state machine, logging the trigger first
 * under the Sync tag.
 */
package unnamed;

import com.couchbase.lite.util.Log;
import com.elvovel.livestory.MqttChat.Database.ReplicationInternal;
import com.elvovel.livestory.MqttChat.Database.ReplicationTrigger;

public final class ReplicationTriggerTask implements Runnable {
	public final ReplicationInternal replication;
	public final ReplicationTrigger trigger;


	@Override
	public final void run() {
		ReplicationInternal replication = this.replication;
		ReplicationTrigger trigger = this.trigger;
		// A failure is logged at info level and rethrown wrapped in RuntimeException, so it still
		// reaches whatever runs the task.
		try {
			Log.d("Sync", "firing trigger: %s", trigger);
			replication.stateMachine.fire(trigger);
		} catch (Exception e) {
			Log.i("Sync", "Error in StateMachine.fire(trigger): %s", e.getMessage());
			throw new RuntimeException(e);
		}
	}

	public ReplicationTriggerTask(ReplicationInternal replication, ReplicationTrigger trigger) {
		this.replication = replication;
		this.trigger = trigger;
	}
}
