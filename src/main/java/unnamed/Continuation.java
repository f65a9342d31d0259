package unnamed;

import bolts.Task;

/**
 * Logic to perform when a {@link Task} completes.
 *
 */
public interface Continuation<TTaskResult, TContinuationResult> {
  /**
   * Acts upon a {@code Task} and returns a result.
   *
   * @param task the completed {@code Task}.
   * @return the result of the {@code Continuation}.
   * @throws Exception if unable to compute a result.
   */
  TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
