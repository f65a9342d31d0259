/*
 * Drives a chat screen's report and chat-control actions. It publishes partner-facing messages
 * built by reasonsModel over MQTT through AppController, loads report reasons from apiService and
 * shows them in reasonsAdapter, and posts a user report. All fields are public and set from
 * outside. When view is null, the network paths skip showing progress and errors. Each MQTT
 * publish goes to the topic MessageRandomChat.value + "/" + a user or group id with QoS 1. Reasons
 * are cached in reasonsModel.reasonsList, so submitReport calls the API only while that list is
 * empty; reportUser is the callback the reasons picker is handed.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MqttChat.Utilities.MqttEvents;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.json.JSONException;

import retrofit2.Response;

public class ChatPresenter implements ChatActionCallback {

    public ChatView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public PreferenceTaskDataSource preferences;
    public ChatMessageFactory reasonsModel;

    public ApiService apiService;
    public ProgressDialogHelper progressView;
    public ReasonsPicker reasonsAdapter;
    public BalanceListener balanceListener;
    public NetworkChecker connectivityChecker;
    public Activity activity;


    /**
     * Static variant that takes the presenter explicitly and sends the payload from
     * reasonsModel.superlikedMessage(groupId, reason). JSON and MQTT failures are only printed, so
     * callers get no signal that nothing was sent.
     */
    public static void publishReportChatMessage(ChatPresenter chatPresenter, String groupId, String reason) {
        try {
            AppController.getInstance()
                    .publishRandomChatChatMessage(
                            // Topic name
                            MqttEvents.MessageRandomChat.value + "/" + groupId,
                            // MqttMessage Data
                            chatPresenter.reasonsModel.superlikedMessage(groupId, reason),
                            // QOS
                            1,
                            false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * The like was taken: the partner is told over MQTT ("Liked") and sees the liked note.
     */
    public static void onLikeSuccess(ChatPresenter chatPresenter, String targetUserId, String chatId) {
        try {
            AppController.getInstance().publishRandomChatChatMessage(
                    MqttEvents.MessageRandomChat.value + "/" + targetUserId,
                    chatPresenter.reasonsModel.likedMessage(targetUserId, chatId), 1, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the partner that this user has left the chat ("Disconnected").
     */
    public void endChat(String otherUserId, String chatId) {
        try {
            AppController.getInstance().publishRandomChatChatMessage(
                    MqttEvents.MessageRandomChat.value + "/" + otherUserId,
                    reasonsModel.disconnectedMessage(otherUserId, chatId), 1, false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends reasonsModel.reportMessage(groupId, reason) to the group's topic, with the same
     * print-only error handling as the other publishers.
     */
    public void publishReportMessage(String groupId, String reason) {
        try {
            AppController.getInstance().publishRandomChatChatMessage(MqttEvents.MessageRandomChat.value + "/" + groupId, reasonsModel.reportMessage(groupId, reason), 1,false);
        } catch (JSONException | MqttException e) {
            e.printStackTrace();
        }
    }

    public void submitReport() {

        // An empty cache triggers a fetch whose success path calls showReasons itself, so both
        // branches end at the picker. The cached branch shows nothing when no view is attached.
        if (reasonsModel.reasonsList.isEmpty()) {
            getReportReasons();
        } else {
            if (view != null) {

                ArrayList<String> reasonsStringList = reasonsModel.getReasonsList();

                reasonsAdapter.showReasons(reasonsStringList, this);
            }
        }
    }

    public void getReportReasons() {

        boolean networkChecker = connectivityChecker.isConnected();

        // With no connection the request is never made, and the no-internet string from activity
        // is shown only if a view is attached.
        if (!networkChecker) {

            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));

        } else {

            // Progress is shown only when a view is attached, but onSuccess and onError hide it
            // unconditionally.
            if (view != null) {
                // Show progress
                progressView.show();
            }

            // The token and the language from reasonsModel go with the request. Work runs on the
            // io scheduler and callbacks run on the main thread, so the callbacks may touch views.
            apiService
                    .getReportUserReasons(preferences.getToken(), reasonsModel.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept in the shared CompositeDisposable so this request can be
                            // disposed together with the presenter's other subscriptions.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            // The raw SingleObserver delivers an Object, which is cast here to a
                            // Retrofit Response.
                            Response responseData = (Response) o;

                            // Handle success data over here after calling api
                            progressView.hide();

                            // Only 200 and 401 are handled. Any other status ends here with the
                            // progress hidden and nothing shown.
                            switch (responseData.code()) {
                                case 200:

                                    // Parse the reasons from the response body
                                    try {
                                        // If reading the body throws, the outer catch drops the
                                        // error and the earlier reasonsList stays in place.
                                        String body = ((ResponseBody) responseData.body()).string();
                                        try {
                                            ReportReasonResponse reasonResponse = reasonsModel.gsonHolder.getGson().fromJson(body, ReportReasonResponse.class);
                                            // Null data leaves the cached list untouched, so a
                                            // previously empty list stays empty.
                                            if (reasonResponse.getData() != null) {
                                                reasonsModel.reasonsList = (ArrayList) reasonResponse.getData();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } catch (Exception e) {
                                    }

                                    try {
                                        // If the list is still empty nothing is shown, and the
                                        // next submitReport call fetches again.
                                        if (!reasonsModel.reasonsList.isEmpty() && view != null) {

                                            ArrayList<String> reasonsStringList = reasonsModel.getReasonsList();

                                            reasonsAdapter.showReasons(reasonsStringList, ChatPresenter.this);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;

                                case 401:
                                    // A 401 ends the session through AppController instead of
                                    // showing reasons.
                                    AppController.getInstance().appLogout();
                                    break;
                            }
                        }

                        // A failed request only hides the progress; the user gets no error
                        // message.
                        @Override
                        public void onError(Throwable e) {
                            // Handle Errors over here

                            progressView.hide();
                        }
                    });
        }
    }


    @Override
    public void reportUser(String reason) {

        // Entry point through ChatActionCallback with the chosen reason. It uses the same
        // connectivity check and progress handling as getReportReasons.
        boolean networkChecker = connectivityChecker.isConnected();

        if (!networkChecker) {
            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));

        } else {

            if (view != null) {
                // Show progress
                progressView.show();
            }

            HashMap<String, Object> params = new HashMap<>();
            params.put("targetUserId", reasonsModel.getUser_id());
            params.put("reason", reason);
            params.put("message", "reporting user");


            // The response is handled by ReportObserver, which is given this presenter.
            apiService
                    .postReportUser(preferences.getToken(), reasonsModel.getLanguage(), params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportObserver(this));
        }

    }
}
