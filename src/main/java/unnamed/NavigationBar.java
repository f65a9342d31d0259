/*
 * Builds the tab bar in code and tracks which tab is selected. The constructor lays out one cell
 * per NavigationItems value in declaration order, adds a counter overlay to two of those cells,
 * and then selects the initial tab. A tap goes through onTabClicked, which updates the selection
 * before forwarding the item to the listener set by setOnNavigationItemSelectedListener.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.livestory.R;
import com.elvovel.livestory.util.CustomBottomNavigationView.NavigationItems;

/**
 * The home screen's bottom bar, built into its custom_nav_bottom container: one tab per
 * NavigationItems entry, with a badge for unread prospects on the Prospects tab and a counter for
 * unread chats on the Chats tab. Both start hidden.
 */
public class NavigationBar {

    /**
     * Indexed by ordinal, so tabs[i] holds the tab for the i-th NavigationItems value; sizing it
     * to the enum gives every value a slot.
     */
    public final TextView[] tabs = new TextView[NavigationItems.values().length];
    public TextView badgeView;
    public TextView msgCounterView;
    public NavigationSelectedListener listener;
    public NavigationItems selectedItem;

    public NavigationBar(Activity activity, NavigationItems selectedItem) {
        RelativeLayout container = activity.findViewById(R.id.custom_nav_bottom);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(row, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        for (final NavigationItems item : NavigationItems.values()) {
            FrameLayout cell = new FrameLayout(activity);
            // Width 0 with weight 1 splits the row equally, so with five items each cell gets a
            // fifth of the width.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

            TextView tab = new TextView(activity);
            tab.setId(item.viewId);
            tab.setText(item.title);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClicked(item);
                }
            });
            cell.addView(tab, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // This must be filled for every item before setSelectedItem runs at the end of the
            // constructor, because that method touches every slot.
            tabs[item.ordinal()] = tab;

            if (item == NavigationItems.PROSPECTS_ITEM) {
                badgeView = newCounter(activity, cell, R.id.nav_prospects_badge);
            } else if (item == NavigationItems.CHATS_ITEM) {
                msgCounterView = newCounter(activity, cell, R.id.nav_chats_counter);
            }
        }
        // Runs after the loop so every slot exists; no listener is set yet, and setSelectedItem
        // never calls one anyway.
        setSelectedItem(selectedItem);
    }

    /**
     * Creates a hidden white-on-pink counter pinned to the cell's top-end corner. It is added
     * after the tab, so FrameLayout draws it on top of the tab.
     */
    public static TextView newCounter(Activity activity, FrameLayout cell, int id) {
        TextView counter = new TextView(activity);
        counter.setId(id);
        counter.setTextColor(activity.getColor(R.color.white));
        counter.setBackgroundColor(activity.getColor(R.color.deep_pink));
        counter.setVisibility(View.GONE);
        cell.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return counter;
    }

    public void setOnNavigationItemSelectedListener(NavigationSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab as selected without telling the listener.
     */
    public void setSelectedItem(NavigationItems item) {
        selectedItem = item;
        for (NavigationItems each : NavigationItems.values()) {
            // When item is an enum value, exactly one tab ends up selected; a null item deselects
            // them all.
            tabs[each.ordinal()].setSelected(each == item);
        }
    }

    /**
     * A tap on the tab already selected does nothing.
     */
    public void onTabClicked(NavigationItems item) {
        if (item == selectedItem) {
            return;
        }
        // The selection changes before the listener runs, so the listener already sees the new tab
        // in selectedItem.
        setSelectedItem(item);
        // With no listener set, a tap still moves the selection.
        if (listener != null) {
            listener.onItemSelected(item);
        }
    }
}
