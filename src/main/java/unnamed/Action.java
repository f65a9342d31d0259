package unnamed;

/**
 * An action with nothing to report; EmptyAction is its shared instance.
 */
public interface Action {
}
