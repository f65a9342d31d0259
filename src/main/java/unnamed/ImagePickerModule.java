package unnamed;

import dagger.Module;

/**
 * The image picker's bindings: the photo preview adapter over the picked images.
 */
@Module
public class ImagePickerModule {
}
