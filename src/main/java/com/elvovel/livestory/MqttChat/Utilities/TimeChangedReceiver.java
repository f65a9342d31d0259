/*
 * Broadcast receiver that, on any intent it receives, calls AppController's getCurrentTime and
 * ignores the result.
 */
package com.elvovel.livestory.MqttChat.Utilities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvovel.livestory.AppController;

public class TimeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        AppController.getInstance().getCurrentTime();
    }
}
