package unnamed;

/**
 * Asked by the member list adapters: profiles are shown blurred while the subscription is expired.
 */
public interface BasePresenter2 {

    Boolean isSubsExpired();
}
