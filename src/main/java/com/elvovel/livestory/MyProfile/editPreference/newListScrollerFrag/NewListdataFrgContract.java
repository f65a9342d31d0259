/*
 * Defines the calls between the option list fragment and its presenter. The view receives the
 * saved values or messages to show. The presenter keeps the single or multiple selection and saves
 * it. seletionType is 1 for multiple choice and any other value for single choice.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import java.util.ArrayList;

import unnamed.MvpPresenter;

public interface NewListdataFrgContract {

interface View {

    void updatePreferenceData(ArrayList<String> selected_data);

    void showMessage(String message);

    void showError(String message);
}

interface Presenter extends MvpPresenter {

    void initSelectionList(ArrayList<String> selected_data, int seletionType);

    void updateSelection(ArrayList<ListData> options_list_data, int seletionType);

    /**
     * refId identifies the preference being saved. When IsPereferedNotSay is true, the stored
     * selection is ignored and an empty answer is sent.
     */
    void updatePreference(String refId, int seletionType, boolean IsPereferedNotSay);

    ArrayList<String> getMultiSelectedData();

    String getSingleSelectedData();

    void addSingleSelection(String option);


    boolean addSelection(String option);


    void removeSelection(String option);

    boolean isDataExist();

    @Override
    void takeView(Object view);

    @Override
    void dropView();

}
}
