/*
 * Takes the single result of a random-chat request for a RandomChatPresenter. Its subscription
 * joins the presenter's disposables. A 201 response has its body parsed as JSON and passed to the
 * presenter, and the chat screen is then shown. A 401 logs the app out, and errors hide the
 * loading indicator.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.util.Log;

import com.elvovel.livestory.AppController;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class RandomChatObserver implements SingleObserver {

    public final RandomChatPresenter owner;

    public RandomChatObserver(RandomChatPresenter p) {
        this.owner = p;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription goes into the owner's disposables, so disposing that collection also
        // cancels this request.
        owner.disposables.add(disposable);
    }

    @Override
    public void onSuccess(Object result) {
        Response response = (Response) result;
        Log.i("doRandomChat", StringHelper.newStringBuilderFrom("doRandomChat:onSuccess: ").append(response.code())
                .toString());
        if (response.code() == 201) {
            try {
                // Reading the body can throw IOException, which skips the chat screen but still
                // reaches hideLoading below.
                String body = ((ResponseBody) response.body()).string();
                // an unparsable body falls back to an empty object
                JSONObject response_obj = new JSONObject();
                try {
                    response_obj = new JSONObject(body);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                this.owner.handleRandomChatMessage(response_obj, false);
                this.owner.view.showChatScreen();
                Log.i("doRandomChat", "onSuccess: ok");
            } catch (IOException e) {
                Log.i("doRandomChat", "onSuccess: hata");
                e.printStackTrace();
            }
            // Runs on the 201 path whether or not the body could be read.
            this.owner.view.hideLoading();
        } else if (response.code() != 400) {
            if (response.code() == 401) {
                AppController.getInstance().appLogout();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i("doRandomChat", "onError", throwable);
        this.owner.view.hideLoading();
    }
}
