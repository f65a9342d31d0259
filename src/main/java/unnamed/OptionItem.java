/*
 * Mutable pair of an option label and its selected flag. The label has a getter and a setter; the
 * flag has only a setter here.
 */
package unnamed;

public class OptionItem {
    public String option;
    public boolean selected;
    public OptionItem(String option, boolean selected){
        this.option = option;
        this.selected = selected;

    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
