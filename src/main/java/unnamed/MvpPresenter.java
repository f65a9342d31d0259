package unnamed;

/**
 * A presenter that is given its view when the screen shows and lets go of it when the screen goes.
 */
public interface MvpPresenter<T> {

    void takeView(T view);

    /**
     * takeView and dropView come in pairs, once per showing of the screen.
     */
    void dropView();
}
