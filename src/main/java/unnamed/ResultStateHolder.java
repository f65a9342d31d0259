/*
 * Holds the result of a long-running operation in two forms: a future that completes with Success,
 * and LiveData that reports the current State. States are shared SUCCESS and IN_PROGRESS
 * singletons, or a new Failure that carries the causing Throwable.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultStateHolder {

    /**
     * Interface fields are implicitly static and final, so every implementation reports the same
     * two instances, and comparing them by reference works.
     */
    State.Success SUCCESS = new State.Success();
    State.InProgress IN_PROGRESS = new State.InProgress();

    ListenableFuture<State.Success> getResult();

    LiveData<State> getState();

    abstract class State {

        static public final class InProgress extends State {
            @Override
            public String toString() {
                return "IN_PROGRESS";
            }
        }

        static public final class Success extends State {
            @Override
            public String toString() {
                return "SUCCESS";
            }
        }

        static public final class Failure extends State {

            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }

            @Override
            public String toString() {
                // Uses only the throwable's message, so a throwable without one prints as FAILURE
                // (null).
                return String.format("FAILURE (%s)", throwable.getMessage());
            }
        }
    }
}
