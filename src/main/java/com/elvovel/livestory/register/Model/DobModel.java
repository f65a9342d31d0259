/*
 * Validates birth dates entered as day, month and year strings, turning them into epoch
 * milliseconds and checking whether at least a fixed span of about eighteen years has passed. It
 * also splits the current year into its decimal digits. Calendar fields are filled directly from
 * the parsed parts, so other fields keep their current values.
 */
package com.elvovel.livestory.register.Model;

import java.util.Calendar;

public class DobModel {

    /**
     * Each decimal digit of the current year becomes one element, most significant first, so a
     * four-digit year yields a four-element array.
     */
    public int[] getCurrentYear() {
        String yearString = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        int[] year = new int[yearString.length()];
        for(int i=0;i<yearString.length();i++) {
            year[i] = Character.getNumericValue(yearString.charAt(i));
        }
        return year;
    }

    public double getDateInMilli(String day, String month, String year) {
        int d = Integer.parseInt(day);
        int m = Integer.parseInt(month);
        // Converts a 1–12 month to Calendar's zero-based month; other values are passed through
        // unchanged and left to the lenient Calendar to roll over.
        if(m>=1 && m<=12) m = m - 1;

        int y = Integer.parseInt(year);

        Calendar calendar = Calendar.getInstance();
        // Only year, month and day are set, so the result keeps the current time of day rather
        // than midnight.
        calendar.set(y, m, d);
        return calendar.getTime().getTime();
    }


    // 18 years or above
    public boolean isAdult(String day, String month, String year) {
        // A non-numeric part throws NumberFormatException, which is caught here so the method
        // returns false instead.
        try {
            int d = Integer.parseInt(day);
            int m = Integer.parseInt(month);
            if(m>=1 && m<=12) m = m - 1;

            int y = Integer.parseInt(year);

            Calendar calendar = Calendar.getInstance();
            calendar.set(y, m, d);
            long inMilli = calendar.getTime().getTime();

            // The constant is about 6574.37 days of milliseconds; a future birth date gives a
            // negative difference and so also returns false.
            if ((System.currentTimeMillis() - inMilli) >= 568025136000L) {
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }
}
