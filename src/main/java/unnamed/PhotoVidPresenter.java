package unnamed;

/**
 * Holds the full-screen photo or video screen while it shows; the screen plays its media itself.
 */
public class PhotoVidPresenter implements MvpPresenter<PhotoVidView> {
    public PhotoVidView view;

    @Override
    public void takeView(PhotoVidView view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Releases the screen so the presenter holds no view after it closes.
        view = null;
    }
}
