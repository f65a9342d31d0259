/*
 * Runnable that calls notifyAdapter on the presenter's model; model is read when run() executes,
 * not at construction.
 */
package unnamed;

public final class RefreshRunnable implements Runnable {
    public final ChatListPresenter presenter;

    public RefreshRunnable(ChatListPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void run() {
        presenter.model.notifyAdapter();
    }
}
