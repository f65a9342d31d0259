/*
 * Builds and shows the subscription plan picker. showPlans rebuilds the whole dialog on each call.
 * It fills a slide pager whose taps come back through onSlideClick, and one row per plan.
 * selectedIndex is shared between the row clicks and the continue button, so continue always
 * reports the row marked last.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.livestory.R;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

/**
 * The subscription plan picker: slides about what a subscription gives, one row per plan (the
 * plan marked selected is chosen first), and continue, no thanks and terms. It reports back to the
 * presenter that opened it.
 */
public class BoostDialog implements BoostSliderCallback {
    public final Activity activity;
    public final FontManager fonts;
    public final DataManager utility;
    /**
     * Kept so that a second showPlans call can find and cancel the dialog that is still showing.
     */
    public Dialog dialog;
    public ViewPager slidePager;
    /**
     * Index into the plans list given to the latest showPlans call; it is what continue passes to
     * onInappSubscribe.
     */
    public int selectedIndex;

    /**
     * The preferences are not needed to show the plans.
     */
    public BoostDialog(Activity activity, FontManager fonts, PreferenceTaskDataSource preferences, DataManager utility) {
        this.activity = activity;
        this.fonts = fonts;
        this.utility = utility;
    }

    public void showPlans(final BasePresenter listener, final ArrayList<SubsPlan> plans, ArrayList<HomeItem> slides) {
        // Cancelling first keeps two pickers from stacking when showPlans is called again while
        // one is open.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        dialog = new Dialog(activity, R.style.Datum_AlertDialog);
        View view = activity.getLayoutInflater().inflate(R.layout.boost_dialog, null);
        slidePager = view.findViewById(R.id.slide_pager);
        slidePager.setAdapter(new BoostSliderAdapter(this, fonts, activity, slides, utility));

        final LinearLayout plansLayout = view.findViewById(R.id.plans_layout);
        final ArrayList<TextView> rows = new ArrayList<>();
        // The index starts at 0 and is overwritten by each plan marked selected, so the last
        // marked plan wins. For example, with plans A, B (selected) and C it ends at 1. With no
        // plans there are no rows, and continue reports 0.
        selectedIndex = 0;
        for (int i = 0; i < plans.size(); i++) {
            SubsPlan plan = plans.get(i);
            TextView row = (TextView) activity.getLayoutInflater().inflate(R.layout.boost_plan_item, plansLayout, false);
            // The optional header tag goes on its own line above the plan name and price.
            String header = plan.getHeaderTag() == null ? "" : plan.getHeaderTag() + "\n";
            row.setText(header + plan.getPlanName() + "  " + plan.getPrice_text());
            row.setTypeface(fonts.getCircularAirBook());
            if (plan.isSelected()) {
                selectedIndex = i;
            }
            // The lambda needs a final copy of the loop index.
            final int index = i;
            row.setOnClickListener(v -> {
                selectedIndex = index;
                showSelection(rows);
            });
            rows.add(row);
            plansLayout.addView(row);
        }
        // Called after the loop so the starting choice is highlighted before any tap.
        showSelection(rows);

        TextView continueButton = view.findViewById(R.id.btn_continue);
        continueButton.setTypeface(fonts.getCircularAirBold());
        continueButton.setOnClickListener(v -> {
            // The dialog closes before the listener is called. Terms, in contrast, leaves it open.
            dialog.dismiss();
            listener.onInappSubscribe(selectedIndex);
        });
        view.findViewById(R.id.tv_no_thanks).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onNoThanks();
        });
        view.findViewById(R.id.tv_terms).setOnClickListener(v -> listener.showTerms());
        dialog.setContentView(view);
        dialog.show();
    }

    private void showSelection(ArrayList<TextView> rows) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setSelected(i == selectedIndex);
        }
    }

    /**
     * A tap on a slide shows the next one, and the first again after the last.
     */
    @Override
    public void onSlideClick(int position) {
        int count = slidePager.getAdapter().getCount();
        // The modulo wraps past the last slide. For example, with 3 slides a tap on position 2
        // shows (2 + 1) % 3 = 0.
        slidePager.setCurrentItem((position + 1) % count);
    }
}
