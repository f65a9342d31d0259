/*
 * Presenter contract on the raw MvpPresenter type, adding no methods.
 */
package unnamed;

public interface ListContract extends MvpPresenter {
}
