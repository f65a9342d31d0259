package unnamed;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * A list screen's bindings: the rows it shows and its layout manager.
 */
@Module
public class ListModule {

    @Provides
    public ArrayList<ListItem> getList() {
        // Unscoped, so each injection gets a fresh empty list, not a shared one.
        return new ArrayList<>();
    }
}
