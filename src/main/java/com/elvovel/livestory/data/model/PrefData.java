/*
 * Describes one preference item as decoded by Gson: an id under the JSON key "pref_id", display
 * title and label, a list of options, a numeric type and priority, selected and unselected icons,
 * a done flag and the chosen values. It is Serializable, and its only declared constructor copies
 * another instance, so there is no no-arg constructor.
 */
package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrefData implements Serializable {
    /**
     * The field is named id but is read from "pref_id"; changing the annotation string would stop
     * ids from being read.
     */
    @SerializedName("pref_id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("options")
    @Expose
    private List<String> options;

    @SerializedName("type")
    @Expose
    private Integer type;

    @SerializedName("priority")
    @Expose
    private Integer priority;

    @SerializedName("iconNonSelected")
    @Expose
    private String iconNonSelected;

    @SerializedName("iconSelected")
    @Expose
    private String iconSelected;

    /**
     * A boxed Boolean that is null when absent, so callers must not unbox it without a check.
     */
    @SerializedName("isDone")
    @Expose
    private Boolean isDone;

    @SerializedName("selectedValues")
    @Expose
    private ArrayList<String> selectedValues;

    /**
     * Copies field by field. The options list is assigned by reference, so the copy and the source
     * share one list, and a change made to it through either object shows in both. Strings and
     * boxed numbers are immutable, so sharing those has no such effect.
     */
    public PrefData(PrefData prefData) {
        this.id=prefData.id;
        this.title=prefData.title;
        this.label=prefData.label;
        this.options=prefData.options;
        this.type=prefData.type;
        this.priority=prefData.priority;
        this.iconNonSelected=prefData.iconNonSelected;
        this.iconSelected=prefData.iconSelected;
        this.isDone=prefData.isDone;
    }

    public String getIconNonSelected() {
        return iconNonSelected;
    }

    public void setIconNonSelected(String iconNonSelected) {
        this.iconNonSelected = iconNonSelected;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Returns the stored ArrayList itself; it is null until Gson or the setter assigns it.
     */
    public ArrayList<String > getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

}
