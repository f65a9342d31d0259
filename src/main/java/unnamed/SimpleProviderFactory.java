/*
 * Returns a new SimpleComponent on every get call; the SimpleModule is only null-checked and not
 * used to build it.
 */
package unnamed;

import java.util.Objects;

public final class SimpleProviderFactory implements InstanceFactory<SimpleComponent> {
    public final SimpleModule module;

    public SimpleProviderFactory(SimpleModule module) {
        this.module = module;
    }

    @Override
    public SimpleComponent get() {
        Objects.requireNonNull(module);
        return new SimpleComponent();
    }

}
