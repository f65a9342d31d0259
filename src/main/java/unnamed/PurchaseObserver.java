/*
 * Handles the server's answer after it checks a bought promotion. A 200 publishes true on the
 * presenter's boost status subject; if a view is attached, it then shows a success message and has
 * the view load the promotions again. A 401 logs out. Any other code, or a failed request, shows
 * the same purchase-failed message.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.home.Prospects.PromotionPlan;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The server's check of a bought promotion: once it is accepted the coins it unlocks are in the
 * wallet, so the balance is redrawn and the promotion is loaded again.
 */
public class PurchaseObserver implements SingleObserver<Response<ResponseBody>> {
    public final ActivityPresenter presenter;
    public final PromotionPlan plan;
    public final String storePlanId;
    public final String purchaseToken;

    public PurchaseObserver(ActivityPresenter presenter, PromotionPlan plan, String storePlanId, String purchaseToken) {
        this.presenter = presenter;
        this.plan = plan;
        this.storePlanId = storePlanId;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Joining the presenter's disposables lets the presenter cancel this request along with
        // its others.
        presenter.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        if (response.code() == 200) {
            // Published before the view check, so listeners of the boost status hear of the
            // purchase even when the screen is gone.
            presenter.boostStatusSubject.publish(Boolean.TRUE);
            if (presenter.view != null) {
                presenter.view.showMessage(presenter.activity.getString(R.string.coin_plan_successful));
                presenter.view.loadPromotions();
            }
        } else if (response.code() == 401) {
            AppController.getInstance().appLogout();
        } else if (presenter.view != null) {
            presenter.view.showError(presenter.activity.getString(R.string.failed_to_purchase_coin_plan));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            // A failed request shows the fixed failure text, not the exception's message.
            presenter.view.showError(presenter.activity.getString(R.string.failed_to_purchase_coin_plan));
        }
    }
}
