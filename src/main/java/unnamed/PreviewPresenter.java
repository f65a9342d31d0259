package unnamed;

/**
 * Holds the questionnaire's opening page while it shows; the page has nothing to load.
 */
public class PreviewPresenter implements MvpPresenter<PreviewView> {
    public PreviewView view;

    @Override
    public void takeView(PreviewView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Releases the page; nothing else is held or cancelled.
        view = null;
    }
}
