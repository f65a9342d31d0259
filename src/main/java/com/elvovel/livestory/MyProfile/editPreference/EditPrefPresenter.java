/*
 * Mediates between EditPrefActivity and its View. The view field is set after construction by
 * EditPrefPresenter_MembersInjector or EditPrefPresenter_Factory. Each forwarding method checks
 * that view is non-null first, so a call made before injection does nothing.
 */
package com.elvovel.livestory.MyProfile.editPreference;

import android.content.Intent;

import com.elvovel.livestory.data.model.PrefData;

import java.util.ArrayList;

public class EditPrefPresenter implements EditPrefContract.Presenter {
    public EditPrefContract.View view;


    public EditPrefPresenter() {
    }


    @Override
    public void init() {
        if (view != null) {
            view.applyFont();
        }
    }

    @Override
    public void showMessage(String content) {
        if (view != null) {
            view.showMessage(content);
        }
    }

    @Override
    public void showError(String content) {
        if (view != null) {
            view.showError(content);
        }
    }

    @Override
    public void loadPrefData(Intent intent) {
        // A missing "pref_data" extra yields null and nothing is shown. The cast throws
        // ClassCastException if the extra holds some other Serializable type.
        PrefData prefData = (PrefData) intent.getSerializableExtra("pref_data");
        if (prefData != null) {
            if (view != null) {
                view.showPrefData(prefData);
            }
        }
    }

    @Override
    public void updatePreferenceData(PrefData prefData) {
        if (view != null) {
            view.saveNewPrefData(prefData);
        }
    }

    @Override
    public boolean isChangeDetected(PrefData newData, PrefData oldData) {
        // Compares only the selected values, treats a null list as empty and ignores order. For
        // example, new [a,b] against old [b,a] gives false because the sizes match and each value
        // is found. New [a] against old [] gives true at the size check. Both arguments must be
        // non-null.
        ArrayList<String> newValue=newData.getSelectedValues();
        ArrayList<String> oldValue=oldData.getSelectedValues();

        if(newValue==null) newValue=new ArrayList<>();
        if(oldValue==null) oldValue=new ArrayList<>();

        if(newValue.size()!=oldValue.size())return true;

        for(String s:newValue){
            if(!oldValue.contains(s))return true;
        }
        return false;
    }
}
