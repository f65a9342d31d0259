package unnamed;

/**
 * A ProfileEditView presenter: its loader and the view it reports to.
 */
public abstract class ProfileEditPresenter implements ProfileEditView {
    /**
     * Both fields start null until assigned.
     */
    public ProgressDialogHelper loader;
    public StringResultListener view;
}
