/*
 * Plain data holder extending BaseModel with two strings and a DataManager reference.
 */
package unnamed;

public class AccountData extends BaseModel {
    public String title;
    public DataManager profile;
    public String subtitle;
}
