/*
 * Holds one row of the option list: the option's text and whether it is currently ticked. The
 * fragment and the presenter change isSelected directly on these objects.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

public class ListData {


public String option;
public boolean isSelected;

public ListData(String option, boolean isSelected) {
        this.option = option;
        this.isSelected = isSelected;
        }

public String getOption() {
        return option;
        }

public boolean isSelected() {
        return isSelected;
        }

public void setOption(String option) {
        this.option = option;
        }

public void setSelected(boolean selected) {
        isSelected = selected;
        }
}
