/*
 * Callbacks the Prospects tab receives from its presenter: progress, error and message states, the
 * daily promotion, the boost plans, and each step of starting a boost, from confirmation through
 * insufficient coins or an already active boost to the start itself.
 */
package unnamed;

import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.elvovel.livestory.home.Prospects.PromotionPlan;

import java.util.ArrayList;

/**
 * The Prospects tab as its presenter drives it.
 */
public interface PromotionView {

    void showProgress();

    void hideProgress();

    void showErrorState(String error);

    void showError(String error);

    void showMessage(String message);

    void loadPromotions();

    void showPromotion(PromotionPlan promotion);

    void showBoostPromotion(ArrayList<BoostPromotionPlan> boostPlansList);

    void showBoostConfirmation(int planId, int coinSpent, int minutes);

    void showInsufficientCoins(int initialCoin);

    void showBoostAlreadyActive();

    void onBoostStarted();
}
