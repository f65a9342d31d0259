/*
 * Orders Map elements by their lastMessageDate string, newest first, for use with a sort call. The
 * text is parsed with a 17-digit pattern followed by a time zone name. When either date is missing
 * or fails to parse, the pair compares as equal.
 */
package com.elvovel.livestory.home.Chats.Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TimestampSorter implements Comparator<Object> {

    private Date date1;
    private Date date2;

    @Override
    public int compare(Object firstObject, Object secondObject) {
        // An element that is not a Map, or a value under the key that is not a String, throws
        // ClassCastException here.
        String lastMessageDate1 = (String) ((Map) firstObject).get("lastMessageDate");
        String lastMessageDate2 = (String) ((Map) secondObject).get("lastMessageDate");

        // Null-checks
        if (lastMessageDate2 == null || lastMessageDate1 == null) {
            return 0;
        } else {
            // A new formatter is built on every comparison with a fixed US locale, so parsing does
            // not depend on the device language.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);

            try {
                // Dates are stored in fields; a date that fails to parse counts as equal, like a
                // missing date.
                date1 = formatter.parse(lastMessageDate1);
                date2 = formatter.parse(lastMessageDate2);
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }

            // Descending
            if(date1.after(date2)) {
                return -1;
            } else if(date1.before(date2)) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
