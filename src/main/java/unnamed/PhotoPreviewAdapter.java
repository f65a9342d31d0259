/*
 * ViewPager adapter with one page per image, loading each image's thumbnail into a Fresco drawee
 * view.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elvovel.livestory.R;
import com.elvovel.livestory.util.ImageData;

import java.util.ArrayList;

public class PhotoPreviewAdapter extends PagerAdapter {

    public final Context context;
    public final ArrayList<ImageData> images;

    public PhotoPreviewAdapter(Context context, ArrayList<ImageData> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object is the view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and added explicitly below, so it joins the
        // container once; the same view is returned as the page object.
        View inflatedView = LayoutInflater.from(context)
                .inflate(R.layout.photo_preview_item, container, false);

        SimpleDraweeView imageView = (SimpleDraweeView) inflatedView.findViewById(R.id.sdv_image_view);

        imageView.setImageURI(images.get(position).getThumbnail());

        container.addView(inflatedView);
        return inflatedView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, so identity comparison matches what instantiateItem
        // returns.
        return (view == object);
    }
}
