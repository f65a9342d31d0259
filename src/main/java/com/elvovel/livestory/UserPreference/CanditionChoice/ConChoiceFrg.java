/*
 * Shows one preference question with three mutually exclusive answers (yes, no, sometimes) plus a
 * separate not-to-say toggle, and enables the next button once an answer's tick has finished
 * animating in. The item to show arrives through setItemData and its position through the
 * "pref_item" argument, so both must be in place before the view is created. switchSelection and
 * selectItem share selectedText and selectedTick, which name the current answer, and onResume
 * picks yes when there is none yet.
 */
package com.elvovel.livestory.UserPreference.CanditionChoice;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elvovel.livestory.R;

import unnamed.FontManager;
import unnamed.BaseFragment;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import unnamed.DataManager;
import unnamed.ConChoicePresenter;
import unnamed.ConChoiceView;
import unnamed.SwitchSelectionListener;
import unnamed.MvpPresenter2;
import unnamed.SearchPreferenceItem;

public class ConChoiceFrg extends BaseFragment implements ConChoiceView {
    public DataManager uiHelper;
    public Activity activity;
    public MvpPresenter2 presenter;
    public EditAnimatorHandler animationHelper;
    @BindView(R.id.skip_page)
    public TextView skip_page;
    @BindView(R.id.first_title)
    public TextView first_title;
    @BindView(R.id.second_title)
    public TextView second_title;
    @BindView(R.id.yes_text)
    public TextView yes_text;
    @BindView(R.id.yes_tick)
    public ImageView yes_tick;
    @BindView(R.id.no_text)
    public TextView no_text;
    @BindView(R.id.no_tick)
    public ImageView no_tick;
    @BindView(R.id.sometime_text)
    public TextView sometime_text;
    @BindView(R.id.sometime_tick)
    public ImageView sometime_tick;
    @BindView(R.id.not_to_say)
    public AppCompatRadioButton not_to_say;
    @BindView(R.id.btnNext)
    public FloatingActionButton btnNext;
    @BindView(R.id.back_button_img)
    public ImageView back_button_img;
    public FontManager fontHelper;
    public ConChoicePresenter viewPresenter;
    public Unbinder unbinder;
    /**
     * Stays -1 until onCreate reads "pref_item"; position 0 marks the first item of a list, which
     * gets the ic_cross_svg drawable in back_button_img instead of the layout's own image.
     */
    public int prefPosition = -1;
    public SearchPreferenceItem preferenceItem;
    /**
     * Index of the list the item belongs to, copied from the item so the skip handler can ask for
     * the next position in the same list.
     */
    public int listNo;
    /**
     * Label and tick of the current answer; null means nothing has been chosen on the current
     * view.
     */
    public TextView selectedText = null;
    public ImageView selectedTick = null;

    public static final int DEFAULT_POSITION = 0;


    public ConChoiceFrg() {
        //Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here; a bundle without the key reads as 0, so the fragment would
        // then treat itself as the first item.
        prefPosition = getArguments().getInt("pref_item");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_con_choice_frg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        // Reset because the fragment instance can outlive its view; otherwise a recreated view
        // would keep references to the old widgets and onResume would not apply the default
        // answer.
        selectedText = null;
        selectedTick = null;
        if (prefPosition == DEFAULT_POSITION)
            back_button_img.setImageDrawable(uiHelper.getDrawable(R.drawable.ic_cross_svg));
        // Stays disabled until the scale-up animation started in selectItem ends.
        btnNext.setEnabled(false);
        skip_page.setTypeface(fontHelper.getCircularAirBook());
        first_title.setTypeface(fontHelper.getCircularAirBold());
        second_title.setTypeface(fontHelper.getCircularAirBold());

        yes_text.setTypeface(fontHelper.getCircularAirBook());
        no_text.setTypeface(fontHelper.getCircularAirBook());
        sometime_text.setTypeface(fontHelper.getCircularAirBook());
        not_to_say.setTypeface(fontHelper.getCircularAirBook());

        // preferenceItem must have been set through setItemData before this point, otherwise these
        // calls fail on null.
        final String second_title_text = preferenceItem.getLabel();
        final String title = preferenceItem.getTitle();

        first_title.setText(uiHelper.formatName(title));
        second_title.setText(uiHelper.formatName(second_title_text));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPresenter.takeView(this);
        // "yes" is the default only while no choice has been made on this view.
        if (selectedText == null)
            switchSelection(yes_text, yes_tick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPresenter.dropView();
        unbinder.unbind();
    }

    // Deselects the current choice (if any) with an animation before selecting the new one.
    public final void switchSelection(final TextView text, final ImageView tick) {
        uiHelper.hideKeyboard(activity, first_title);
        // With a previous answer, its label turns gray, its tick is hidden and a scale-down runs
        // on it; SwitchSelectionListener receives the new text and tick for when that animation
        // reports back.
        if (selectedText != null && selectedTick != null) {
            selectedText.setTextColor(activity.getColor(R.color.softLightGray));
            Animation itemScaleDown = animationHelper.getItemScaleDown();
            selectedTick.setVisibility(View.INVISIBLE);
            itemScaleDown.setAnimationListener(new SwitchSelectionListener(this, text, tick));
            selectedTick.setAnimation(itemScaleDown);
            itemScaleDown.start();
            // The new answer is recorded at once, before the animation ends, so a second tap
            // during the animation deselects this one rather than the old one. Tapping the answer
            // that is already chosen also lands in this branch and grays it out first.
            selectedText = text;
            selectedTick = tick;
        } else {
            // First answer on this view: there is nothing to animate out, so the new one is
            // selected straight away.
            selectedText = text;
            selectedTick = tick;
            selectItem(text, tick);
        }
    }

    /**
     * Marks an answer as chosen with a black label, a visible tick and a scale-up; when that
     * animation ends, btnNext is tinted with the datum color and enabled, so next becomes usable
     * only after an answer has fully appeared.
     */
    public final void selectItem(TextView text, ImageView tick) {
        text.setTextColor(activity.getColor(R.color.black));
        tick.setVisibility(View.VISIBLE);
        Animation itemScaleUp = animationHelper.getItemScaleUp();
        itemScaleUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btnNext.setBackgroundTintList(getResources().getColorStateList(R.color.datum));
                btnNext.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tick.setAnimation(itemScaleUp);
        itemScaleUp.start();
    }

    /**
     * Call before the view is created: it stores the item that onViewCreated displays and the list
     * index that the skip handler uses.
     */
    public void setItemData(SearchPreferenceItem item) {
        preferenceItem = item;
        listNo = item.getList_no();
    }
}
