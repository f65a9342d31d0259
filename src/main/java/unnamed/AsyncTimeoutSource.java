/*
 * Wraps another Source so that each read and close runs between enter and exit of the given
 * Timeout, which timeout() also returns. When exitAndCheckTimeout reports an expired deadline, an
 * IOException from the wrapped call is replaced by the Timeout's exception. Any throwable leads to
 * exit(false), while normal completion calls exit(true).
 */
package unnamed;

import java.io.IOException;

/**
 * 読み込みとクローズをタイムアウトで監視するSource
 */
public class AsyncTimeoutSource implements Source {
    public final Timeout asyncTimeout;
    public final Source source;

    public AsyncTimeoutSource(Timeout timeout, Source inSource) {
        this.asyncTimeout = timeout;
        this.source = inSource;
    }

    @Override
    public void close()
            throws IOException {
        // enter comes first so the timeout covers the whole wrapped call.
        asyncTimeout.enter();
        try {
            try {
                source.close();
            } catch (IOException e) {
                // タイムアウトしていればタイムアウト例外に置き換える
                throw asyncTimeout.exitAndCheckTimeout() ? asyncTimeout.newTimeoutException(e) : e;
            }
        } catch (Throwable e) {
            asyncTimeout.exit(false);
            throw e;
        }
        asyncTimeout.exit(true);
    }


    @Override
    public long read(
            Buffer sink, long byteCount) throws IOException {
        asyncTimeout.enter();
        long read;
        try {
            try {
                // The wrapped source's byte count is returned unchanged.
                read = source.read(sink, byteCount);
            } catch (IOException e) {
                throw asyncTimeout.exitAndCheckTimeout() ? asyncTimeout.newTimeoutException(e) : e;
            }
        } catch (Throwable e) {
            asyncTimeout.exit(false);
            throw e;
        }
        asyncTimeout.exit(true);
        return read;
    }


    @Override
    public TimeoutPolicy timeout() {
        return asyncTimeout;
    }

    @Override
    public String toString() {
        return "AsyncTimeout.source(" + source + ")";
    }
}
