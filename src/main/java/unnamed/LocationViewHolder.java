/*
 * Holds one row of the passport location list and handles two clicks: the check box makes the row
 * the single selected location, and the close button removes the row. Both handlers cast the
 * listener to PassportLocationPresenter and change presenter.locationRepository.locations
 * directly. They then refresh through locationRepository.preferenceStore.notifyDataSetChanged()
 * and report to presenter.view when it is attached. Neither click does anything when listener is
 * null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.passportLocation.model.PassportLocation;

public class LocationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public final PassportLocationAdapter.PassportLocationListener listener;
    public final ImageView checkBox;
    public final TextView locationNameView,subLocationView;
    public final ImageView timingImage;
    public final RelativeLayout closeButton;
    public LocationViewHolder(View itemView, PassportLocationAdapter.PassportLocationListener listener, FontManager fontManager) {
        super(itemView);
        this.listener = listener;
        locationNameView=itemView.findViewById(R.id.location_name);
        // Each StringHelper call is passed the previously found view and the next view's id, and
        // its result is cast to that next view's type.
        subLocationView= (TextView) StringHelper.setBoldTypefaceAndFind(fontManager,locationNameView,itemView,R.id.sub_location_tv);
        checkBox= (ImageView) StringHelper.setBookTypefaceAndFind(fontManager, subLocationView,itemView,R.id.location_check_box);
        timingImage=itemView.findViewById(R.id.timingiv);
        closeButton=itemView.findViewById(R.id.location_close);
        closeButton.setOnClickListener(this);
        checkBox.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id){
            case R.id.location_check_box:
                if(listener !=null){
                    int position = getAdapterPosition();
                    // Any listener other than a PassportLocationPresenter makes this cast throw.
                    PassportLocationPresenter presenter = (PassportLocationPresenter) listener;
                    PassportLocationHelper model = presenter.locationRepository;
                    // Select only when the clicked location is not selected yet
                    boolean shouldSelect;
                    // getAdapterPosition() can return -1; get(-1) then throws and is caught, so
                    // nothing is selected. A row that is already selected also yields false, so a
                    // second tap does not clear it.
                    try {
                        if (position < model.getListSize()) {
                            shouldSelect = !model.locations.get(position).selected;
                        } else {
                            shouldSelect = false;
                        }
                    } catch (Exception e) {
                        shouldSelect = false;
                    }
                    // Single selection: with three rows and row 0 selected, tapping row 1 marks
                    // row 1 and clears rows 0 and 2.
                    if (shouldSelect) {
                        PassportLocationHelper selectionModel = presenter.locationRepository;
                        for (int i = 0; i < selectionModel.getListSize(); i++) {
                            PassportLocation location = selectionModel.locations.get(i);
                            try {
                                if (position == i) {
                                    location.setSelected(true);
                                } else {
                                    location.setSelected(false);
                                }
                            } catch (Exception e) {}
                        }
                    }
                    // The refresh and setLocationChecked(false) run even when no selection
                    // changed.
                    presenter.locationRepository.preferenceStore.notifyDataSetChanged();
                    PassportLocationView locationView = presenter.view;
                    if (locationView != null) {
                        locationView.setLocationChecked(false);
                    }
                }
                break;
            case R.id.location_close:
                if(listener !=null){
                    int position = getAdapterPosition();
                    PassportLocationPresenter presenter = (PassportLocationPresenter) listener;
                    PassportLocationHelper model = presenter.locationRepository;
                    int removed;
                    // The bounds check rejects -1 as well as a position past the end. Such clicks
                    // remove nothing and show the failed_on_remove message.
                    if (position >= 0 && position < model.getListSize()) {
                        model.locations.remove(position);
                        removed = 1;
                    } else {
                        removed = 0;
                    }
                    if (removed == 0) {
                        PassportLocationView locationView = presenter.view;
                        if (locationView != null) {
                            locationView.showError(presenter.activity.getString(R.string.failed_on_remove));
                        }
                    }
                    presenter.locationRepository.preferenceStore.notifyDataSetChanged();
                    // Removing the last entry, for example position 0 of a one-item list, leaves
                    // size 0, so showRecentLocations(false) is called.
                    if (presenter.locationRepository.getListSize() < 1) {
                        PassportLocationView locationView = presenter.view;
                        if (locationView != null) {
                            locationView.showRecentLocations(false);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
