package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.home.Prospects.Online.Online_frg;

/**
 * Scroll-related callback for the online list; the fragment argument is not kept.
 */
public class OnlineListCallback extends RecyclerView.q {


    public OnlineListCallback(Online_frg online_frg) {
    }



    @Override
    public boolean a(int i1, int i2) {
        // Always returns false for any pair of values.
        return false;
    }


}
