package unnamed;

/**
 * Holds a yes / no / sometimes question while it shows; the choice itself stays on the page.
 */
public class ConChoicePresenter implements MvpPresenter<ConChoiceView> {
    public ConChoiceView view;

    @Override
    public void takeView(ConChoiceView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // After dropView the view is null, so anything using it must check it first.
        view = null;
    }
}
