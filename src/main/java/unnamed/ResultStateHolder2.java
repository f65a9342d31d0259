/*
 * Result holder that reports progress through LiveData and the final outcome through a future. It
 * starts in IN_PROGRESS, and setState keeps the two in step.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public class ResultStateHolder2 implements ResultStateHolder {
    public final MutableLiveData<ResultStateHolder.State> stateLiveData = new MutableLiveData<>();
    public final SettableFuture<ResultStateHolder.State.Success> resultFuture = SettableFuture.create();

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

    public void setState(ResultStateHolder.State state) {
        // postValue delivers later on the main thread, so states set in quick succession may reach
        // observers as only the last one.
        stateLiveData.postValue(state);
        // Success completes the future with that state, and Failure fails it with its throwable.
        // Any other state only updates the LiveData.
        if (state instanceof ResultStateHolder.State.Success) {
            resultFuture.set((ResultStateHolder.State.Success) state);
        }
        else if (state instanceof ResultStateHolder.State.Failure) {
            resultFuture.setException(((ResultStateHolder.State.Failure) state).getThrowable());
        }
    }
}
