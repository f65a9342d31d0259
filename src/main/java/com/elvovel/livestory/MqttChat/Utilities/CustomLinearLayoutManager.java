package com.elvovel.livestory.MqttChat.Utilities;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager of the chat lists. Predictive item animations are off: the lists' data is
 * replaced while a layout may be pending, and predictive layouts would read stale positions.
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // False makes RecyclerView run simple change animations instead of predictive ones.
        return false;
    }
}
