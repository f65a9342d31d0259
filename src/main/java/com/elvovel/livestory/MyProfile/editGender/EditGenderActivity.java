/*
 * Lets the user pick one of two gender options and returns the choice to the calling activity as
 * an integer. The incoming "gender_data" string decides which tick is shown first. Tapping the
 * other option hides the current tick and plays a scale-down, and only when that ends does it show
 * and scale up the new tick. Next is enabled again at the end of each scale-up. Next decides the
 * result from which tick is visible, so tick visibility is what the click handlers share as the
 * current selection. Close, skip and Next all leave through onBackPressed.
 */
package com.elvovel.livestory.MyProfile.editGender;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvovel.livestory.R;

import unnamed.BaseActivity;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import unnamed.DataManager;
import unnamed.FontManager;

public class EditGenderActivity extends BaseActivity implements EditGenderContract.View {

    private Unbinder unbinder;


    @BindView(R.id.close_button)
    public RelativeLayout close_button;

    @BindView(R.id.skip_page)
    public TextView skip_page;

    @BindView(R.id.first_title)
    public TextView first_title;

    @BindView(R.id.second_title)
    public TextView second_title;

    @BindView(R.id.btnNext)
    public RelativeLayout btnNext;

    @BindView(R.id.male_selection)
    public RelativeLayout male_selection;

    @BindView(R.id.male_text)
    public TextView male_text;

    @BindView(R.id.male_tick)
    public ImageView male_tick;

    @BindView(R.id.female_selection)
    public RelativeLayout female_selection;

    @BindView(R.id.female_text)
    public TextView female_text;

    @BindView(R.id.female_tick)
    public ImageView female_tick;

    @Inject
    public EditGenderPresenter presenter;

    @Inject
    public EditAnimatorHandler animatorHandler;

    @Inject
    public DataManager utility;

    @Inject
    public FontManager typeFaceManager;

    @Inject
    public Activity activity;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_gender);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding has to come after setContentView so that the views already exist. The Unbinder
        // it returns is released in onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // Next stays disabled until the first scale-up animation ends, so no result can be sent
        // before a selection has been shown.
        btnNext.setEnabled(false);

        first_title.setTypeface(typeFaceManager.getCircularAirBold());
        second_title.setTypeface(typeFaceManager.getCircularAirBold());

        male_text.setTypeface(typeFaceManager.getCircularAirBook());
        female_text.setTypeface(typeFaceManager.getCircularAirBook());

        Intent intent = getIntent();
        initData(intent);
    }

    private void initData(Intent intent) {
        // The comparison ignores case, so "female" and "Female" both select female, while any
        // other string, such as "male" or "other", falls through to the male default.
        String gender_data = intent.getStringExtra("gender_data");
        if(gender_data.equalsIgnoreCase("female"))
            scaleUp(female_text,female_tick);
        else
            setInitialSelection();
    }

    /**
     * Despite the parameter names, setInitialSelection and switchScale also pass the male views
     * here. The label is darkened and the tick made visible before the animation starts, and Next
     * is enabled only when the scale-up ends.
     */
    private void scaleUp(TextView female_text, ImageView female_tick) {
        female_text.setTextColor(activity.getColor(R.color.black));
        female_tick.setVisibility(android.view.View.VISIBLE);
        Animation scaleUp = animatorHandler.getItemScaleUp();
        scaleUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //No Action
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handelNextButton(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //No Action
            }
        });
        female_tick.setAnimation(scaleUp);
        scaleUp.start();
    }

    private void setInitialSelection() {
        utility.hideKeyboard(activity,first_title);
        scaleUp(male_text,male_tick);
    }

    @Override
    public void onResume() {
        super.onResume();
        utility.hideKeyboard(activity,male_text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and their click listeners, so no view field may
        // be used after this point.
        unbinder.unbind();
    }


    @OnClick(R.id.close_button)
    public void onClose() {
        onBackPressed();
    }

    @OnClick(R.id.skip_page)
    public void onSkipClicked() {
        onBackPressed();
    }

    @OnClick(R.id.btnNext)
    public void onNext() {
        // Female gives 2 and anything else gives 1. For example, if the user taps female, the tick
        // swap ends with female_tick visible, so the result extra holds 2.
        int gender;
        if (female_tick.getVisibility() == android.view.View.VISIBLE) {
            gender = 2;
        } else {
            gender = 1;
        }
        Intent returnIntent = new Intent();
        // The result reuses the "gender_data" key but stores an int, whereas the incoming extra is
        // read as a String, so the caller has to read this value with getIntExtra.
        returnIntent.putExtra("gender_data", gender);
        setResult(Activity.RESULT_OK, returnIntent);
        onBackPressed();
    }

    /**
     * Takes taps on the background layout and does nothing with them.
     */
    @OnClick(R.id.parent_layout)
    public void onParentClick() {

    }

    @OnClick(R.id.male_selection)
    public void onMaleSelection() {

        // Tapping the option that is already selected does nothing, so its tick is not animated
        // again.
        if (male_tick.getVisibility() != android.view.View.VISIBLE) {
            switchScale(female_text,female_tick,male_text,male_tick);
        }
    }

    @OnClick(R.id.female_selection)
    public void onFemaleSelection() {

        if (female_tick.getVisibility() != android.view.View.VISIBLE) {
            switchScale(male_text,male_tick,female_text,female_tick);
        }
    }

    /**
     * The old tick is hidden at once, and Next stays disabled while the animation runs. The new
     * tick appears only after the scale-down ends.
     */
    private void switchScale(final TextView previous_text, final ImageView previous_tick,final TextView next_text, final ImageView next_tick) {
        handelNextButton(false);
        // The deselected label turns grey, which mirrors scaleUp darkening the selected one.
        previous_text.setTextColor(activity.getColor(R.color.softLightGray));
        Animation scaleDown = animatorHandler.getItemScaleDown();
        previous_tick.setVisibility(android.view.View.INVISIBLE);
        scaleDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The new option appears only from this callback, which is what makes the scale-up
                // wait for the scale-down to finish.
                scaleUp(next_text,next_tick);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //No Action
            }
        });
        previous_tick.setAnimation(scaleDown);
        scaleDown.start();
    }

    private void handelNextButton(boolean status) {
        if (status) {
            btnNext.setEnabled(true);

        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Calling finish before overridePendingTransition lets the slide animation apply to this
        // exit. Close, skip and Next all end here.
        finish();
        activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        super.onBackPressed();
    }

}
