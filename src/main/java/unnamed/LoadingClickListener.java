/*
 * Click listener that holds a LiveBroadcastActivity. A click only checks that the reference is
 * non-null and throws NullPointerException otherwise.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.home.LiveBroadcasts.LiveBroadcastActivity;

import java.util.Objects;

public final class LoadingClickListener implements View.OnClickListener {
    public final LiveBroadcastActivity activity;

    public LoadingClickListener(LiveBroadcastActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
    }
}
