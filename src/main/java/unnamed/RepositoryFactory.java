/*
 * Provider that returns a new Repository on each get call; Holder keeps one shared instance of
 * this factory.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider<Repository> {
    public static final class Holder {
        public static final RepositoryFactory INSTANCE = new RepositoryFactory();
    }

    @Override
    public Repository get() {
        return new Repository();
    }
}
