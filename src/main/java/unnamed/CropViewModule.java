/*
 * Holds a single crop view as a crop view binder.
 */
package unnamed;

import com.yalantis.ucrop.view.UCropView;

public class CropViewModule implements CropViewBinder {
  public final UCropView view;

  public CropViewModule(UCropView view) {
    this.view = view;
  }
}
