/*
 * Dagger factory that creates a new SpendCoinsDialog with no arguments on every get(), after
 * checking that its module is not null.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Objects;

public final class ModuleFactory implements Factory<SpendCoinsDialog> {
    public final UserMediaModule module;

    public ModuleFactory(UserMediaModule module) {
        this.module = module;
    }

    @Override
    public SpendCoinsDialog get() {
        Objects.requireNonNull(module);
        return new SpendCoinsDialog();
    }
}
