package unnamed;

import com.elvovel.livestory.photoVidPreview.PhotoVidActivity;

/**
 * Injector factory for PhotoVidActivity.
 */
public interface PhotoVidActivityBuilderFactory extends ActivityInjector.Factory<PhotoVidActivity> {
}
