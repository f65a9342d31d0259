package unnamed;

import android.view.ViewTreeObserver;

/**
 * Takes the three tabs' x positions once the strip is laid out, then shows the initial tab.
 */
public final class ThreeTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ThreeTabSelector selector;
    public final int type;

    public ThreeTabLayoutListener(ThreeTabSelector selector, int type) {
        this.selector = selector;
        this.type = type;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs once; otherwise every later layout would re-read the
        // positions and reset the tab to the initial type.
        selector.mainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        selector.firstTabX = selector.allLayout.getX();
        selector.secondTabX = selector.spendLayout.getX();
        selector.thirdTabX = selector.boughtLayout.getX();
        ThreeTabSelector.applyFilterItem(selector, type);
        ThreeTabSelector.applyColorItems(selector, type);
    }
}
