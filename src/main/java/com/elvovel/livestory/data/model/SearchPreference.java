/*
 * Gson model for one search preference, holding a title, type, priority, icon and id, the offered
 * option values and units, and the user's selection. Some JSON keys start with a capital letter
 * ("OptionsValue", "PreferenceTitle", "Priority", "TypeOfPreference") while the rest are lower
 * case, so each annotation string must match its key exactly. All list fields start as null.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchPreference {

    @SerializedName("OptionsValue")
    @Expose
    private ArrayList<String> optionsValue = null;

    private ArrayList<String> optionsValueSecond = null;

    @SerializedName("PreferenceTitle")
    @Expose
    private String preferenceTitle;
    @SerializedName("Priority")
    @Expose
    private Integer priority;
    @SerializedName("TypeOfPreference")
    @Expose
    private String typeOfPreference;

    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * selectedValue holds the chosen entries as strings and selectedUnit holds one unit string;
     * nothing here checks that they appear in optionsValue or optionsUnits.
     */
    @SerializedName("selectedValue")
    @Expose
    private ArrayList<String> selectedValue = null;

    @SerializedName("optionsUnits")
    @Expose
    private ArrayList<String> optionsUnits = null;

    @SerializedName("selectedUnit")
    @Expose
    private String selectedUnit;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<String> getOptionsUnits() {
        return optionsUnits;
    }

    public void setOptionsUnits(ArrayList<String> optionsUnits) {
        this.optionsUnits = optionsUnits;
    }

    public ArrayList<String> getOptionsValue() {
        return optionsValue;
    }

    public void setOptionsValue(ArrayList<String> optionsValue) {
        this.optionsValue = optionsValue;
    }

    public String getPreferenceTitle() {
        return preferenceTitle;
    }

    public void setPreferenceTitle(String preferenceTitle) {
        this.preferenceTitle = preferenceTitle;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getSelectedUnit() {
        return selectedUnit;
    }

    public void setSelectedUnit(String selectedUnit) {
        this.selectedUnit = selectedUnit;
    }

    public ArrayList<String> getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(ArrayList<String> selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String getTypeOfPreference() {
        return typeOfPreference;
    }

    public void setTypeOfPreference(String typeOfPreference) {
        this.typeOfPreference = typeOfPreference;
    }

    public ArrayList<String> getOptionsValueSecond() {
        return optionsValueSecond;
    }

    public void setOptionsValueSecond(ArrayList<String> optionsValueSecond) {
        this.optionsValueSecond = optionsValueSecond;
    }
}
