/*
 * Presenter contract bound to a SimpleView, adding no methods of its own.
 */
package unnamed;

public interface ItemSourceContract extends MvpPresenter<SimpleView> {

}
