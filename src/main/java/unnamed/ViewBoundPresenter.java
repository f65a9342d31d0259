package unnamed;

public class ViewBoundPresenter implements ItemSourceContract {
    public SimpleView view;

    @Override
    public void takeView(SimpleView o) {
        // The argument must be a SimpleView, or the cast throws ClassCastException.
        view = (SimpleView) o;
    }

    @Override
    public void dropView() {}
}
