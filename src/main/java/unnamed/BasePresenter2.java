package unnamed;

/**
 * Asked by the member list adapters: profiles are shown blurred while the subscription is expired,
 * and a tapped row is opened.
 */
public interface BasePresenter2 {

    /**
     * This is a boxed Boolean, so an implementation may return null, unlike a plain boolean.
     */
    Boolean isSubsExpired();

    /**
     * A tap on the row at position.
     */
    void onItemClick(int position);
}
