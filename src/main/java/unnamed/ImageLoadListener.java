/*
 * Glide listener for a radar face. On success the view is made visible and plays the fragment's
 * shared fade-in animation; on failure nothing is changed here.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvovel.livestory.home.RandomMatch.RandomMatchFrg;

/**
 * A radar face that has loaded fades in; Glide still puts the picture into the view.
 */
public final class ImageLoadListener implements RequestListener<Bitmap> {
    public final RandomMatchFrg fragment;
    public final ImageView imageView;

    public ImageLoadListener(RandomMatchFrg fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling, such as an error
        // placeholder if one is set.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(fragment.fadeInAnim);
        // False leaves setting the bitmap on the target to Glide; true would mean this listener
        // had done it.
        return false;
    }
}
