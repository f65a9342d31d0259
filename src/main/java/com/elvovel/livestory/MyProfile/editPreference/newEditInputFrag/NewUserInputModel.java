/*
 * Builds the request body for saving one preference: the entered text is wrapped as a one-element
 * JSON array and paired with the preference id.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import unnamed.BaseModel;
import unnamed.StringHelper;

public class NewUserInputModel extends BaseModel {

    /**
     * Passes the keys pref_id and values, each followed by its string, to StringHelper.mapOf.
     */
    public Map<String, Object> getParams(String prefId, String values) {

        return StringHelper.mapOf("pref_id", prefId,
                "values", values);
    }

    /**
     * Example: "Alex" becomes ["Alex"], and JSONArray escapes inner quotes, so a"b becomes
     * ["a\"b"].
     */
    public String formatValues(String values) {
        List<String> list = new ArrayList<String>();
        list.add(values);
        JSONArray jsonArr = new JSONArray(list);

        return jsonArr.toString();
    }

}
