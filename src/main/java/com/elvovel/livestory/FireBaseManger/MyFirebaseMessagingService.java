/*
 * Receives Firebase Cloud Messaging pushes and turns them into local notifications, and stores
 * each refreshed push token in preference storage. onCreate takes its collaborators from the
 * application's AppComponent, and the later callbacks use those fields. For a data payload, the
 * numeric "type" field picks which extras go into the Bundle handed to NotificationHelper. Some
 * types also push Boolean.TRUE into an ObservableHolder's emitter so a listening screen can react.
 * Any exception while handling a message is caught and printed, so a malformed payload produces no
 * notification.
 */
package com.elvovel.livestory.FireBaseManger;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.core.Emitter;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.AppComponent;
import unnamed.NotificationHelper;
import unnamed.ObservableHolder;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used as the log tag for the data-payload log line only.
     */
    public final String tag = MyFirebaseMessagingService.class.getSimpleName();
    public PreferenceTaskDataSource preferenceSource;
    public ObservableHolder homeViewModel;
    public ObservableHolder boostViewModel;
    public NotificationHelper notificationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent appComponent = AppController.getInstance().getAppComponent();
        // The emitter of this holder is signalled for types 7 to 10.
        homeViewModel=appComponent.sessionStore.get();

        // The emitter of this holder is signalled for type 31.
        boostViewModel=appComponent.observableHolder.get();

        notificationHelper=appComponent.notificationHelperProvider.get();

        preferenceSource=appComponent.preferenceTaskDataSource.get();

    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // This check runs before the payload is read, so when AppController refuses, both data and
        // notification-only messages are dropped.
        if (!AppController.getInstance().canIsendNotification()) {
            return;
        }
        try
        {
            // A data payload takes precedence: a message carrying both data and a notification
            // block is handled only through its data. Data without a "type" key shows nothing.
            if (remoteMessage.getData().size() > 0) {
                Log.w(tag, "Message data payload: " + remoteMessage.getData());
                Map<String, String> data = remoteMessage.getData();
                if (data.containsKey("type")) {

                    // "type" is parsed again in each branch; a non-numeric value such as "abc"
                    // throws NumberFormatException, which the catch below swallows.
                    if (Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 30) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 30);
                        bundle.putString("image", data.get("image"));
                        // The payload key "url" is stored under the extra name "campaignUrl".
                        bundle.putString("campaignUrl", data.get("url"));
                        bundle.putString("title", data.get("title"));
                        bundle.putString("message", data.get("message"));
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), bundle);
                    }
                    else if (Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 40) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 40);
                        // Only the type goes into the extras; title and message are passed to the
                        // helper directly.
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), bundle);
                    }
                    else if (Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("target_id", data.get("target_id"));
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), bundle);
                    }
                    else if (Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("target_id", data.get("target_id"));
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), bundle);
                    } else if (Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 7
                            || Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 8
                            || Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 9
                            || Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 10) {
                        Emitter emitter = homeViewModel.emitter;
                        // The emitter is null when nothing is subscribed, so the signal is skipped
                        // and the notification is still shown.
                        if (emitter != null) {
                            emitter.onNext(Boolean.TRUE);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 7);
                        bundle.putString("target_id", data.get("target_id"));
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), bundle);
                    }
                    else if (Integer.parseInt(Objects.requireNonNull(data.get("type"))) == 31) {

                        Emitter emitter = boostViewModel.emitter;
                        if (emitter != null) {
                            emitter.onNext(Boolean.TRUE);
                        }
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), null);
                        // The during-boost view count is reset to 0 only after the notification
                        // call returns.
                        preferenceSource.setDuringBoostViewCount(0);

                    } else {
                        // Any other numeric type, such as 5, is shown with no extras.
                        notificationHelper.showNotification( data.get("title"),  data.get("message"), null);
                    }
                }
            } else if (remoteMessage.getNotification() != null) {
                // A notification-only message uses the app name as its title and ignores the
                // notification's own title.
                notificationHelper.showNotification( getString(R.string.app_name),  remoteMessage.getNotification().getBody(), null);
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.i("TokenService", "onNewToken: Service: " + token);
        // Each new token overwrites the stored one.
        preferenceSource.setPushToken(token);
    }

}
