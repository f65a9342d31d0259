package unnamed;

/**
 * The state of a boost a BoostModel follows.
 */
public class BoostState {
}
