/*
 * Applies a tapped aspect-ratio option to the crop view, re-fits the image inside the crop bounds,
 * then marks only that option as selected.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.view.widget.AspectRatioTextView;

public class AspectRatioClickListener implements View.OnClickListener {

  public final CropController controller;

  public AspectRatioClickListener(CropController controller) {
    this.controller = controller;
  }

  @Override
  public void onClick(View v) {
    // The ratio comes from the option's first child, and the option's selected state before this
    // tap is passed to it.
    controller.cropImageView.setTargetAspectRatio(
        ((AspectRatioTextView) ((ViewGroup) v).getChildAt(0)).getAspectRatio(v.isSelected()));
    controller.cropImageView.setImageToWrapCropBounds(true);
    // Selection is reset only when the tapped option was not already selected.
    if (!v.isSelected()) {
      for (ViewGroup viewGroup : controller.aspectRatioViews) {
        viewGroup.setSelected(viewGroup == v);
      }
    }
  }
}
