/*
 * Provider that builds a new SessionStore on each get() call.
 */
package unnamed;

import javax.inject.Provider;

public final class SessionFactory implements Provider<SessionStore> {
    @Override
    public SessionStore get() {
        return new SessionStore();
    }

    /**
     * Holds one shared factory, created when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final SessionFactory instance = new SessionFactory();
    }
}
