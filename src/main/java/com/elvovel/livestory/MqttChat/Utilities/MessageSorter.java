package com.elvovel.livestory.MqttChat.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Orders chat messages by their "Ts" time, oldest first, so a chat's message list reads in the
 * order the messages were sent.
 */
public class MessageSorter implements Comparator<Map<String, Object>> {

    @Override
    public int compare(Map<String, Object> first, Map<String, Object> second) {
        // The cast throws ClassCastException if "Ts" is present but not a String.
        Date date1 = parse((String) first.get("Ts"));
        Date date2 = parse((String) second.get("Ts"));
        // A missing or unreadable "Ts" compares as equal to every other message.
        if (date1 == null || date2 == null) {
            return 0;
        }
        return date1.compareTo(date2);
    }

    private static Date parse(String ts) {
        if (ts == null) {
            return null;
        }
        try {
            // A new format is made on each call: SimpleDateFormat is not thread-safe. The input is
            // 17 digits, a space and a zone.
            return new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US).parse(ts);
        } catch (ParseException e) {
            return null;
        }
    }
}
