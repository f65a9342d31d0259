package com.elvovel.livestory.util.CustomVideoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.elvovel.livestory.R;

/**
 * Banner that tells the user there is no internet connection.
 */
public class NoInterNetView extends TextView {

    public NoInterNetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.no_internet_error);
    }
}
