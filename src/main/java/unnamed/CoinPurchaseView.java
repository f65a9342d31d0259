/*
 * Callbacks for a coin-purchase screen: loading on and off, purchase success and result text,
 * errors and plain messages, the CoinPlan list, empty and active-subscription states, and terms.
 */
package unnamed;

import com.elvovel.livestory.boostDetail.model.CoinPlan;

import java.util.ArrayList;

public interface CoinPurchaseView {
    void showLoading();
    void showPurchaseSuccess();
    void hideLoading();
    void showError(String message);
    void showMessage(String message);
    void showCoinPlans(ArrayList<CoinPlan> coinPlans);
    void showSubscriptionActive();
    void showEmptyState();
    void showPurchaseResult(String message);
    void showErrorMessage(String message);
    void showTerms();
}
