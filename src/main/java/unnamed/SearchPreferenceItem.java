/*
 * Gson model for one search preference: the id, type, title, label, icon strings, priority, option
 * list, selected values and done flag are read from the JSON keys named by @SerializedName, while
 * list_no, max_count and position are plain fields with no annotations. Getters and setters return
 * and store the fields directly, with no copying or checks.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchPreferenceItem {
    /**
     * The JSON key is pref_id; the field name can change freely, but the annotation must match the
     * payload.
     */
    @Expose
    @SerializedName("pref_id")
    private String id;
    /**
     * Boxed Integer, so a missing type key stays null rather than 0; callers that unbox it must
     * check for null.
     */
    @Expose
    @SerializedName("type")
    private Integer type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("label")
    private String label;
    @Expose
    @SerializedName("iconSelected")
    private String iconSelected;
    @Expose
    @SerializedName("iconNonSelected")
    private String iconNonSelected;
    @Expose
    @SerializedName("priority")
    private Integer priority;
    /**
     * Null rather than empty when the JSON omits options; getOptions returns this same list, so
     * edits made through it change the item.
     */
    @Expose
    @SerializedName("options")
    private ArrayList<String> options = null;
    @Expose
    @SerializedName("selectedValues")
    private ArrayList<String> selectedValues = null;

    /**
     * Null when the key is absent; getIsDone returns it as is, so using it directly in a condition
     * can throw NullPointerException on unboxing.
     */
    @Expose
    @SerializedName("isDone")
    private Boolean isDone;

    public int list_no;

    public int max_count;

    public int position;

    public String getIconNonSelected() {
        return iconNonSelected;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public String getLabel() {
        return label;
    }

    public int getList_no() {
        return list_no;
    }

    public int getMax_count() {
        return max_count;
    }

    public ArrayList<String> getOptions() {
        return options;
    }

    public int getPosition() {
        return position;
    }

    public Integer getPriority() {
        return priority;
    }

    public ArrayList<String> getSelectedValues() {
        return selectedValues;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public void setIconNonSelected(String iconNonSelected) {
        this.iconNonSelected = iconNonSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setList_no(int list_no) {
        this.list_no = list_no;
    }

    public void setMax_count(int max_count) {
        this.max_count = max_count;
    }

    public void setOptions(ArrayList<String> options) {
        this.options = options;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setSelectedValues(ArrayList<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

}
