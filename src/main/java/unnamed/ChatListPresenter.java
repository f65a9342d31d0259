/*
 * Presents a chat list screen that combines matched users with active chats. It drives server
 * requests to delete chats, block, unblock, unmatch and report users, load the matched-user page
 * and fetch report reasons, and it opens the chat screen. Most actions check connectivity, show
 * the progress dialog, call the API on an IO thread and handle the reply on the main thread. A 200
 * reply updates the model and view, 401 logs the app out, and other codes show or log the error
 * body. The callback entry points set selectedChat or selectedPosition before the request methods
 * read them. dropView detaches the view and clears registered subscriptions, which is why every
 * view call is null-checked.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttManager.MqttRxObserver;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Chats.Model.ChatAdapterItemCallback;
import com.elvovel.livestory.home.Chats.Model.ChatListData;
import com.elvovel.livestory.home.Chats.Model.ChatListItem;
import com.elvovel.livestory.home.Chats.Model.ChatListModel;
import com.elvovel.livestory.home.Chats.Model.MatchAdapterCallback;
import com.elvovel.livestory.util.Exception.EmptyData;
import com.elvovel.livestory.util.Exception.NoMoreDataException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

/**
 * Implements the adapter, action and option callbacks itself, so list rows, the option dialog and
 * the reasons picker all report back here and share the selection fields below.
 */
public class ChatListPresenter implements MvpPresenter, MatchAdapterCallback, ChatAdapterItemCallback, ChatActionCallback, ChatOptionsCallback {


    /**
     * Log tag for the errors logged when a request method finds its input or selection missing.
     */
    public static final String TAG = "bv0";
    /**
     * Collects subscriptions registered in onSubscribe; dropView clears it, which disposes those
     * pending requests so their callbacks do not run against a detached screen.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Becomes null after dropView, so every use is guarded; a reply that arrives later still
     * updates the model but shows nothing.
     */
    public ChatListView view;
    public ChatListModel model;

    /**
     * Shown before a request and dismissed in its success and error callbacks; some requests show
     * it only when a view is attached but dismiss it in any case.
     */
    public ProgressDialogHelper progressDialog;
    /**
     * Gates every network action except getMatchedUser, which checks chatNetworkChecker instead.
     */
    public NetworkChecker networkChecker;
    /**
     * Each call returns a single Response<ResponseBody> that the callbacks inspect by HTTP status
     * code.
     */
    public ApiService chatApiService;

    /**
     * Receives this presenter as its callback when it shows the report reasons.
     */
    public ReasonsPicker reportDialog;
    /**
     * Stays -1 until initiateChat stores the tapped row; openChatScreen uses it for the colour
     * index and the read mark, and handleActivityResult uses it for match removal.
     */
    public int selectedPosition = -1;
    /**
     * Starts true; initiateChat sets it to false, and nothing shown here sets it back.
     */
    public Boolean removeMatchOnResult = true;
    /**
     * The chat that block, unblock, report and delete act on; the entry points set it from the
     * model before calling the matching request method.
     */
    public ChatListItem selectedChat;
    /**
     * Shown by openChat for any match entry that is not the boost slot at the top.
     */
    public ChatOptionDialog chatOptionDialog;
    public PreferenceTaskDataSource preferenceDataSource;
    /**
     * Used for string lookups, dialogs, intents and posting work to the UI thread.
     */
    public Activity activity;
    // only used when loading the matched chat users
    public NetworkChecker chatNetworkChecker;
    public MqttRxObserver mqttObserver;


    /**
     * The server delete uses chatId, but the local delete and the list removal use selectedChat,
     * so the caller must set selectedChat to the chat with this id first.
     */
    public final void deleteChat(String chatId) {
        if (networkChecker.isConnected()) {
            progressDialog.show();

            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("chatId", chatId);

            chatApiService.deleteChats(preferenceDataSource.getToken(),
                    model.getLanguage(), paramMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Response<ResponseBody> objectResponse) {
                    // Any code other than 200 or 401 falls through silently and only dismisses the
                    // progress dialog.
                    if (objectResponse.code() == 200) {
                        // delete chat from local storage.
                        AppController.getInstance().getDbController().deleteParticularChatDetail
                                (AppController.getInstance().getChatDocId(), selectedChat.getDocumentId(), false, "");

                        // The server has already deleted the chat at this point, so a false result
                        // only means the model could not find the item; the user is then told the
                        // delete failed.
                        boolean isSuccess = model.removeFromChatList(selectedChat);

                        if (isSuccess) {
                            if (view != null) {
                                view.showMessage(activity.getString(R.string.chat_deleted_successful_msg));
                            }

                            // The adapter is refreshed before the layout is chosen, so the list
                            // shows the removal whatever layout follows.
                            model.notifyAdapter();

                            // Chooses among three layouts: no matches and no chats shows the empty
                            // state; no matches with chats calls showChatList(false); any match
                            // calls showChatList(true). For example, 0 matches and 3 chats gives
                            // showChatList(false).
                            if (model.isMatchListEmpty() && model.isChatListEmpty()) {
                                if (view != null) {
                                    view.showEmptyState();
                                }
                            } else if (model.isMatchListEmpty() && !model.isChatListEmpty()) {
                                if (view != null) {
                                    view.showChatList(false);
                                }
                            } else if (!model.isMatchListEmpty()) {
                                if (view != null) {
                                    view.showChatList(true);
                                }
                            }
                            if (view != null) {
                                // Reported separately because the match section can still be
                                // visible while the chat section is empty.
                                view.updateChatListEmpty(model.isChatListEmpty());
                            }
                        } else {
                            if (view != null) {
                                // Builds "<receiver name> <failure text>" with the device locale.
                                view.showError(String
                                        .format(Locale.getDefault(), "%s %s", selectedChat.getReceiverName(),
                                                activity.getString(R.string.chat_delete_failed_msg)));
                            }
                        }

                    } else if (objectResponse.code() == 401) {
                        AppController.getInstance().appLogout();
                    }
                    // Dismissed after every status-code branch, including logout.
                    progressDialog.dismiss();
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parsing failures get a generic server error rather than the
                    // throwable's message.
                    if (view != null) {
                        view.showError(activity.getString(R.string.server_error));
                    }
                    progressDialog.dismiss();
                }
            });

        } else {
            // Offline requests never reach the server and never show the progress dialog.
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    /**
     * Reads the target user from selectedChat, which blockUser sets; a null selection is logged
     * and nothing is sent.
     */
    public final void blockUserRequest() {
        if (selectedChat == null) {
            Log.e(TAG, "callUserBlockApi: user chatListItem can not be null.");
            return;
        }
        if (networkChecker.isConnected()) {
            if (view != null) {
                // The dialog is shown only when a view is attached, but the callbacks dismiss it
                // in any case.
                progressDialog.show();
            }
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("targetUserId", selectedChat.getReceiverUid());
            chatApiService.putBlock(preferenceDataSource.getToken(),
                            model.getLanguage(), paramMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                            // Registered so that dropView disposes the request if the screen goes
                            // away first.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> objectResponse) {
                            // Dismissed first so that every branch below, including logout, leaves
                            // no dialog open.
                            progressDialog.dismiss();
                            if (objectResponse.code() == 200) {
                                // Only the model's copy of the chat is marked; the message then
                                // names the receiver.
                                model.setChatUserAsBlocked(selectedChat);
                                if (view != null) {
                                    view.showMessage(activity.getString(R.string.user_block_successful_msg) + " " + selectedChat.getReceiverName());
                                }
                            } else if (objectResponse.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // something unexpected occurred, show the server error message.
                                try {
                                    if (view != null) {
                                        view.showError(objectResponse.errorBody().string());
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }
                    });

        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    /**
     * Mirrors blockUserRequest with the unblock endpoint: same selectedChat precondition, same
     * status handling, and the model marks the chat as unblocked on 200.
     */
    public final void unblockUserRequest() {
        if (selectedChat == null) {
            Log.e(TAG, "callUserUnBlockApi: user chatListItem can not be null.");
            return;
        }
        if (networkChecker.isConnected()) {
            if (view != null) {
                progressDialog.show();
            }

            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("targetUserId", selectedChat.getReceiverUid());
            chatApiService.putUnBlock(preferenceDataSource.getToken(),
                            model.getLanguage(), paramMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                            // Registered so that dropView disposes the request if the screen goes
                            // away first.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> objectResponse) {
                            progressDialog.dismiss();
                            if (objectResponse.code() == 200) {
                                // Only the model's copy is updated; the success message appends
                                // the receiver name.
                                model.setChatUserAsUnblocked(selectedChat);
                                if (view != null) {
                                    view.showMessage(activity.getString(R.string.user_unblocked_successful_msg) + " " + selectedChat.getReceiverName());
                                }
                            } else if (objectResponse.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // something unexpected occurred, show the server error message.
                                try {
                                    // A failure while reading the error body is swallowed, so no
                                    // message appears.
                                    if (view != null) {
                                        view.showError(objectResponse.errorBody().string());
                                    }
                                } catch (Exception ignored) {

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    /**
     * Looks up the row before building anything, so a NoMoreDataException from the model reaches
     * the caller and no dialog appears.
     */
    public final void showDeleteChatDialog(final int code, final int position) throws NoMoreDataException {

        final ChatListItem chatListItem = model.getChatUser(position);
        // Theme id 0 makes the builder use the context's default alert dialog theme.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);

        builder.setTitle(activity.getResources().getString(R.string.DeleteConfirmation));
        builder.setMessage(activity.getResources().getString(R.string.DeleteChat));

        // The confirm listener receives the row item, the code and the position, so the action
        // runs on the item captured here even if the list changes while the dialog is open.
        builder.setPositiveButton(activity.getResources().getString(R.string.Continue), new DeleteConfirmListener
                (this, chatListItem, code, position));

        // The cancel label comes from the Cloudinary library's string resources rather than the
        // app's.
        builder.setNegativeButton(activity.getResources().getString(com.cloudinary.android.R.string.cancel), new DeleteCancelListener(this));

        AlertDialog mAlertDialog = builder.create();
        // Back-press or outside-touch cancellation goes through its own listener, separate from
        // the negative button.
        mAlertDialog.setOnCancelListener(new DialogCancelListener(this));
        mAlertDialog.show();

        // Dialog buttons exist only after show(), so the colour is applied afterwards and guarded
        // against null.
        final Button b = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (b != null) {
            b.setTextColor(activity.getColor(R.color.datum));
        }
        final Button b1 = mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (b1 != null) {
            b1.setTextColor(activity.getColor(R.color.datum));
        }

    }

    /**
     * Builds the chat-screen intent from selectedChat; both receiverUid and receiverIdentifier
     * carry the receiver uid.
     */
    public final void openChatScreen() {
        try {
            Intent intent = new Intent(activity, ChatMessageActivity.class);
            intent.putExtra("receiverUid", selectedChat.getReceiverUid());
            intent.putExtra("chatId", selectedChat.getChatId());
            intent.putExtra("receiverName", selectedChat.getReceiverName());
            intent.putExtra("documentId", selectedChat.getDocumentId());
            intent.putExtra("receiverIdentifier", selectedChat.getReceiverUid());
            intent.putExtra("receiverImage", selectedChat.getReceiverImage());
            // initiateChat sets selectedPosition before calling this, so positions wrap over 19
            // colour slots; position 23 gives index 4.
            intent.putExtra("colorCode", AppController.getInstance().getColorCode(selectedPosition % 19));
            intent.putExtra("fromSearchMessage", false);

            // The item's new-message flag is cleared here, and the read mark for the same row is
            // posted to the UI thread.
            if (selectedChat.hasNewMessage()) {
                selectedChat.sethasNewMessage(false);
                // The position is copied so the posted runnable uses the row that was opened, even
                // if selectedPosition changes before it runs.
                final int pos = selectedPosition;
                activity.runOnUiThread(new MarkReadRunnable(this, pos));
            }
            if (view != null) {
                view.launchChat(intent);
                // These flags tell the view to refresh the chat when the user returns and that the
                // launch came from this list.
                view.setNeedToUpdateChat(true);
                view.setFromChatFragment(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * runOnUiThread runs the refresh at once on the UI thread, or posts it from any other thread,
     * so callers on background threads can use this.
     */
    public final void refreshChatList() {
        RefreshRunnable refreshRunnable = new RefreshRunnable(this);
        activity.runOnUiThread(refreshRunnable);
    }

    @Override
    public void dropView() {
        // clear() disposes the registered requests but keeps the container usable, so a later
        // takeView can start new requests.
        disposables.clear();
        view = null;
    }


    /**
     * Removes the match at selectedPosition only for request code 101 with RESULT_OK and only
     * while removeMatchOnResult is true; a chat opened through initiateChat has set the flag
     * false, so it never triggers this.
     */
    public void handleActivityResult(final int requestCode, final int resultCode) {
        if (requestCode == 101 && resultCode == Activity.RESULT_OK
                && removeMatchOnResult) {
            model.removeFromMatchList(selectedPosition);
        }
    }

    /**
     * Called after the matched-user load; it hides loading and then settles the layout from the
     * model's lists, so the first empty-state call is replaced by whichever branch below applies.
     */
    public final void updateEmptyState() {
        if (view != null) {
            view.showEmptyState();
        }

        if (view != null) {
            view.hideLoading();
        }

        // Same three-way choice as after a delete: 2 matches and 0 chats gives showChatList(true),
        // and 0 matches and 0 chats gives the empty state.
        if (model.isMatchListEmpty() && model.isChatListEmpty()) {
            if (view != null) {
                view.showEmptyState();
            }
        } else if (model.isMatchListEmpty() && !model.isChatListEmpty()) {
            if (view != null) {
                view.showChatList(false);
            }
        } else if (!model.isMatchListEmpty()) {
            if (view != null) {
                view.showChatList(true);
            }

        }
        if (view != null) {
            view.updateChatListEmpty(model.isChatListEmpty());
        }

        if (view != null) {
            // Clears the filter so the refreshed lists are shown unfiltered.
            view.setFilterText("");
        }
    }

    /**
     * Unmatches a user from the match list by recipient id; a null item is logged and nothing is
     * sent.
     */
    public final void unMatchMatchedUser(final ChatListData matchListItemPojo) {
        if (matchListItemPojo == null) {
            Log.e(TAG, "callUnMatchApi: user matchListItemPojo can not be null!!");
            return;
        }
        if (networkChecker.isConnected()) {
            if (view != null) {
                progressDialog.show();
            }
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("targetUserId", matchListItemPojo.getRecipientId());
            chatApiService.postUnMatch(preferenceDataSource.getToken(),
                            model.getLanguage(), paramMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                            // Registered so that dropView disposes the request if the screen goes
                            // away first.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> objectResponse) {
                            if (objectResponse.code() == 200) {
                                // The local chat document is looked up by recipient id and deleted
                                // only if one exists, because a match may not have a stored chat
                                // yet.
                                String receiverDocId = AppController.getInstance().findDocumentIdOfReceiver
                                        (matchListItemPojo.getRecipientId(), "");
                                if (!TextUtils.isEmpty(receiverDocId)) {
                                    AppController.getInstance().getDbController()
                                            .deleteParticularChatDetail(AppController.getInstance().getChatDocId(),
                                                    receiverDocId, false, "");
                                }
                                if (view != null) {
                                    // The success message is shown before the model removal, so it
                                    // appears even if the item is no longer in the match list.
                                    view.showMessage(activity.getString(R.string.user_unmatched_successful_msg) + " " + matchListItemPojo.getFirstName());
                                }
                                // Removal is by item rather than position, so a list that shifted
                                // during the request still removes the right entry.
                                boolean isSuccess = model.removeFromMatchList(matchListItemPojo);
                                if (isSuccess) {
                                    if (view != null) {
                                        view.notifyMatchListChanged();
                                    }
                                    if (model.isMatchListEmpty() && model.isChatListEmpty()) {
                                        if (view != null) {
                                            view.showEmptyState();
                                        }
                                    } else if (model.isMatchListEmpty() && !model.isChatListEmpty()) {
                                        if (view != null) {
                                            view.showChatList(false);
                                        }
                                    } else if (!model.isMatchListEmpty()) {
                                        if (view != null) {
                                            view.showChatList(true);
                                        }
                                    }
                                    if (view != null) {
                                        view.updateChatListEmpty(model.isChatListEmpty());
                                    }
                                }
                            } else if (objectResponse.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // something unexpected occurred, log the server error message.
                                try {
                                    // Other codes are only logged here; the user sees no error.
                                    Log.e("atadn", "unMatchMatchedUser: " + objectResponse.errorBody().string());
                                } catch (Exception ignored) {

                                }
                            }

                            // Dismissed after every status-code branch of the reply.
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            // Network failures are only logged; the user sees no message.
                            Log.e("atadn", "unMatchMatchedUser: ", e);
                        }
                    });

        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void blockUser(int currentPosition) {
        try {
            selectedChat = model.getChatUser(currentPosition);
            blockUserRequest();
        } catch (NoMoreDataException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteActiveUserChat(int position) {
        try {
            if (!model.getChatUser(position).isGroupChat()) {
                showDeleteChatDialog(0, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first page ("0") of matched users, using the separate chatNetworkChecker; when
     * offline, the no-internet view is shown instead of an error message.
     */
    public void getMatchedUser() {
        if (!chatNetworkChecker.isConnected()) {
            if (view != null) {
                view.showNoInternetView();
            }
        } else {
            if (view != null) {
                view.showLoading();
            }
            chatApiService.getChatsPage(preferenceDataSource.getToken(),
                            model.getLanguage(), "0")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                            // Registered so that dropView disposes the request if the screen goes
                            // away first.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {

                            try {
                                if (response.code() == 200) {
                                    String content = response.body().string();
                                    // The model parses the body and fills its lists; an EmptyData
                                    // thrown here is swallowed, leaving the lists as they are.
                                    model.parseResponse(content);
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else if (response.code() == 412 || response
                                        .code() == 404) {

                                    if (view != null) {
                                        view.showEmptyState();
                                    }
                                } else {
                                    if (view != null) {
                                        view.showChatLoadError(model.getError(response));
                                    }
                                }
                            } catch (EmptyData emptyData) {
                            } catch (Exception e) {
                                if (view != null) {
                                    view.showChatLoadError(e.getMessage());
                                }
                            }
                            // Runs after every status code and caught exception, so the match list
                            // is redrawn and the layout is recomputed from whatever the model now
                            // holds.
                            if (view != null) {
                                view.notifyMatchListChanged();
                            }
                            updateEmptyState();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null) {
                                // Only the error is shown on a failed request; updateEmptyState is
                                // not called on this path.
                                view.showChatLoadError(activity.getString(R.string.failed_to_get_chat_user));
                            }
                        }
                    });

        }
    }

    /**
     * Fetches the report reasons and, once the model has them, opens the reasons picker with this
     * presenter as its callback.
     */
    public void getReportReasons() {

        if (networkChecker.isConnected()) {
            if (view != null) {
                progressDialog.show();
            }
            chatApiService.getReportUserReasons(preferenceDataSource.getToken(), model.getLanguage())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                            // Registered so that dropView disposes the request if the screen goes
                            // away first.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> morePropertyListResponse) {
                            progressDialog.dismiss();
                            if (morePropertyListResponse.code() == 200) {
                                // successful
                                try {
                                    // Read and parse failures are ignored, so the emptiness check
                                    // below decides between the picker and an error.
                                    String content = morePropertyListResponse.body().string();

                                    model.parseReportReasonData(content);

                                } catch (Exception ignored) {
                                }
                                try {
                                    // An empty reason list after a 200 reply shows an error rather
                                    // than an empty picker.
                                    if (model.isReportReasonsEmpty()) {
                                        if (view != null) {
                                            view.showError(activity.getString(R.string
                                                    .failed_toget_report_reason_list_msg));
                                        }
                                    } else {
                                        // The picker opens only while a view is attached.
                                        if (view != null) {
                                            ArrayList<String> reportReasons = model.getReasonsList();
                                            reportDialog.showReasons(reportReasons, ChatListPresenter.this);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else if (morePropertyListResponse.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // something unexpected occurred, show the server error message.
                                try {
                                    if (view != null) {
                                        // The server's error body is shown as is; if reading it
                                        // fails, nothing is shown.
                                        view.showError(morePropertyListResponse.errorBody().string());
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismiss();
                            if (view != null) {
                                view.showError(e.getMessage());
                            }

                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void initiateChat(int position) {
        // Cleared so the chat activity's result does not remove a match at this chat-list
        // position.
        removeMatchOnResult = false;
        selectedPosition = position;

        selectedChat = model.getChatItem(position);

        if (selectedChat != null) {
            boolean isMatchedUser = false;
            boolean isInitiated = false;
            if (selectedChat != null) {
                isMatchedUser = selectedChat.isMatchedUser();
                isInitiated = selectedChat.isInitiated();
            }

            if (!isMatchedUser && isInitiated) {
                if (model.isEnoughWalletBalanceToChat()) {
                    if (model.isDialogDontNeedToShowForChat()) {
                        openChatScreen();

                    } else {
                        openChatScreen();
                    }
                } else {
                    openChatScreen();
                }
            } else {
                openChatScreen();
            }

        }
    }

    /**
     * Unmatches a user from the chat list using the receiver uid; the local chat document and the
     * list entry are removed by this item, not by selectedChat.
     */
    public final void unMatchChatUser(final ChatListItem chatListItem) {
        Log.d("atadn", "callUnMatchApi: ON");
        if (chatListItem == null) {
            Log.e(TAG, "callUnMatchApi: user chatListItem can not be null.");
            return;
        }

        if (networkChecker.isConnected()) {
            if (view != null) {
                progressDialog.show();
            }

            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("targetUserId", chatListItem.getReceiverUid());
            chatApiService.postUnMatch(preferenceDataSource.getToken(),
                            model.getLanguage(), paramMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                            // Registered so that dropView disposes the request if the screen goes
                            // away first.
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> objectResponse) {
                            Log.d("atadn", "onSuccess: ON");
                            // Dismissed before the status code is checked, so every branch below
                            // leaves no dialog open.
                            progressDialog.dismiss();
                            if (objectResponse.code() == 200) {
                                // delete chat from local storage.
                                AppController.getInstance().getDbController().deleteParticularChatDetail
                                        (AppController.getInstance().getChatDocId(), chatListItem
                                                .getDocumentId(), false, "");

                                if (view != null) {
                                    view.showMessage(activity.getString(R.string.user_unmatched_successful_msg) + " " + chatListItem.getReceiverName());
                                }

                                // The success message is already shown; a false result only skips
                                // the adapter and layout refresh.
                                boolean isSuccesValue = model.removeFromChatList(chatListItem);

                                if (isSuccesValue) {
                                    model.notifyAdapter();
                                    // Same layout rule as elsewhere: both lists empty shows the
                                    // empty state; no matches with chats calls
                                    // showChatList(false); any match calls showChatList(true).
                                    if (model.isMatchListEmpty() && model.isChatListEmpty()) {
                                        if (view != null) {
                                            view.showEmptyState();
                                        }
                                    } else if (model.isMatchListEmpty() && !model.isChatListEmpty()) {
                                        if (view != null) {
                                            view.showChatList(false);
                                        }
                                    } else if (!model.isMatchListEmpty()) {
                                        if (view != null) {
                                            view.showChatList(true);
                                        }
                                    }

                                    if (view != null) {
                                        view.updateChatListEmpty(model.isChatListEmpty());
                                    }
                                }
                            } else if (objectResponse.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                // something unexpected occurred, log the server error message.
                                try {
                                    // Other codes are only logged, so the user sees no error for
                                    // them.
                                    Log.e("atadn", "onSuccess:ERR " + objectResponse.errorBody()
                                            .string());
                                } catch (Exception ignored) {

                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Unlike the non-200 replies, a failed request shows the throwable's
                            // message to the user.
                            progressDialog.dismiss();
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                            Log.d("atadn", "onError: " + e.getMessage());

                        }
                    });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void openChat(int position) {
        ChatListData matchData = model.getMatchItem(position);
        if (matchData != null) {
            if (position == 0 && matchData.isForBoost()) {

                if ((preferenceDataSource.getBoostExpireTime() > 0) && (preferenceDataSource
                        .getBoostExpireTime() > System.currentTimeMillis())) {
                    if (view != null) {
                        view.showBoostRunning();
                    }
                } else {
                    if (view != null) {
                        view.showBoostOffer();
                    }
                }
            } else {
                String firstName = matchData.getFirstName();
                chatOptionDialog.show(firstName,
                        position, this);
            }
        }
    }

    @Override
    public void reportUser(final String message) {

        if (selectedChat == null) {
            if (view != null) {
                // The missing selection is logged only when a view is attached, but the method
                // returns either way.
                Log.e(TAG, "callReportApi: chatListItem can not be null!!");
            }
            return;
        }

        if (networkChecker.isConnected()) {
            if (view != null) {
                progressDialog.show();
            }

            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("targetUserId", selectedChat.getReceiverUid());
            paramMap.put("reason", message);
            paramMap.put("message", "reporting user");

            chatApiService.postReportUser(preferenceDataSource.getToken(),
                            model.getLanguage(), paramMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportResponseObserver(this));

        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void reportUser(int currentPosition) {
        try {
            selectedChat = model.getChatUser(currentPosition);
            if (model.isReportReasonsEmpty()) {
                getReportReasons();
            } else {
                if (view != null) {
                    ArrayList<String> reportReasons = model.getReasonsList();
                    reportDialog.showReasons(reportReasons, this);
                }
            }
        } catch (NoMoreDataException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeView(Object view) {
        this.view = (ChatListView) view;
    }

    @Override
    public void unBlockUser(int currentPosition) {
        try {
            selectedChat = model.getChatUser(currentPosition);
            unblockUserRequest();
        } catch (NoMoreDataException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unMatchActiveUser(int position) {
        try {
            selectedChat = model.getChatUser(position);
            unMatchChatUser(selectedChat);
        } catch (NoMoreDataException e) {
            e.printStackTrace();
        }
    }
}
