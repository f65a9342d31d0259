package unnamed;

/**
 * A country of the phone screen's list: its name, code, dial code, flag and how many digits its
 * numbers have, as the country list's JSON gives them.
 */
public class CountryItem {
    /**
     * There are no setters. The fields are filled only from the JSON, which is why they carry its
     * key names.
     */
    private String name;
    private String code;
    private String dial_code;
    private int flag;
    /**
     * max_digits is text, as the JSON has it. Parse it before using it as a count.
     */
    private String max_digits;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getDial_code() {
        return dial_code;
    }

    public int getFlag() {
        return flag;
    }

    public String getMax_digits() {
        return max_digits;
    }
}
