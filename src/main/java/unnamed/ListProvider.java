/*
 * Provider that returns the list built by the held ListModule, throwing NullPointerException with
 * a message instead of ever returning null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class ListProvider implements Provider<ArrayList<ListItem>> {
    public final ListModule module;

    public ListProvider(ListModule module) {
        this.module = module;
    }

    @Override
    public ArrayList<ListItem> get() {
        return Objects.requireNonNull(this.module.getList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
