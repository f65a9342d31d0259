package unnamed;

/**
 * The phone-verification session a mobile-verify screen shares with its fragments.
 */
public class SessionStore {
}
