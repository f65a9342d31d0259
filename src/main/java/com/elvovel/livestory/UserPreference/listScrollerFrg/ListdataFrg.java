/*
 * Drives one page of a preference questionnaire. onCreate reads the page index and builds an empty
 * option list that the adapter shares, setPreferenceItem supplies the item, and onViewCreated
 * binds the views and fills that list from the item. Choosing "not to say" clears every option
 * flag, sends an empty selection to selectionPresenter and enables Next, so Next then advances at
 * once; without it, Next passes the item id to selectionPresenter. When onSelectionConfirmed is
 * called, the chosen ids replace the item's selected values and the next index opens.
 * selectionPresenter holds this fragment as its view from onResume until onDestroy, which also
 * releases the binding made in onViewCreated.
 */
package com.elvovel.livestory.UserPreference.listScrollerFrg;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

import com.elvovel.livestory.R;

import java.util.ArrayList;

import unnamed.BaseFragment;
import com.elvovel.livestory.MyProfile.editPreference.EditAnimatorHandler;
import unnamed.DataManager;
import unnamed.FontManager;
import unnamed.MvpPresenter2;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.ListData;
import com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag.NewOptionListAdapter;
import unnamed.OptionClickHandler;
import unnamed.OptionSelectionCallback;
import unnamed.RecyclerItemClickListener;
import unnamed.SearchPreferenceItem;
import unnamed.SelectionView;

/**
 * One page of a list-style preference flow. It shows the options of preferenceItem, takes a pick
 * or "not to say", and moves on through presenter.openPreferenceAt(listNo, itemIndex + 1).
 */
public class ListdataFrg extends BaseFragment implements OptionSelectionCallback
{
    public Unbinder unbinder;
    public Activity activity;

    /**
     * itemIndex stays -1 until onCreate reads it from the arguments; onViewCreated sets
     * selectionType to 0 or 1 from the item type.
     */
    public int itemIndex = -1, listNo, selectionType;
    public SearchPreferenceItem preferenceItem;

    public DataManager textHelper;
    public SelectionView selectionPresenter;
    public MvpPresenter2 presenter;

    public Animation scaleUpAnim, scaleDownAnim;
    public EditAnimatorHandler animationHelper;
    public NewOptionListAdapter optionAdapter;
    public FontManager fontManager;
    /**
     * True while "not to say" is chosen, and in that state Next skips selectionPresenter and
     * advances directly.
     */
    public boolean hasSelection;
    /**
     * This is the same list instance the adapter was built on in onCreate, so it must be refilled
     * in place and followed by notifyDataSetChanged rather than replaced.
     */
    public ArrayList<ListData> options;


    @BindView(R.id.skip_page)
    public TextView skip_page;
    @BindView(R.id.first_title)
    public TextView first_title;
    @BindView(R.id.second_title)
    public TextView second_title;
    @BindView(R.id.not_to_say)
    public AppCompatRadioButton not_to_say;
    /**
     * Toggles on isSelected rather than the checked state, so a second tap clears the choice and
     * disables Next again.
     */
    @OnClick(R.id.not_to_say)
    void onRadioButtonChecked(RadioButton radioButton)
    {
        if (radioButton.isSelected())
        {
            radioButton.setSelected(false);
            radioButton.setChecked(false);
        }
        else
        {
            option_list.setAdapter(optionAdapter);
            radioButton.setSelected(true);
            radioButton.setChecked(true);
        }

        hasSelection = radioButton.isSelected();

        if (hasSelection)
        {
            for (ListData option : options)
                option.setSelected(false);

            // An empty list tells selectionPresenter that nothing is picked for this selection
            // type, matching the option flags just cleared.
            selectionPresenter.updateSelection(new ArrayList<String>(), selectionType);
            optionAdapter.notifyDataSetChanged();
        }

        handelNextButton(hasSelection);
    }

    @BindView(R.id.btnNext)
    public RelativeLayout btnNext;
    @OnClick(R.id.btnNext)
    void onNextClicked()
    {
        // With "not to say" the page advances at once; otherwise selectionPresenter handles the
        // pick for this item id and selection type.
        if (hasSelection)
            presenter.openPreferenceAt(listNo, itemIndex + 1);
        else
            selectionPresenter.selectItem(preferenceItem.getId(), selectionType);
    }

    @BindView(R.id.option_list)
    public RecyclerView option_list;

    @BindView(R.id.back_button_img)
    public ImageView back_button_img;
    @OnClick(R.id.close_button)
    void onBackClicked()
    {
        activity.onBackPressed();
    }

    @OnClick(R.id.parent_view)
    void onParentClicked()
    {
        // Consumes clicks on the background without further action
    }

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;



    /**
     * Clears the list that getSelectedValues returns and refills it in place, then opens the next
     * page. For example, from index 2 it opens index 3.
     */
    @Override
    public void onSelectionConfirmed(ArrayList<String> selectedIds)
    {
        ArrayList<String> itemValues = preferenceItem.getSelectedValues();
        itemValues.clear();
        itemValues.addAll(selectedIds);

        presenter.openPreferenceAt(listNo, itemIndex + 1);
    }


    public final void handelNextButton(boolean isActive)
    {
        if (isActive)
            btnNext.setEnabled(true);
        else
            btnNext.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments must carry "pref_item"; a fragment created without arguments fails here.
        this.itemIndex = getArguments().getInt("pref_item");

        this.options = new ArrayList<>();
        // activity, fontManager and animationHelper must already be set before onCreate, because
        // they are read here.
        this.optionAdapter = new NewOptionListAdapter(activity, options, fontManager);

        scaleUpAnim = animationHelper.getViewScaleUp();
        scaleDownAnim = animationHelper.getViewScaleDown();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_listdata_frg, container, false);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Pairs with takeView in onResume; unbind may run only once for each binding.
        selectionPresenter.dropView();
        unbinder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        selectionPresenter.takeView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because every view field used below is null until it runs.
        unbinder = ButterKnife.bind(this, view);

        // On the first page the close button shows a cross instead of the back image.
        if (itemIndex == 0)
            back_button_img.setImageDrawable(textHelper.getDrawable(R.drawable.ic_cross_svg));

        // Next starts disabled, and the not-to-say toggle is what enables it.
        handelNextButton(false);

        skip_page.setTypeface(fontManager.getCircularAirBook());
        first_title.setTypeface(fontManager.getCircularAirBold());
        second_title.setTypeface(fontManager.getCircularAirBold());
        not_to_say.setTypeface(fontManager.getCircularAirBook());

        option_list.setLayoutManager(new LinearLayoutManager(activity));
        option_list.setHasFixedSize(true);
        option_list.setAdapter(optionAdapter);
        option_list.addOnItemTouchListener(new RecyclerItemClickListener(getLifecycleActivity(), option_list, new OptionClickHandler(this)));


        // For example, itemIndex 2 with max_count 5 shows 3 of 5.
        progressBar.setMax(preferenceItem.getMax_count());
        progressBar.setProgress(itemIndex + 1);

        // Types 1 and 10 map to selection type 0, and every other type maps to 1.
        if (preferenceItem.getType() == 1 || preferenceItem.getType() == 10)
            selectionType = 0;
        else
            selectionType = 1;


        first_title.setText(textHelper.formatName(preferenceItem.getTitle()));
        second_title.setText(textHelper.formatName(preferenceItem.getLabel()));

        // Clearing first keeps the options from doubling when the view is recreated for the same
        // fragment instance.
        options.clear();
        ArrayList<String> preferenceOptions = preferenceItem.getOptions();

        for (String item : preferenceOptions)
            options.add(new ListData(item, false));

        optionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg)
    {
        presenter.showError(msg);
    }

    /**
     * Must be called before onViewCreated, which reads preferenceItem for the titles, options,
     * progress and type.
     */
    public void setPreferenceItem(SearchPreferenceItem item)
    {
        this.preferenceItem = item;
        // listNo is kept for the openPreferenceAt calls.
        listNo = item.getList_no();
    }
}
