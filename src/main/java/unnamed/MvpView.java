package unnamed;

/**
 * A view a presenter drives; ImagesView and the views of ViewPresenter extend it.
 */
public interface MvpView {
}
