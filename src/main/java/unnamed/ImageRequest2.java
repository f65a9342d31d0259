/*
 * Contract for a request that can be begun, paused, cleared, queried for its state and compared
 * with another request.
 */
package unnamed;

public interface ImageRequest2 {
	void begin();

	void clear();

	boolean isRunning();

	boolean isComplete();

	boolean isCancelled();

	boolean isResourceSet();

	void pause();

	boolean isEquivalentTo(ImageRequest2 o);
}
