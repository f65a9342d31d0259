/*
 * Orders chat-list entries, each a Map, by their "lastMessageDate" timestamp string, newest first.
 * A missing or unparseable date makes the pair compare as equal.
 */
package com.elvovel.livestory.MqttChat.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TimestampSorter implements Comparator {
    private Date date1;
    private Date date2;

    @Override
    public int compare(Object o1, Object o2) {
        String lastdate1 = (String) ((Map) o1).get("lastMessageDate");
        String lastdate2 = (String) ((Map) o2).get("lastMessageDate");
        // If either key is missing, the code falls through to 0 and the pair is treated as equal.
        if (lastdate2 != null && lastdate1 != null) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);

            try {
                date1 = sdf.parse(lastdate1);
                date2 = sdf.parse(lastdate2);
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
            // newest first
            if (date1.after(date2)) {
                // A newer o1 sorts before o2; for example, a message one minute later returns -1
                // here.
                return -1;
            } else if (date1.before(date2)) {
                return 1;
            }
        }

        return 0;
    }
}
