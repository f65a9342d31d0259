/*
 * Checks that TimestampSorter orders chat maps by their "lastMessageDate" string, newest first.
 */
package com.elvovel.livestory.home.Chats.Model;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class TimestampSorterTest {

    /**
     * A chat here is just a map with an "id" and a "lastMessageDate"; the dates are digit strings
     * of year, month, day, time and milliseconds, followed by " UTC".
     */
    private static Map<String, Object> chat(String id, String date) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("lastMessageDate", date);
        return m;
    }

    @Test
    public void sortsChatsNewestFirst() {
        List<Object> chats = new ArrayList<>();
        // Added out of order (old, new, mid), so a sorter that kept the input order or sorted
        // oldest first would fail.
        chats.add(chat("old", "20240101120000000 UTC"));
        chats.add(chat("new", "20240301120000000 UTC"));
        chats.add(chat("mid", "20240201120000000 UTC"));
        Collections.sort(chats, new TimestampSorter());
        assertEquals("new", ((Map) chats.get(0)).get("id"));
        assertEquals("mid", ((Map) chats.get(1)).get("id"));
        assertEquals("old", ((Map) chats.get(2)).get("id"));
    }
}
