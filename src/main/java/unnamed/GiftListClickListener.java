/*
 * Click handler that recolours the coin and price labels and fills the gift list with a new
 * GiftAdapter built from four parallel arrays. Entry i of the icon, animation, cost and file-name
 * arrays describes the same gift, so all four must keep one order and length (18). The adapter is
 * stored on the owning ExtraDialog, shown with a layout animation, and reports selections back to
 * that dialog.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

/**
 * 押されたらラベルの色を切り替え、ギフト一覧のアダプターを設定する
 */
public final class GiftListClickListener implements View.OnClickListener {
    public final ExtraDialog owner;
    public final TextView coinsLabel;
    public final TextView priceLabel;
    public final RecyclerView giftList;

    public GiftListClickListener(ExtraDialog owner, TextView coinsLabel, TextView priceLabel, RecyclerView giftList) {
        this.owner = owner;
        this.coinsLabel = coinsLabel;
        this.priceLabel = priceLabel;
        this.giftList = giftList;
    }

    @Override
    public final void onClick(View view) {
        final ExtraDialog owner = this.owner;
        final TextView coinsLabel = this.coinsLabel;
        final TextView priceLabel = this.priceLabel;
        final RecyclerView giftList = this.giftList;
        // Black for the coin label and #fd3b84 for the price label.
        coinsLabel.setTextColor(Color.parseColor("#000000"));
        priceLabel.setTextColor(Color.parseColor("#fd3b84"));
        // Preview drawables; their order sets each gift's position in the list.
        int[] icons = new int[]{R.drawable.gifts_pre_rocket, R.drawable.gifts_pre_shot, R.drawable.gifts_pre_pink_bear,
                R.drawable.gifts_pre_unicorn, R.drawable.gifts_pre_donuts, R.drawable.gifts_pre_camera,
                R.drawable.gifts_pre_diamond, R.drawable.gifts_pre_heart_bear, R.drawable.gifts_pre_cat_kiss,
                R.drawable.gifts_pre_mouse, R.drawable.gifts_pre_donuts_with_ice_cream, R.drawable.gifts_pre_blue_chars,
                R.drawable.gifts_pre_at_beach, R.drawable.gifts_pre_ghost, R.drawable.gifts_pre_duck,
                R.drawable.gifts_pre_dog, R.drawable.gifts_pre_frog_love, R.drawable.gifts_pre_squirrel};
        // Raw animation resources, in the same order as icons.
        int[] animations = new int[]{R.raw.gifts_pre_rocket, R.raw.gifts_pre_shot, R.raw.gifts_pre_pink_bear,
                R.raw.gifts_pre_unicorn, R.raw.gifts_pre_donuts, R.raw.gifts_pre_camera,
                R.raw.gifts_pre_diamond, R.raw.gifts_pre_heart_bear, R.raw.gifts_pre_cat_kiss,
                R.raw.gifts_pre_mouse, R.raw.gifts_pre_donuts_with_ice_cream, R.raw.gifts_pre_blue_chars,
                R.raw.gifts_pre_at_beach, R.raw.gifts_pre_ghost, R.raw.gifts_pre_duck,
                R.raw.gifts_pre_dog, R.raw.gifts_pre_frog_love, R.raw.gifts_pre_squirrel};
        // Cost per gift in list order, from 50 to 10000; index 0 pairs with the rocket icon at 50.
        int[] cost = new int[]{50, 100, 100, 200, 250, 350, 450, 550, 550, 750, 900, 1000, 2000,
                2500, 3000, 5000, 7500, 10000};
        // Resource base names, kept in step with the other three arrays.
        String[] file_name = new String[]{"gifts_pre_rocket", "gifts_pre_shot", "gifts_pre_pink_bear",
                "gifts_pre_unicorn", "gifts_pre_donuts", "gifts_pre_camera",
                "gifts_pre_diamond", "gifts_pre_heart_bear", "gifts_pre_cat_kiss",
                "gifts_pre_mouse", "gifts_pre_donuts_with_ice_cream", "gifts_pre_blue_chars",
                "gifts_pre_at_beach", "gifts_pre_ghost", "gifts_pre_duck",
                "gifts_pre_dog", "gifts_pre_frog_love", "gifts_pre_squirrel"};
        // Every click builds a new adapter and replaces the one held by the dialog; the true flag
        // is passed to GiftAdapter as it stands.
        owner.giftAdapter = new GiftAdapter(owner.getContext(), icons, animations, cost, true, file_name);
        giftList.setAdapter(owner.giftAdapter);
        // The layout animation runs on the list's next layout, which the data-change notice below
        // triggers.
        giftList.scheduleLayoutAnimation();
        owner.giftAdapter.notifyDataSetChanged();
        // Selections from this adapter are delivered to the owning dialog.
        owner.giftAdapter.setOnGiftSelectListener(owner);
    }

}
