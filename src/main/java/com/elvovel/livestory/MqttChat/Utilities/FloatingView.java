package com.elvovel.livestory.MqttChat.Utilities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The chat's attachment window, floating above the attach button. One is shown at a time.
 */
public class FloatingView {

    /**
     * The field is static, so one window is shared app-wide and keeps its content view until
     * dismissed.
     */
    private static PopupWindow window;

    public static void showWindow(View anchor, View content) {
        // Any previous window is closed first, so only one is ever shown.
        dismissWindow();
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }

    public static void dismissWindow() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }
}
