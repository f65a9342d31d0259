/*
 * ViewPager adapter that builds one page per HomeItem in slides and fills an inflated layout with
 * the item's image, subtitle and message in the font manager's typefaces. Each page is both the
 * view added to the container and the key object returned to the pager. That is why
 * isViewFromObject compares by identity and destroyItem casts the key back to a View. A click on a
 * page goes to a SlideClickListener that holds this adapter and the page position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.elvovel.livestory.R;

import java.util.ArrayList;

public class BoostSliderAdapter extends PagerAdapter {

    /**
     * getCount and instantiateItem read this list directly, so the position passed in must be
     * within its current size.
     */
    public ArrayList<HomeItem> slides;
    public final Context context;
    public final BoostSliderCallback callback;
    public final FontManager resources;

    public BoostSliderAdapter(BoostSliderCallback callback, FontManager resources, Context context, ArrayList<HomeItem> slides, DataManager dataManager){
        this.callback = callback;
        this.slides = slides;
        this.context = context;
        this.resources = resources;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Always report the item as gone so pages are recreated on refresh
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        HomeItem item = slides.get(position);
        ViewGroup layout = (ViewGroup) layoutInflater
                .inflate(R.layout.boost_slider_item, container, false);


        ImageView slideIv = (ImageView) layout.findViewById(R.id.slide_iv);

        TextView subTitleTv = (TextView) layout.findViewById(R.id.slide_sub_title_tv);

        TextView msgTV = (TextView)layout.findViewById(R.id.slide_msg_tv);


        subTitleTv.setText(item.getSubTitle());

        msgTV.setText(item.getMsg());




        slideIv.setVisibility(View.VISIBLE);
        slideIv.setImageResource(item.getImageRes());




        subTitleTv.setTypeface(resources.getCircularAirBold());
        msgTV.setTypeface(resources.getCircularAirBook());

        // PagerAdapter expects instantiateItem to attach the page itself, and destroyItem later
        // removes this same view.
        container.addView(layout);
        layout.setOnClickListener(new SlideClickListener(this, position));

        return layout;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;

    }

}
