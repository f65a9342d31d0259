/*
 * Handles the single result of a boost request for a HomePresenterImpl, working entirely through
 * that presenter's fields. onSubscribe adds the disposable to the presenter's disposables.
 * onSuccess branches on the HTTP code: a 200 body is parsed into homeDataModel, and when
 * shouldRefresh is set, handleBoostTap follows a 200 and boostProfile follows a 204. onError shows
 * the server-error string if a view is attached. Both paths end by dismissing the progress dialog.
 */
package unnamed;

import android.util.Log;

import okhttp3.ResponseBody;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class BoostObserver  implements SingleObserver {

    public final HomePresenterImpl presenter;
    public final boolean shouldRefresh;

    public BoostObserver(HomePresenterImpl presenter, boolean shouldRefresh) {
        this.presenter = presenter;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public void onError(Throwable e) {
        HomePresenterImpl homePresenterImpl = presenter;
        if (homePresenterImpl.view != null) {
            homePresenterImpl.view.showError(homePresenterImpl.activity.getString(R.string.server_error));
        }
        presenter.progressDialog.dismiss();
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Object o) {
        // The observer is raw, so the emission arrives as Object. It must be a
        // Response<ResponseBody>, or the cast throws before the dialog is dismissed.
        Response<ResponseBody> boostDataResponse = (Response<ResponseBody>) o;
        Log.i("devuser203b", "onSuccess: " + boostDataResponse.code());
        if (boostDataResponse.code() == 200) {
            try {
                String serverValue = boostDataResponse.body().string();
                Log.d(HomePresenterImpl.TAG, "onSuccess: boostDataResponse: " + serverValue);
                presenter.homeDataModel.parseGetBoostApiData(serverValue);
                if (shouldRefresh) presenter.handleBoostTap();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (boostDataResponse.code() == 204) {
            if (shouldRefresh) presenter.boostProfile();
        }
        presenter.progressDialog.dismiss();
    }
}
