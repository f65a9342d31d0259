package unnamed;

/**
 * Presenter of the Prospects tab: the promotion of the day (bought in the store) and the boost
 * plans (bought with coins).
 */
public interface PromotionPresenter extends MvpPresenter {

    void getPromation();

    /**
     * Buys the promotion of the day in the store; boostWithCoins spends coins instead.
     */
    void purchasePlan();

    void requestPlanPurchase(int position);

    void getBoostPromotion();

    void boostWithCoins(int index);
}
