package unnamed;

/**
 * The view a ProfileEditView presenter reports to.
 */
public interface StringResultListener {
}
