/*
 * Provider that returns a new ComponentFactoryImpl, an inner instance tied to the held
 * AppComponentImpl, on each get call.
 */
package unnamed;

import javax.inject.Provider;

public class ViewModelFactory implements Provider<ComponentFactory> {
    public final AppComponentImpl module;

    public ViewModelFactory(AppComponentImpl module) {
        this.module = module;
    }

    @Override
    public ComponentFactory get() {
        return module.new ComponentFactoryImpl();
    }
}
