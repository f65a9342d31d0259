package unnamed;

import dagger.Module;

/**
 * A screen's own bindings: its progress dialog helper and its dialog.
 */
@Module
public class SimpleModule {
}
