package unnamed;

/**
 * The adapter a PagerAdapterHolder keeps for its pager.
 */
public interface ViewPagerAdapter {
}
