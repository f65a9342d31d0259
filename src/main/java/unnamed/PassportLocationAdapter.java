/*
 * Shows passport locations in a RecyclerView, one passport_loc_item row per entry. The list is
 * kept by reference, so the item count always follows its current size. Binding goes through
 * safeBindItem, which swallows errors from bindItem. A row's selected flag picks checked or
 * unchecked icons and hides or shows its close button.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.passportLocation.model.PassportLocation;

import java.util.ArrayList;

public class PassportLocationAdapter extends RecyclerView.Adapter<LocationViewHolder> {
    /**
     * Passed unchanged to every view holder at creation.
     */
    public final FontManager actionHandler;
    public final ArrayList<PassportLocation> locations;
    /**
     * Read when a holder is created, so it must be set before rows are created; holders made
     * earlier keep the listener they were given.
     */
    public PassportLocationListener listener;
    public final Activity activity;


    public interface PassportLocationListener {
    }

    public PassportLocationAdapter(Activity activity, ArrayList<PassportLocation> arrayList, FontManager fontManager) {
        this.activity = activity;
        this.locations = arrayList;
        this.actionHandler = fontManager;
    }

    public void setListener(PassportLocationListener passportLocationListener) {
        this.listener = passportLocationListener;
    }

    /**
     * Uses the holder's own adapter position instead of the bind index, so the row always shows
     * the entry it currently represents.
     */
    public final void bindItem(LocationViewHolder locationViewHolder) {
        int adapterPosition = locationViewHolder.getAdapterPosition();
        PassportLocation passportLocation = this.locations.get(adapterPosition);
        locationViewHolder.locationNameView.setText(passportLocation.getLocationName());
        locationViewHolder.subLocationView.setText(passportLocation.getSubLocationName());
        boolean isSelected = passportLocation.selected;
        ImageView checkIcon = locationViewHolder.checkBox;
        ImageView pinIcon = locationViewHolder.timingImage;
        // Selected rows show the ticked circle and the selected pin; others show the empty circle
        // and the plain pin.
        if (isSelected) {
            checkIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_icon_checked));
            pinIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_map_pin_selected));
        } else {
            checkIcon.setImageDrawable(this.activity.getDrawable(R.drawable.selected_untick_circle));
            pinIcon.setImageDrawable(this.activity.getDrawable(R.drawable.ic_map_pin_unselected));
        }
        if (passportLocation.selected) {
            // Only unselected rows show the close button.
            locationViewHolder.closeButton.setVisibility(View.GONE);
        } else {
            locationViewHolder.closeButton.setVisibility(View.VISIBLE);
        }
    }

    public LocationViewHolder inflateViewHolder(ViewGroup viewGroup) {
        View view = StringHelper.inflateLayout(viewGroup, R.layout.passport_loc_item, viewGroup, false);
        return new LocationViewHolder(view, this.listener, this.actionHandler);
    }

    /**
     * Any exception while binding, such as an out-of-range position, is printed and dropped, so
     * the row may be left partly bound instead of crashing the list.
     */
    public void safeBindItem(LocationViewHolder locationViewHolder) {
        try {
            bindItem(locationViewHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.locations.size();
    }

    @Override
    public void onBindViewHolder(LocationViewHolder locationViewHolder, int i) {
        safeBindItem(locationViewHolder);
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }
}
