/*
 * Binds the MVP presenter contract to ContractView as its view type, adding no methods.
 */
package unnamed;

public interface ContractPresenter extends MvpPresenter<ContractView> {
}
