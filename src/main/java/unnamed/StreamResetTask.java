/*
 * Named task that, when run, removes a stream id from the connection's in-progress push requests.
 * It holds the connection's lock while it does so.
 */
package unnamed;

import java.util.Objects;

import okhttp3.internal.http2.ErrorCode;

public class StreamResetTask extends NamedRunnable {

   public final Http2Connection connection;
   public final int streamId;
   public final ErrorCode errorCode;

   public StreamResetTask(Http2Connection connection, String name, Object[] args, int streamId, ErrorCode errorCode) {
      super(name, args);
      this.connection = connection;
      this.streamId = streamId;
      this.errorCode = errorCode;
   }

   public void execute() {
      // This fails at once if the push observer is null or is not a PushListener.Default.
      Objects.requireNonNull((PushListener.Default) this.connection.pushObserver);
      synchronized (this.connection) {
         this.connection.currentPushRequests.remove(this.streamId);
      }
   }
}
