package unnamed;

/**
 * What the subscription plans dialog reports back to the presenter that opened it.
 */
public interface BasePresenter {

    void showTerms();

    void onNoThanks();

    /**
     * position is the index of the chosen row in the plan list that BoostDialog was given.
     */
    void onInappSubscribe(int position);
}
