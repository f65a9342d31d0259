package unnamed;

/**
 * The view a ContractPresenter drives.
 */
public interface ContractView {
}
