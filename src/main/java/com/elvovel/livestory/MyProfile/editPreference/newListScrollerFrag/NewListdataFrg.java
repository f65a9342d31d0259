/*
 * Shows one preference's options as a list that the user can tap to pick one or several answers,
 * or can clear with the "not to say" button before saving. onCreate reads the PrefData argument
 * and creates the adapter over options_list_data. onViewCreated binds and styles the views, builds
 * the rows and seeds the presenter. A tapped row runs two scale animations before its selection
 * changes. After each change the rows are mirrored into the presenter, and Next asks the presenter
 * to save. When the save succeeds, the presenter calls updatePreferenceData, which passes the
 * result to mainpresenter and leaves the screen.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import com.elvovel.livestory.MyProfile.editPreference.EditPrefPresenter;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.PrefData;

import java.util.ArrayList;

import unnamed.BaseFragment;
import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.RecyclerItemClickListener;

public class NewListdataFrg extends BaseFragment implements NewListdataFrgContract.View {

    /**
     * Public fields that must be assigned from outside before onCreate. animatorHandler, activity
     * and typeFaceManager are read there, so an unset field fails at the first lifecycle step.
     */
    public EditAnimatorHandler animatorHandler;

    public Activity activity;

    public EditPrefPresenter mainpresenter;

    public NewListdataFrgContract.Presenter presenter;

    public FontManager typeFaceManager;

    public DataManager utility;

    public static final String ITEM_POSITION = "pref_item";

    private PrefData currentPrefData;
    private Unbinder unbinder;

    private NewOptionListAdapter optionListAdapter;
    /**
     * The rows shown by the adapter, one per option in the PrefData. Every change to it is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<ListData> options_list_data;

    /**
     * Shared by every row. Their listeners are replaced on each tap, so only the row tapped most
     * recently receives the end callbacks.
     */
    private Animation anim1, anim2;
    private View last_selected = null;
    /**
     * 0 means single choice and 1 means multiple choice. collectData sets it, and the presenter
     * reads it on every call.
     */
    private int seletionType;
    /**
     * True while the "not to say" button is on. Any row tap sets it back to false through
     * invalidateNotToSayState.
     */
    private boolean IsPereferedNotSay;

    @BindView(R.id.back_button_img)
    public ImageView back_button_img;

    @BindView(R.id.option_list)
    public RecyclerView option_list;

    @BindView(R.id.first_title)
    public TextView first_title;

    @BindView(R.id.second_title)
    public TextView second_title;

    @BindView(R.id.skip_page)
    public TextView skip_page;

    @BindView(R.id.not_to_say)
    public AppCompatRadioButton not_to_say;

    @BindView(R.id.btnNext)
    public RelativeLayout btnNext;

    @OnClick
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @OnClick
    public void onSkip() {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a Serializable PrefData under "pref_data". If the fragment has no arguments,
        // getArguments() returns null and this line throws.
        currentPrefData = (PrefData) getArguments().getSerializable("pref_data");
        options_list_data = new ArrayList<>();
        optionListAdapter = new NewOptionListAdapter(activity, options_list_data, typeFaceManager);


        // Fetched once here and reused for every tap.
        anim1 = animatorHandler.getViewScaleUp();
        anim2 = animatorHandler.getViewScaleDown();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_fragment_listdata_frg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Order matters. upDateUI disables Next, and collectData may enable it again. collectData
        // also sets seletionType, which initSelectionList reads on the next line.
        upDateUI();
        collectData();
        presenter.initSelectionList(currentPrefData.getSelectedValues(), seletionType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is attached on every resume but detached only in onDestroy.
        presenter.takeView(this);
        utility.hideKeyboard( activity, first_title);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dropView();
        unbinder.unbind();
    }

    @OnClick
    public void onParentClicked() {
        /**
         * When clicked on parent view do nothing.
         * */
    }

    /**
     * Builds the rows from the PrefData. For options [A, B, C] with saved values [B], the rows are
     * A off, B on, C off, and Next becomes enabled. The nested loop compares each option with
     * every saved value by equals.
     */
    private void collectData() {
        // Types 1 and 10 allow a single answer. Every other type allows several.
        if (currentPrefData.getType() == 1 || currentPrefData.getType() == 10) {
            seletionType = 0;
        } else {
            seletionType = 1;
        }

        first_title.setText(getString(R.string.personal_informations));
        second_title.setText(utility.formatName(currentPrefData.getLabel()));

        // populating option with data
        options_list_data.clear();

        for (String opt : currentPrefData.getOptions()) {
            boolean exist = false;
            for (String opt_a : currentPrefData.getSelectedValues()) {
                if (opt_a.equals(opt)) {
                    exist = true;
                }
            }
            if (exist) {
                options_list_data.add(new ListData(opt, true));
            } else {
                options_list_data.add(new ListData(opt, false));
            }
        }
        // With no saved values, Next stays disabled as upDateUI left it.
        if (currentPrefData.getSelectedValues().size() > 0) {
            handelNextButton(true);
        }


        optionListAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the view's selected state, not its checked state, to remember whether the button is on.
     * Each click flips both states together.
     */
    @OnClick(R.id.not_to_say)
    public void onRadioButtonChecked(RadioButton clickedrb) {
        if (clickedrb.isSelected()) {
            clickedrb.setSelected(false);
            clickedrb.setChecked(false);
        } else {
            // Turning the button on reattaches the adapter to the list before the rows are
            // cleared.
            option_list.setAdapter(optionListAdapter);
            clickedrb.setSelected(true);
            clickedrb.setChecked(true);

        }

        IsPereferedNotSay = clickedrb.isSelected();


        // Turning the button on unticks every row and pushes the empty selection to the presenter.
        // Turning it off does not bring back the earlier rows, so the user has to pick again.
        if (IsPereferedNotSay) {
            for (ListData opt : options_list_data) {
                opt.setSelected(false);
            }
            presenter.updateSelection(options_list_data, seletionType);
            optionListAdapter.notifyDataSetChanged();

        }

        // Next is enabled exactly while the button is on. After the button is turned off no row is
        // ticked, so Next is disabled.
        handelNextButton(IsPereferedNotSay);
        /*set Nextbutton enable disable by controll selection*/


    }

    @OnClick(R.id.btnNext)
    public void onNextClicked() {
        // The flag decides whether the presenter sends the stored choice or an empty answer.
        if (IsPereferedNotSay) {

            presenter.updatePreference(currentPrefData.getId(), seletionType, true);

        } else {

            presenter.updatePreference(currentPrefData.getId(), seletionType, false);

        }
    }

    private void handelNextButton(boolean status) {

        if (status) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    private void upDateUI() {
        // update ui

        btnNext.setEnabled(false);

        skip_page.setTypeface(typeFaceManager.getCircularAirBook());
        first_title.setTypeface(typeFaceManager.getCircularAirBold());
        second_title.setTypeface(typeFaceManager.getCircularAirBold());
        not_to_say.setTypeface(typeFaceManager.getCircularAirBook());
        // Type 10 hides the "not to say" button, so for that type an answer must be picked to
        // enable Next.
        if (currentPrefData.getType() == 10) {
            not_to_say.setVisibility(View.GONE);
        }

        option_list.setLayoutManager(new LinearLayoutManager(activity));
        option_list.setHasFixedSize(true);
        option_list.setAdapter(optionListAdapter);

        // A tap plays anim1, then anim2 when anim1 ends, and only when anim2 ends is
        // handelSelection applied. A long press does nothing.
        option_list.addOnItemTouchListener(
                new RecyclerItemClickListener(getLifecycleActivity(), option_list, new RecyclerItemClickListener.OnItemClickListener() {


                    @Override
                    public void onItemClick(View view, int position) {
                        view.startAnimation(anim1);

                        anim1.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // no-impl
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                view.startAnimation(anim2);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                // no-impl
                            }
                        });

                        anim2.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // no-impl
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                handelSelection(view, position);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                // no-impl
                            }
                        });
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        // pass
                    }
                })
        );

    }


    /**
     * In multiple mode the tapped row is toggled. With A on and B off, tapping A leaves nothing
     * ticked, isDataExist returns false and Next is disabled. In single mode every row is unticked
     * and only the tapped one is ticked, so with A on, tapping B leaves only B on and Next
     * enabled.
     */
    private void handelSelection(View view, int pos) {


        // Runs first, so a row tap always ends "not to say" before the selection changes.
        invalidateNotToSayState();

        if (!IsPereferedNotSay) {

            if (seletionType == 1) {
                ListData data = options_list_data.get(pos);
                options_list_data.get(pos).setSelected(!data.isSelected());

                presenter.updateSelection(options_list_data, seletionType);
                optionListAdapter.notifyDataSetChanged();

                handelNextButton(presenter.isDataExist());


            } else {

                for (ListData temp_data : options_list_data) {
                    temp_data.setSelected(false);
                }

                /*set selected one */
                options_list_data.get(pos).setSelected(true);

                /*update prectenter data*/
                presenter.updateSelection(options_list_data, seletionType);
                optionListAdapter.notifyDataSetChanged();

                handelNextButton(true);
            }

            view.clearAnimation();
        }
    }

    /**
     * Clears both the selected and the checked state so the next click on the button counts as
     * turning it on.
     */
    private void invalidateNotToSayState() {
        if (IsPereferedNotSay) {
            IsPereferedNotSay = false;
            not_to_say.setSelected(false);
            not_to_say.setChecked(false);
        }
    }

    /**
     * Called by the presenter after a 200 response, with the values that were sent. They are
     * stored in the PrefData and handed to mainpresenter, and then the screen closes through the
     * back press.
     */
    @Override
    public void updatePreferenceData(ArrayList<String> selected_data) {
        currentPrefData.setSelectedValues(selected_data);
        mainpresenter.updatePreferenceData(currentPrefData);
        onBackClicked();

    }

    /**
     * Errors and messages are shown through mainpresenter rather than by this fragment.
     */
    @Override
    public void showError(String error_message) {
        mainpresenter.showError(error_message);
    }

    @Override
    public void showMessage(String message) {
        mainpresenter.showMessage(message);
    }
}
