/*
 * Factory that builds a new DataManager from the injected Context on each get call. The module is
 * only checked for null and is not otherwise used.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class DialogHelperFactory implements InstanceFactory<DataManager> {
    public final Provider<Context> contextProvider;
    public final DataModule module;

    public DialogHelperFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataManager get() {
        DataModule module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        return new DataManager(context);
    }
}
