/*
 * Click handler for the chat menu's delete-chat option. It requires the callback to be the chat
 * message activity, checks for a target user and for connectivity, then sends a deleteChats
 * request with the stored token and the user id, subscribing on the IO scheduler and delivering
 * the result to ChatSubscriber on the main thread. The bottom sheet held by the controller is
 * cancelled afterwards.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public final class ChatUserClickListener implements View.OnClickListener {
    public final ChatMenuController dialogHolder;
    public final ChatMenuCallback activityRef;

    public ChatUserClickListener(ChatMenuController holder, ChatMenuCallback activityRef) {
        this.dialogHolder = holder;
        this.activityRef = activityRef;
    }

    @Override
    public final void onClick(View view) {
        ChatMenuController dialogHolder = this.dialogHolder;
        ChatMenuCallback activityRef = this.activityRef;
        // A null controller throws here before any request is made.
        Objects.requireNonNull(dialogHolder);
        if (activityRef != null) {
            // Any other ChatMenuCallback implementation causes a ClassCastException.
            ChatMessageActivity activity = (ChatMessageActivity) activityRef;
            if (activity.targetUserId == null) {
                activity.showError("user id can not be empty!!");
            } else {
                if (activity.networkChecker.isConnected()) {
                    activity.progressHelper.hide();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("targetUserId", activity.targetUserId);
                    activity.apiService.deleteChats(activity.preferenceDataSource.getToken(), "en", params)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ChatSubscriber(activity));
                } else {
                    activity.showError(activity.getString(R.string.no_internet_error));
                }
            }
        }
        // Runs whether the request was sent, refused with an error, or skipped because activityRef
        // is null.
        BottomSheetDialog dialog = dialogHolder.dialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
