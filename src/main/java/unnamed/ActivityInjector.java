package unnamed;

import dagger.android.AndroidInjector;

/**
 * Fills the fields of one screen. Its factories are the values of the dispatching injector's
 * class map, so both are dagger-android types.
 */
public interface ActivityInjector extends AndroidInjector<Object> {

    /**
     * Creates the injector of one screen instance.
     */
    interface Factory<T> extends AndroidInjector.Factory<Object> {
        @Override
        ActivityInjector create(Object instance);
    }

    interface Injector<T> extends Factory<T> {
    }

    interface InjectorFactory<T> extends Factory<T> {
    }
}
