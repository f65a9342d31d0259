/*
 * Interface that fixes ActivityInjector.Factory to the ImageItemFrg type.
 */
package unnamed;

import com.elvovel.livestory.userProfile.ImageItem.ImageItemFrg;

public interface ImageItemCallback extends ActivityInjector.Factory<ImageItemFrg> {
}
