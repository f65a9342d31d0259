package unnamed;

/**
 * Injected into the home presenter, which calls nothing on it.
 */
public class CrashReporter {
}
