/*
 * Drives a three-tab filter bar inside an activity. The constructor looks up the tab views and
 * registers ThreeTabLayoutListener with the starting type, so positioning can wait until the main
 * layout has been measured. setFilterType slides a selection shape under the chosen tab over 150
 * ms and fades that tab's label toward white, while the two other labels are set to grey. The
 * three tab x fields are 0 until they are filled, so positioning before that moves the shape to x
 * 0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.livestory.R;

/**
 * Three tab selector: 1 is all, 2 is spend and 3 is bought. A shape slides under the selected tab
 * and the text colours follow the selection.
 */
public class ThreeTabSelector {
    public final View allLayout;
    public final TextView allText;
    public final View boughtLayout;
    public final TextView boughtText;
    public float firstTabX;
    public View mainLayout;
    public final ImageView selectionShape;
    public float secondTabX;
    public int selectedType;
    public final View spendLayout;
    public final TextView spendText;
    public float thirdTabX;

    public ThreeTabSelector(Activity activity, int i) {
        this.mainLayout = activity.findViewById(R.id.three_tab_main_layout);
        this.boughtLayout = activity.findViewById(R.id.bought_layout);
        this.spendLayout = activity.findViewById(R.id.spend_layout);
        this.allLayout = activity.findViewById(R.id.all_layout);
        this.selectionShape = (ImageView) activity.findViewById(R.id.img_selection_shape);

        mainLayout = activity.findViewById(R.id.three_tab_main_layout);
        boughtText = (TextView) activity.findViewById(R.id.bought_text);
        spendText = (TextView) activity.findViewById(R.id.spend_text);
        allText = (TextView) activity.findViewById(R.id.all_text);
        // A global layout listener fires on every layout pass of the view tree for as long as it
        // stays registered.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ThreeTabLayoutListener(this, i));

    }

    /**
     * Static wrappers that expose the private setDefaultFilterItem and setDefaultColorItems to
     * code holding a selector.
     */
    public static void applyFilterItem(ThreeTabSelector threeTabSelector, int type) {
        threeTabSelector.setDefaultFilterItem(type);
    }

    public static void applyColorItems(ThreeTabSelector threeTabSelector, int type) {
        threeTabSelector.setDefaultColorItems(type);
    }

    /**
     * Moves the shape straight to the tab's x without a slide and starts the label fade. Unknown
     * types are silently ignored here, whereas setFilterType throws for them.
     */
    private void setDefaultFilterItem(int type) {
        if (type == 2) {
            this.selectionShape.setX(this.secondTabX);
            setColorWhite(type);
            this.selectedType = 2;
        } else if (type == 1) {
            this.selectionShape.setX(this.firstTabX);
            setColorWhite(type);
            this.selectedType = 1;
        } else if (type == 3) {
            this.selectionShape.setX(this.thirdTabX);
            setColorWhite(type);
            this.selectedType = 3;
        }
    }

    public final void animateSelectionTo(float f, int i) {
        // The "X" property makes the animator call setX on the shape, moving it to f over 150 ms
        // with deceleration.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.selectionShape, "X", new float[]{f});
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(150);
        ofFloat.start();
        ofFloat.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // When the slide ends, the two unselected labels are set to grey again.
                ThreeTabSelector.applyColorItems(ThreeTabSelector.this, i);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The selected label's colour fade starts at the same time as the slide, not after it.
        setColorWhite(i);
    }

    public int getSelectedType() {
        return this.selectedType;
    }

    /**
     * selectedType is updated right after the slide starts, so getSelectedType already reports the
     * new tab during the animation. Any type outside 1 to 3 throws.
     */
    public void setFilterType(int i) {
        if (i == 2) {
            animateSelectionTo(this.secondTabX, i);
            this.selectedType = 2;
            // Greys the two other labels at once; onAnimationEnd greys them again when the slide
            // finishes.
            setDefaultColorItems(i);
        } else if (i == 1) {
            animateSelectionTo(this.firstTabX, i);
            this.selectedType = 1;
            setDefaultColorItems(i);
        } else if (i == 3) {
            animateSelectionTo(this.thirdTabX, i);
            this.selectedType = 3;
            setDefaultColorItems(i);
        } else {
            throw new RuntimeException("id not found!");
        }
    }



    private void setColorWhite(int i) {
        int parseColor = Color.parseColor("#464646");
        // Animates from grey #464646 to -1, which as an ARGB int is opaque white, over 150 ms;
        // ColorAnimationListener receives each frame along with the tab type.
        ValueAnimator ofObject = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(parseColor), Integer.valueOf(-1)});
        ofObject.setDuration(150);
        ofObject.addUpdateListener(new ColorAnimationListener(this, i));
        ofObject.start();
    }

    /**
     * Sets the two labels that do not belong to type i to #464646 and leaves the selected label to
     * the fade. For example, i=2 greys bought and all, leaving spend.
     */
    private void setDefaultColorItems(int i) {
        if (i == 2) {
            this.boughtText.setTextColor(Color.parseColor("#464646"));
            this.allText.setTextColor(Color.parseColor("#464646"));
        } else if (i == 1) {
            this.boughtText.setTextColor(Color.parseColor("#464646"));
            this.spendText.setTextColor(Color.parseColor("#464646"));
        } else if (i == 3) {
            this.spendText.setTextColor(Color.parseColor("#464646"));
            this.allText.setTextColor(Color.parseColor("#464646"));
        } else {
            throw new RuntimeException("id not found!");
        }
    }
}
