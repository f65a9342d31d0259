package unnamed;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * A list screen's bindings: the rows it shows, its layout manager and its adapter.
 */
@Module
public class ListModule {

    @Provides
    public ArrayList<ListItem> getList() {
        return new ArrayList<>();
    }
}
