package unnamed;

/**
 * Runs when the delete-chat dialog is cancelled; the chat stays as it is, so there is nothing to
 * undo.
 */
public final class CancelAction implements Runnable {
    /**
     * The action is stateless, so one shared instance serves every dialog.
     */
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }

    @Override
    public final void run() {
    }
}
