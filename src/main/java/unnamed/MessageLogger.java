package unnamed;

/**
 * Keeps track of the messages already shown; ShownMessageTracker keeps their ids.
 */
public interface MessageLogger {
}
