package unnamed;

/**
 * A coin wallet tab.
 */
public interface AllCoinView {
}
