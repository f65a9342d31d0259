package unnamed;

/**
 * What the caller of InfoDialogPresenter.showInfoDialog is told about the dialog; every caller
 * passes null, and the OK button only closes the dialog.
 */
public interface InfoDialogCallback {
}
