/*
 * Supplies a new BoostCountObservable on every get call; the module is only checked for null.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ModuleProvider implements Provider<BoostCountObservable> {
    public final AppModule module;

    public ModuleProvider(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public BoostCountObservable get() {
        Objects.requireNonNull(this.module);
        return new BoostCountObservable();
    }
}
