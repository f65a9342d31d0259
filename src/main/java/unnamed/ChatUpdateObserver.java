/*
 * Reacts to MQTT messages for the chat list. A "match/user" message is parsed and either added as
 * a new match or treated as an update to an existing one. An "unMatch" message removes that user
 * from both the match list and the chat list. Each change is reported to the presenter's view when
 * one is attached, and the empty state is refreshed afterwards. Subscriptions go into the
 * presenter's disposables so they are disposed with it, and errors and completion are ignored.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.MqttManager.Model.MqttMessage;
import com.elvovel.livestory.home.Chats.Model.ChatListData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONException;

public class ChatUpdateObserver implements Observer<MqttMessage> {
    public final ChatListPresenter presenter;

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onNext(MqttMessage receivedMessage) {
        // Messages without a data payload are dropped.
        if (receivedMessage != null && receivedMessage.getData() != null) {

            try {

                // A missing messageType key matches neither branch, so the message is ignored.
                if (receivedMessage.getData().has("messageType") && receivedMessage.getData().getString("messageType").equals("match/user")) {
                    // Any failure while parsing or storing the match is printed and swallowed, and
                    // the empty-state refresh is then skipped.
                    try {
                        ChatListData listData = presenter.model.parseMatchedMessage(receivedMessage.getData());
                        // A false result is taken to mean the user was already listed, so the view
                        // is told about an update instead.
                        if (presenter.model.addNewMatchedUser(listData)) {
                            if (presenter.view != null)
                                presenter.view.notifyMatchAdded();
                        } else {
                            if (presenter.view != null)
                                presenter.view.notifyMatchUpdated();

                        }
                        presenter.updateEmptyState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if(receivedMessage.getData().has("messageType") && receivedMessage.getData().getString("messageType").equals("unMatch")) {
                    Log.w("UN_MATCH RECEIVED:", receivedMessage.getData().toString());
                    // The user id is parsed from the data's string form, and an empty result skips
                    // both removals.
                    String userId=presenter.model.parseUserId(receivedMessage.getData().toString());
                    if(!TextUtils.isEmpty(userId)){
                        // A position of -1 means the user was not in that list, so no removal is
                        // reported.
                        int pos=presenter.model.removeFromMatchList(userId);
                        if(pos!=-1 && presenter.view !=null){
                            presenter.view.notifyMatchRemoved(pos);
                        }
                        pos=presenter.model.removeFromChatList(userId);
                        if(pos!=-1 && presenter.view !=null){
                            presenter.view.notifyChatRemoved(pos);
                        }
                        presenter.updateEmptyState();
                    }

                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        presenter.disposables.add(disposable);
    }

    public ChatUpdateObserver(ChatListPresenter presenter) {
        this.presenter = presenter;
    }
}
