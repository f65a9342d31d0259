/*
 * Handles raw pushed payloads and turns each into stored state or a UI effect. A subscription
 * grant is saved and may raise a notification, block and unblock events update the local
 * blocked-user records, boost statistics are saved and forwarded to an observer, and like
 * refreshes reset the stored like values. Collaborators arrive through the constructor and are
 * held in final fields, while the block handlers reach the database through the AppController
 * singleton. Each handler catches any Exception and only prints it, so a malformed payload does
 * not propagate to the caller.
 */
package com.elvovel.livestory.data.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import org.json.JSONObject;

import unnamed.BoostCountObservable;
import unnamed.DataManager;
import unnamed.NotificationHelper;

public class ProUserModel {
    private static final String TAG = ProUserModel.class.getName();
    private final Context context;

    private final PreferenceTaskDataSource dataSource;

    private final DataManager utility;
    private final BoostCountObservable viewCountObserver;
    private final NotificationHelper notificationHelper;

    public ProUserModel(Context context, PreferenceTaskDataSource dataSource, DataManager utility, BoostCountObservable viewCountObserver, NotificationHelper notificationHelper) {
        this.context = context;
        this.dataSource = dataSource;
        this.utility = utility;
        this.viewCountObserver = viewCountObserver;
        this.notificationHelper = notificationHelper;
    }

    /**
     * Decodes with the shared Gson from DataManager. If the "data" object is present, its
     * Subscription is re-serialized to JSON and stored through the data source, and the
     * notification is shown only when AppController allows it. A payload without "data" changes
     * nothing, and a null parse result throws inside the try and is swallowed.
     */
    public void parseResponse(String jsonObject) {
        try {
            ProUserResponse response = utility.getGson().fromJson(jsonObject, ProUserResponse.class);
            Subscription subscription = response.getData();
            if (subscription != null) {
                dataSource.setSubscription(utility.getGson().toJson(subscription, Subscription.class));
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                        new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                if (AppController.getInstance().canIsendNotification()) {
                    notificationHelper.showNotification(context.getString(R.string.app_name), context.getString(R.string.admin_made_you_pro_msg), null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseUserBlocked(String jsonObject) {
        Log.d(TAG, "parseUserBlocked: response " + jsonObject);
        try {
            JSONObject response = new JSONObject(jsonObject);
            String opponentId = response.getString("userId");
            // The current result of checkIfBlockedByMe is read first, so the upsert below passes
            // that flag unchanged together with true as its last argument.
            boolean isLocalBlocked = AppController.getInstance().getDbController().checkIfBlockedByMe(AppController.getInstance().getBlockedDocId(), opponentId);
            if (!TextUtils.isEmpty(opponentId))
                AppController.getInstance().getDbController().addBlockedUser(AppController.getInstance().getBlockedDocId(), opponentId, opponentId, isLocalBlocked, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If checkIfBlockedByMe reports true, the record is rewritten with that flag true and the last
     * argument false; otherwise the record is removed entirely.
     */
    public void parseUserUnblocked(String jsonObject) {
        Log.d(TAG, "parseUserUnblocked: response " + jsonObject);
        try {
            JSONObject response = new JSONObject(jsonObject);
            String opponentId = response.getString("userId");
            if (!TextUtils.isEmpty(opponentId)) {
                boolean isLocalBlocked = AppController.getInstance().getDbController().checkIfBlockedByMe(AppController.getInstance().getBlockedDocId(), opponentId);
                if (isLocalBlocked) {
                    AppController.getInstance().getDbController().addBlockedUser(AppController.getInstance().getBlockedDocId(), opponentId, opponentId, true, false);
                } else {
                    AppController.getInstance().getDbController().removeBlockedUser(AppController.getInstance().getBlockedDocId(), opponentId);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseLikeCount(String response) {
        try {
            Log.d(TAG, "parseLikeCount: response " + response);
            // getBoost returns null when the payload lacks "boost", so the following lines then
            // throw a NullPointerException that the catch below absorbs.
            BoostCountData data = utility.getGson().fromJson(response, BoostCountMqttResponse.class).getBoost();
            Log.d(TAG, "parseLikeCount: viewCount " + data.getViews());
            // The view count is stored before emitting and is stored whether or not an emitter
            // exists; when the emitter is null, the data is saved but not forwarded.
            dataSource.setDuringBoostViewCount(data.getViews());
            if (viewCountObserver.emitter != null) {
                viewCountObserver.emitter.onNext(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseLikeRefresh(String response) {
        try {
            LikeMqttResponse data = utility.getGson().fromJson(response, LikeMqttResponse.class);
            // The String value of newLikes is stored unchanged, so a missing key passes null, and
            // the next-like time is reset to 0 in the same call.
            dataSource.setRemainsLinksCount(data.getNewLikes());
            dataSource.setNextLikeTime(0L);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseAddCoinResponse(JSONObject jsonObject) {
        try {
            Log.d(TAG, "parseAddCoinResponse: " + jsonObject.toString());
            // getInt throws JSONException when "data" is missing or cannot be converted to an int,
            // and that exception lands in the catch below.
            int coins = jsonObject.getInt("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
