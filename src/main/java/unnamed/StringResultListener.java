package unnamed;

/**
 * The view a ProfileEditView presenter reports to.
 */
public interface StringResultListener {

    void onError(String error);

    void onResult(String result, double time);
}
