package unnamed;

/**
 * What owns a NoOpTouchListener.
 */
public interface TouchListenerHost {
}
