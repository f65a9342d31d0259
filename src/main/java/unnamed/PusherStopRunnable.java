/*
 * Runnable that stops a Couchbase Lite pusher: it waits for the pusher's pending futures, logs any
 * failure under the Sync tag, and in every case then triggers an immediate stop and logs that the
 * stop finished.
 */
package unnamed;

import com.couchbase.lite.util.Log;
import com.elvovel.livestory.MqttChat.Database.PusherInternal;

import java.util.Objects;

public final class PusherStopRunnable implements Runnable {
    public final PusherInternal pusher;

    @Override
    public final void run() {
        PusherInternal pusherInternal;
        PusherInternal pusherInternal2 = pusherInternal = this.pusher;
        Objects.requireNonNull(pusherInternal2);
        try {
            pusherInternal2.waitForPendingFutures();
        }
        catch (Exception exception) {
            Log.e((String)"Sync", (String)"stop.run() had exception: %s", (Throwable)exception);
        }
        finally {
            // Placed in finally so the immediate stop happens even when waiting throws.
            pusherInternal2.triggerStopImmediate();
            Log.d((String)"Sync", (String)"PusherInternal stop.run() finished");
        }
        return;
    }

    public PusherStopRunnable(PusherInternal PusherInternal) {
        this.pusher = PusherInternal;
    }
}
