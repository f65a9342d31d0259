/*
 * Observes a purchase verification request for ProfilePresenterImpl, adding its subscription to
 * the presenter's disposables and dismissing the progress indicator on both success and error. A
 * 200 for a subscription posts the purchase, 401 logs out, and 412 retries verification through
 * the presenter's shared position counter; an error shows its message on the view.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.elvovel.livestory.AppController;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.HttpURLConnection;

import retrofit2.Response;

public class PurchaseVerifyObserver implements SingleObserver<Response<ResponseBody>>  {
    public final ProfilePresenterImpl presenter;
    public final String type;
    public final String planId;
    public final String productId;
    public final String purchaseToken;
    public final String orderId;

    public PurchaseVerifyObserver(ProfilePresenterImpl presenter, String type, String planId, String productId, String purchaseToken, String orderId) {
        this.presenter = presenter;
        this.type = type;
        this.planId = planId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Response<ResponseBody> response) {
        presenter.progressIndicator.dismiss();
        if (response.code() == 200) {
            if (type.equals("subscription")) {
                // order id and purchase token are sent empty here
                presenter.postPurchase(planId, "", "", productId);
            }
        } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            AppController.getInstance().appLogout();
        } else if (response.code() == 412) {
            // Worked case: with position at 0, 412 responses at positions 0 to 3 each retry and
            // bump the counter; at 4 it is reset to 0 then incremented to 1 with no retry, so the
            // next 412 retries again.
            if (presenter.position < 4) {
                if (type.equals("subscription"))
                    ProfilePresenterImpl.verifyPurchase(presenter, planId, purchaseToken, orderId, "subscription", productId);
            } else if (presenter.position == 4)
                presenter.position = 0;
            presenter.position++;
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.progressIndicator.dismiss();
        if (presenter.view!=null)
            presenter.view.showError(e.getMessage());
    }
}
