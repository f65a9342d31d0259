/*
 * Dagger factory creating a new DefaultBaseModel on every get(); its one shared factory instance
 * is built lazily when the holder class is first used.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<DefaultBaseModel> {
    @Override
    public DefaultBaseModel get() {
        return new DefaultBaseModel();
    }

    public static final class SingletonHolder {
        public static final SingletonFactory INSTANCE = new SingletonFactory();
    }
}
