/*
 * Runnable that, when run, calls submit on the this$0 object of the wrapped RemoteRequestRetry$1,
 * so the submit happens on whatever thread runs it.
 */
package unnamed;

import com.elvovel.livestory.MqttChat.Database.RemoteRequestRetry$1;

public final class RetrySubmitTask implements Runnable {
    public final RemoteRequestRetry$1 retryTask;

    public RetrySubmitTask(RemoteRequestRetry$1 retryTask) {
        this.retryTask = retryTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.retryTask.this$0.submit();
    }
}
