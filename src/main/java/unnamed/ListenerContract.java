package unnamed;

/**
 * A listener with no callbacks of its own; EmptyListenerSingleton is its shared instance.
 */
public interface ListenerContract {
}
