package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

/**
 * Fling listener of the prospect lists: it takes no fling itself, so the list flings as usual. The
 * fragment argument is not kept.
 */
public class OnlineListCallback extends RecyclerView.OnFlingListener {


    public OnlineListCallback(Fragment fragment) {
    }



    @Override
    public boolean onFling(int i1, int i2) {
        // Always returns false for any pair of values.
        return false;
    }


}
