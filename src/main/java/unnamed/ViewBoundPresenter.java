package unnamed;

/**
 * Keeps the last SimpleView passed to takeView; dropView leaves it set.
 */
public class ViewBoundPresenter implements ItemSourceContract {
    public SimpleView view;

    @Override
    public void takeView(SimpleView o) {
        view = o;
    }

    @Override
    public void dropView() {}
}
