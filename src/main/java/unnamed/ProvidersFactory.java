/*
 * Each get creates a new ProviderModule inner instance of the held component, passing null to its
 * constructor.
 */
package unnamed;

import javax.inject.Provider;

public class ProvidersFactory implements Provider<ProviderResult> {
    public final AppComponentImpl module;

    public ProvidersFactory(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public ProviderResult get() {
        return module.new ProviderModule(null);
    }
}
