package unnamed;

/**
 * Keeps the last view passed to takeView, cast to ChatView2; dropView leaves it set.
 */
public class AttachablePresenter implements ListContract {
    public ChatView2 view;

    public AttachablePresenter() {}

    @Override
    public void takeView(Object o) {
        // Any object that is not a ChatView2 throws ClassCastException.
        view = (ChatView2) o;
    }

    @Override
    public void dropView() {}
}
