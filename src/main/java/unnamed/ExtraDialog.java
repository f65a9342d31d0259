/*
 * Bottom-sheet dialog that shows gifts in a two-row grid that scrolls sideways and wires up the
 * buy-coins, send-tip and two header controls. Gift data lives in four parallel arrays indexed by
 * gift position: icon, coin price, animation and name. setupDialog inflates the layout, builds a
 * GiftAdapter from those arrays and registers this fragment as the adapter's gift select listener.
 * It then gives each button and header a listener that holds this fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elvovel.livestory.R;

import org.jetbrains.annotations.NotNull;

public class ExtraDialog extends BottomSheetDialogFragment implements GiftAdapter.OnGiftSelectListener {
    /**
     * Set by setCallbackListener and null until then.
     */
    public GiftBoxCallback callback;
    public GiftAdapter giftAdapter;
    /**
     * All four gift arrays must stay the same length (18) and in the same order, because index i
     * in each one describes the same gift.
     */
    public final int[] giftIcons = {R.drawable.gifts_fire, R.drawable.gifts_rose, R.drawable.gifts_tea, R.drawable.gifts_ice_cream, R.drawable.gifts_kiss, R.drawable.gifts_drink, R.drawable.gifts_confetti, R.drawable.gifts_donut_with_heart, R.drawable.gifts_car, R.drawable.gifts_witch_soup, R.drawable.gifts_yatch, R.drawable.gifts_sushi, R.drawable.gifts_cat, R.drawable.gifts_letter_with_heart, R.drawable.gifts_hamburger, R.drawable.gifts_hands, R.drawable.gifts_bears, R.drawable.gifts_frog};
    /**
     * Coin cost of each gift in ascending order, for example index 0 (fire) costs 20 and index 17
     * (frog) costs 5000.
     */
    public final int[] giftCoinPrices = {20, 20, 40, 50, 100, 100, 100, 125, 150, 250, 450, 550, 750, 1000, 1500, 2000, 2500, 5000};
    public final int[] giftAnimations = {R.raw.gifts_fire, R.raw.gifts_rose, R.raw.gifts_tea, R.raw.gifts_ice_cream, R.raw.gifts_kiss, R.raw.gifts_drink, R.raw.gifts_confetti, R.raw.gifts_donut_with_heart, R.raw.gifts_car, R.raw.gifts_witch_soup, R.raw.gifts_yatch, R.raw.gifts_sushi, R.raw.gifts_cat, R.raw.gifts_letter_with_heart, R.raw.gifts_hamburger, R.raw.gifts_hands, R.raw.gifts_bears, R.raw.gifts_frog};
    /**
     * Each name matches the drawable and raw resource names at the same index.
     */
    public final String[] giftNames = {"gifts_fire", "gifts_rose", "gifts_tea", "gifts_ice_cream", "gifts_kiss", "gifts_drink", "gifts_confetti", "gifts_donut_with_heart", "gifts_car", "gifts_witch_soup", "gifts_yatch", "gifts_sushi", "gifts_cat", "gifts_letter_with_heart", "gifts_hamburger", "gifts_hands", "gifts_bears", "gifts_frog"};

    public interface GiftBoxCallback {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // DialogFragment requires setStyle before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme);
    }

    public void setCallbackListener(GiftBoxCallback giftBoxCallback) {
        this.callback = giftBoxCallback;
    }

    /**
     * setupDialog is a library-restricted method, so the lint check is suppressed. It runs while
     * the dialog is being built, before it is shown.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NotNull Dialog dialog, int i) {
        super.setupDialog(dialog, i);
        View inflate = View.inflate(getContext(), R.layout.gift_box, null);
        dialog.setContentView(inflate);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.gifts_rv);
        // A fixed size lets RecyclerView skip measuring the whole list again when items change.
        recyclerView.setHasFixedSize(true);
        // Two rows laid out horizontally, so gifts scroll sideways.
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the same parallel arrays, so its item positions map directly to gift
        // indexes.
        this.giftAdapter = new GiftAdapter(getContext(), this.giftIcons, this.giftAnimations, this.giftCoinPrices, Boolean.FALSE, this.giftNames);
        recyclerView.setAdapter(this.giftAdapter);
        // Runs the RecyclerView's layout animation on its next layout pass.
        recyclerView.scheduleLayoutAnimation();
        GiftAdapter adapter = this.giftAdapter;
        adapter.notifyDataSetChanged();
        // Gift picks from the grid come back to this fragment, which implements the adapter's
        // select listener.
        this.giftAdapter.setOnGiftSelectListener(this);
        Button button = (Button) inflate.findViewById(R.id.buy_coins_btn);
        Button button2 = (Button) inflate.findViewById(R.id.send_tip_btn);
        TextView textView = (TextView) inflate.findViewById(R.id.header_one);
        TextView textView2 = (TextView) inflate.findViewById(R.id.header_two);
        // Each click listener holds a reference to this fragment so a click can act on it.
        button.setOnClickListener(new BuyCoinsClickListener(this));
        button2.setOnClickListener(new SendTipClickListener(this));
        // Both header listeners get both header views and the grid, so either tap can reach all
        // three.
        textView.setOnClickListener(new HeaderOneClickListener(this, textView, textView2, recyclerView));
        textView2.setOnClickListener(new HeaderTwoClickListener(this, textView, textView2, recyclerView));
    }
}
