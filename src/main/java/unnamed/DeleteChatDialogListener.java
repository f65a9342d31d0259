/*
 * Handles confirmation in the delete-chat dialog. A chat with no server id is deleted only from
 * the local database and the on-screen list. Otherwise a delete request goes to the server, if a
 * network is available, and ChatDeleteObserver gets the result. The dialog is then dismissed when
 * its host can still take it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public final class DeleteChatDialogListener implements DialogInterface.OnClickListener {
    public final ChatMessageActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChatMessageActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.chatId)) {
            // No server-side chat yet: only the local copy is removed
            AppController.getInstance().getDbController().deleteChat(activity.localChatId);
            activity.messages.clear();
            activity.onChatDeleted("showDeleteChatDialog()");
        } else {
            String chatId = activity.chatId;
            // When offline, only an error is shown and nothing is deleted.
            if (activity.networkChecker.isConnected()) {
                activity.progressHelper.show();
                HashMap<String, Object> params = new HashMap<>();
                params.put("chatId", chatId);
                // The request runs on an IO thread, and the observer is called back on the main
                // thread.
                activity.apiService
                        .deleteChats(activity.preferenceDataSource.getToken(), "en", params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChatDeleteObserver(activity));
            } else {
                activity.showError(activity.getString(R.string.no_internet_error));
            }
        }
        // Assumes the dialog's context is a ContextWrapper and unwraps it once to find the hosting
        // Activity.
        Context baseContext = ((ContextWrapper)((Dialog)dialog).getContext()).getBaseContext();
        if (baseContext instanceof Activity) {
            Activity hostActivity = (Activity)baseContext;
            // When the activity is finishing or destroyed, the dialog is left alone instead of
            // dismissed.
            if (!hostActivity.isFinishing() && !hostActivity.isDestroyed())
                dialog.dismiss();
        } else {
            // For any other host, dismiss is attempted and failures are only printed.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public DeleteChatDialogListener(ChatMessageActivity activity) {
        this.activity = activity;
    }
}
