/*
 * Drives a three-option promotion picker inside an activity: tapping a card highlights it, and
 * tapping a button reports a choice to the listener. The constructor binds every view by id and
 * registers itself as their click listener, so the activity's layout must contain all of those
 * ids. Highlighting shows the chosen card's frame and button at full opacity and hides the other
 * two. A newly chosen card plays a grow animation; tapping the current card again plays a smaller
 * pulse. selectedId records the current card.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.livestory.R;

public class PromotionSelector implements View.OnClickListener {

    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final RelativeLayout mainLayout;
    public final TextView buttonOne, buttonTwo, buttonThree;
    public final FrameLayout selectedOne, selectedTwo, selectedThree;
    /**
     * Starts at 2, so the second card counts as selected before any tap, and a first tap on it
     * plays the minor pulse instead of the grow.
     */
    public int selectedId = 2;
    public final Activity activity;

    public PromotionSelector(Activity activity) {
        this.activity = activity;
        layoutOne =  activity.findViewById(R.id.promation_one);
        layoutTwo =  activity.findViewById(R.id.promation_two);
        layoutThree =  activity.findViewById(R.id.promation_three);

        layoutOne.setOnClickListener(this);
        layoutTwo.setOnClickListener(this);
        layoutThree.setOnClickListener(this);

        buttonOne =  activity.findViewById(R.id.btn_promotion_one);
        buttonTwo =  activity.findViewById(R.id.btn_promotion_two);
        buttonThree =  activity.findViewById(R.id.btn_promotion_three);
        buttonOne.setOnClickListener(this);
        buttonTwo.setOnClickListener(this);
        buttonThree.setOnClickListener(this);

        mainLayout =  activity.findViewById(R.id.main_layout);
        selectedOne =  activity.findViewById(R.id.view_selected_one);
        selectedTwo =  activity.findViewById(R.id.view_selected_two);
        selectedThree =  activity.findViewById(R.id.view_selected_three);

    }

    /**
     * Card taps only change the highlight and never notify the listener. Button taps report ids in
     * reverse order: buttonOne 2, buttonTwo 1, buttonThree 0. listener must be set, and must also
     * implement ProspectsSelectionListener, or the cast fails.
     */
    @Override
    public void onClick(View view) {
        if (view == layoutOne)
            setFilterType(1);
        if (view == layoutTwo)
            setFilterType(2);
        if (view == layoutThree)
            setFilterType(3);
        if (view == buttonOne)
            ((ProspectsSelectionListener)listener).onItemSelected(2);
        if (view == buttonTwo)
            ((ProspectsSelectionListener)listener).onItemSelected(1);
        if (view == buttonThree)
            ((ProspectsSelectionListener)listener).onItemSelected(0);
    }

    /**
     * Assigned by the owner after construction; onClick reads it only on button taps.
     */
    public PromotionSelectionListener listener;

    public interface PromotionSelectionListener {
        void onItemSelected(int purchaseId);
    }

    /**
     * Each branch hides the other two cards' frames and buttons with alpha 0 before highlighting
     * the chosen one. A type outside 1-3 changes nothing.
     */
    private void setFilterType(int type) {
        if (type == 1) {
            selectedTwo.setAlpha(0f);
            buttonTwo.setAlpha(0f);
            selectedThree.setAlpha(0f);
            buttonThree.setAlpha(0f);
            // The same card tapped again only pulses; its views are already visible.
            if (selectedId == 1) {
                animateMinor(selectedOne);
                animateMinor(buttonOne);
            } else {
                // Opacity is restored first, because an earlier choice may have hidden these views
                // with alpha 0.
                selectedOne.setAlpha(1f);
                buttonOne.setAlpha(1f);
                animateGrow(selectedOne);
                animateGrow(buttonOne);
            }
            selectedId = 1;
        } else if (type == 2) {
            selectedOne.setAlpha(0f);
            buttonOne.setAlpha(0f);
            selectedThree.setAlpha(0f);
            buttonThree.setAlpha(0f);
            if (selectedId == 2) {
                animateMinor(selectedTwo);
                animateMinor(buttonTwo);
            } else {
                selectedTwo.setAlpha(1f);
                buttonTwo.setAlpha(1f);
                animateGrow(selectedTwo);
                animateGrow(buttonTwo);
            }
            selectedId = 2;
        } else if (type == 3) {
            selectedOne.setAlpha(0f);
            buttonOne.setAlpha(0f);
            selectedTwo.setAlpha(0f);
            buttonTwo.setAlpha(0f);
            if (selectedId == 3) {
                animateMinor(selectedThree);
                animateMinor(buttonThree);
            } else {
                selectedThree.setAlpha(1f);
                buttonThree.setAlpha(1f);
                animateGrow(selectedThree);
                animateGrow(buttonThree);
            }
            selectedId = 3;
        }


    }

    /**
     * Plays anim_grow_3, then starts anim_grow_mini from its end listener and requests a new
     * layout of mainLayout, so the two stages run back to back on the same view.
     */
    public final void animateGrow(final View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_grow_3);
        final Animation myAnimm = AnimationUtils.loadAnimation(activity, R.anim.anim_grow_mini);
        view.startAnimation(myAnim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(myAnimm);
                mainLayout.requestLayout();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    /**
     * Plays anim_grow_minor, then chains anim_grow_minor_back from its end listener. Unlike
     * animateGrow, it requests no layout pass.
     */
    public final void animateMinor(final View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.anim_grow_minor);
        final Animation myAnimm = AnimationUtils.loadAnimation(activity, R.anim.anim_grow_minor_back);
        view.startAnimation(myAnim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.startAnimation(myAnimm);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
    }

    /**
     * Returns 1, 2 or 3; it stays 2 until a card is tapped.
     */
    public int getSelectedId() {
        return selectedId;
    }
}
