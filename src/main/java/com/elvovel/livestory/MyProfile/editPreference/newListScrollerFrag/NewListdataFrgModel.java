/*
 * Builds the request parameters for saving a preference. The chosen values are encoded as a JSON
 * array string and paired with the preference id under the keys "pref_id" and "values".
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;

import unnamed.BaseModel;
import unnamed.StringHelper;

public class NewListdataFrgModel extends BaseModel {

    public Map<String, Object> getParams(String pref_id, String values) {
        return StringHelper.mapOf("pref_id", pref_id, "values", values);
    }

    /**
     * For example, [Tea, Coffee] becomes ["Tea","Coffee"], and an empty list becomes [].
     */
    public String multiSelectionValues(ArrayList<String> selected_data) {
        return new JSONArray(selected_data).toString();
    }

    /**
     * Wraps one value in a one-element JSON array, so the server receives an array in single mode
     * as well.
     */
    public String seingleSelectionValues(String value) {
        ArrayList temp = new ArrayList<>();
        temp.add(value);
        return new JSONArray(temp).toString();
    }


}
