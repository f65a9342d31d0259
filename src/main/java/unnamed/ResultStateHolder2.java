package unnamed;

import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts in IN_PROGRESS, so getState() holds a value from construction.
 */
public class ResultStateHolder2 implements ResultStateHolder {
    public final StateLiveData<ResultStateHolder.State> stateLiveData = new StateLiveData<>();
    public final ResultFuture<ResultStateHolder.State.Success> resultFuture = new ResultFuture<>();

    public ResultStateHolder2() {
        setState(ResultStateHolder.IN_PROGRESS);
    }

    @Override
    public ListenableFuture<ResultStateHolder.State.Success> getResult() {
        return resultFuture;
    }

    @Override
    public LiveData<ResultStateHolder.State> getState() {
        return stateLiveData;
    }

    /**
     * Every state is published. The future completes only on Success, or exceptionally with a
     * Failure's throwable.
     */
    public void setState(ResultStateHolder.State state) {
        stateLiveData.publish(state);
        if (state instanceof ResultStateHolder.State.Success) {
            resultFuture.complete((ResultStateHolder.State.Success) state);
        }
        else if (state instanceof ResultStateHolder.State.Failure) {
            resultFuture.completeExceptionally(((ResultStateHolder.State.Failure) state).getThrowable());
        }
    }
}
