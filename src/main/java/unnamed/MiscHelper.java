package unnamed;

/**
 * Injected into the Discover screen, which calls nothing on it.
 */
public class MiscHelper {
}
