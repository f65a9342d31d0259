package unnamed;

/**
 * A listener bound to a view's life; ChatEventListener adds the item events.
 */
public interface ViewLifecycle {
}
