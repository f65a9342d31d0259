/*
 * Static helpers for the chat timestamp string "yyyyMMddHHmmssSSS z" (date and time to
 * milliseconds, then a zone name). They convert it to and from epoch milliseconds, to the device's
 * default zone, and to display strings. Methods that need "now" use System.currentTimeMillis()
 * minus AppController's getTimeDelta(), so those values share that adjustment. Parse failures are
 * printed and turned into null, 0 or the input instead of being thrown. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared.
 */
package com.elvovel.livestory.MqttChat.Utilities;

import com.elvovel.livestory.AppController;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;

public class Utilities {
    /**
     * Counts calendar-day boundaries between two timestamps parsed with the given pattern in the
     * default zone. Both are cut to midnight, and the older one is stepped a day at a time until
     * it is no longer before the later. For example, 23:50 and 00:10 the next day give 1; the same
     * day, or an olderTime that is later, gives 0.
     */
    public static long Daybetween(String olderTime, String laterTime, String format) {


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);

        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        Date dateOlder = null, dateLater = null;

        try {

            dateOlder = simpleDateFormat.parse(olderTime);
            dateLater = simpleDateFormat.parse(laterTime);
        } catch (Exception e) {

            e.printStackTrace();
            // retry with the format cut to its first 19 characters
            format = format.substring(0, 19);
            simpleDateFormat = new SimpleDateFormat(format, Locale.US);
            try {


                dateOlder = simpleDateFormat.parse(olderTime);
                dateLater = simpleDateFormat.parse(laterTime);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }

        long numberOfDays = 0;

        Calendar startday = getDatePart(dateOlder);
        Calendar last = getDatePart(dateLater);
        while (startday.before(last)) {
            numberOfDays++;
            startday.add(Calendar.DATE, 1);
        }
        return numberOfDays;
    }

    /**
     * Parses a timestamp using the zone name inside it, then re-renders the same instant with the
     * same pattern in the device zone. For example, hour 12 with GMT becomes hour 14 and the local
     * zone name on a UTC+2 device. Returns null if parsing fails.
     */
    public static String changeStatusDateFromGMTToLocal(String date) {
        String status = null;
        SimpleDateFormat replyFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        Date replyDate = null;
        try {
            replyDate = replyFormat.parse(date);
            replyFormat.setTimeZone(TimeZone.getDefault());
            status = replyFormat.format(replyDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return status;
    }

    // convert 24hr time format to 12hr
    public static String convert24to12hourformat(String time) {
        SimpleDateFormat sdf;
        String newTime = null;
        // H accepts one- or two-digit hours, so "13:05" and "9:30" both parse; "13:05" becomes
        // "1:05 PM", and the result is null when parsing fails.
        sdf = new SimpleDateFormat("H:mm", Locale.US);
        Date d;
        try {
            d = sdf.parse(time);
            sdf = new SimpleDateFormat("h:mm a", Locale.US);
            newTime = sdf.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

    /**
     * Renders an epoch-millisecond string as a GMT timestamp; non-numeric input throws
     * NumberFormatException from parseLong, which is not caught here.
     */
    public static String epochtoGmt(String epochTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMddHHmmssSSS z", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        long when = Long.parseLong(epochTime);
        return sdf.format(new Date(when));
    }

    /**
     * Labels a day string in the "EEE dd/MMM/yyyy" form the formatter below writes. It returns
     * "Today" when the string equals the adjusted current day, "Yesterday" when the two yyyyMMdd
     * numbers differ by exactly 1, and otherwise the input itself. Any exception, such as one from
     * a too-short string, also returns the input.
     */
    public static String findOverlayDate(String s) {

        try {
            String sdDay = "";

            String currentday;
            String smonth, gmonth;
            String cmonth = "";
            String gmonthNum = "";
            String cday, cyear;

            String gday;
            String gyear;

            SimpleDateFormat df = new SimpleDateFormat("EEE dd/MMM/yyyy", Locale.US);


            currentday = df.format(new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta()));


            // Fixed offsets in "EEE dd/MMM/yyyy": 4-6 is the day, 7-10 the English month
            // abbreviation, and 11 onward the year; Locale.US keeps those abbreviations stable.
            smonth = currentday.substring(7, 10);

            gmonth = s.substring(7, 10);


            // Month names become two-digit numbers so the parts can be joined into comparable
            // yyyyMMdd integers; an unrecognised name leaves an empty string.
            if (smonth.equals("Jan")) {
                cmonth = "01";
            } else if (smonth.equals("Feb")) {
                cmonth = "02";
            } else if (smonth.equals("Mar")) {
                cmonth = "03";
            } else if (smonth.equals("Apr")) {
                cmonth = "04";
            } else if (smonth.equals("May")) {
                cmonth = "05";
            } else if (smonth.equals("Jun")) {
                cmonth = "06";
            } else if (smonth.equals("Jul")) {
                cmonth = "07";
            } else if (smonth.equals("Aug")) {
                cmonth = "08";
            } else if (smonth.equals("Sep")) {
                cmonth = "09";
            } else if (smonth.equals("Oct")) {
                cmonth = "10";
            } else if (smonth.equals("Nov")) {
                cmonth = "11";
            } else if (smonth.equals("Dec")) {
                cmonth = "12";
            }
            if (gmonth.equals("Jan")) {
                gmonthNum = "01";
            } else if (gmonth.equals("Feb")) {
                gmonthNum = "02";
            } else if (gmonth.equals("Mar")) {
                gmonthNum = "03";
            } else if (gmonth.equals("Apr")) {
                gmonthNum = "04";
            } else if (gmonth.equals("May")) {
                gmonthNum = "05";
            } else if (gmonth.equals("Jun")) {
                gmonthNum = "06";
            } else if (gmonth.equals("Jul")) {
                gmonthNum = "07";
            } else if (gmonth.equals("Aug")) {
                gmonthNum = "08";
            } else if (gmonth.equals("Sep")) {
                gmonthNum = "09";
            } else if (gmonth.equals("Oct")) {
                gmonthNum = "10";
            } else if (gmonth.equals("Nov")) {
                gmonthNum = "11";
            } else if (gmonth.equals("Dec")) {
                gmonthNum = "12";
            }

            cyear = currentday.substring(11);
            cday = currentday.substring(4, 6);

            gyear = s.substring(11);
            gday = s.substring(4, 6);

            currentday = df.format(new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta()));

            if (currentday.equals(s)) {
                sdDay = "Today";


            } else {


                // Example: with the same month and year, a current day of 15 and an input day of
                // 14 give numbers differing by 1, so the result is "Yesterday".
                if (Integer.parseInt(cyear + cmonth + cday) - Integer.parseInt(gyear + gmonthNum + gday) == 1) {
                    sdDay = "Yesterday";
                } else sdDay = s;


            }
            return sdDay;
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    // remove function
    public static JSONArray removeElementFromJSONArray(JSONArray jarray, int pos) {

        //Return JSONArray after removing specific object
        jarray.remove(pos);
        // The array passed in is changed in place by remove and returned as the same object.
        return jarray;
    }

    // format date in HH:mm:ss EEE dd/MMM/yyyy z format
    public static String formatDate(String s) {
        // The output formatter uses the default zone, so a GMT input is shown in device-local
        // time; the result is null on parse failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);

        Date d;
        String text = null;

        try {
            d = sdf.parse(s);
            text = new SimpleDateFormat("HH:mm:ss EEE dd/MMM/yyyy z", Locale.US).format(d);

        } catch (ParseException e) {

            e.printStackTrace();
        }
        return text;
    }

    // format date to ChatList required format from gmt format
    public static String formatDateChatList(String s) {
        Date d;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        String display = null;

        try {
            d = sdf.parse(s);
            // Keeps only hour and minute, in the device zone, for the chat list; null if the input
            // does not parse.
            display = new SimpleDateFormat("HH:mm", Locale.US).format(d);


        } catch (ParseException e) {
            e.printStackTrace();

        }


        return display;
    }

    /**
     * Returns a new default-zone Calendar set to midnight at the start of the given date's day;
     * Daybetween relies on this so its loop steps over whole days rather than 24-hour spans.
     */
    public static Calendar getDatePart(Date date) {
        Calendar cal = Calendar.getInstance(); // get calendar instance
        cal.setTime(date);                      // set cal to date
        cal.set(Calendar.HOUR_OF_DAY, 0);            // set hour to midnight
        cal.set(Calendar.MINUTE, 0);                 // set minute in hour
        cal.set(Calendar.SECOND, 0);                 // set second in minute
        cal.set(Calendar.MILLISECOND, 0);            // set millisecond in second

        return cal;                                  // return the date part
    }

    // generate epoch time
    public static long getGmtEpoch() {
        // The GMT string round trip keeps every field down to milliseconds, so the result equals
        // d.getTime() unless parsing fails, when it is 0.
        Date d = new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta());


        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyyMMddHHmmssSSS z", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String utcTime = sdf.format(d);
        long epoch;

        try {
            epoch = sdf.parse(utcTime).getTime();
        } catch (ParseException e) {

            e.printStackTrace();
            epoch = 0;
        }

        return epoch;
    }

    // parse GMT format to EPOCH
    public String gmtToEpoch(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        long epoch = 0;
        try {
            epoch = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return String.valueOf(epoch);
    }

    // current timestamp in GMT format
    public static String tsInGmt() {
        // Produces the timestamp form that TimestampSorter and the parsers here read, for the
        // adjusted current time in GMT.
        Date date = new Date(System.currentTimeMillis() - AppController.getInstance().getTimeDelta());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));

        return formatter.format(date);
    }

    // convert GMT timestamp to local
    public static String tsFromGmt(String gmtTime) {

        // Same conversion as changeStatusDateFromGMTToLocal: the parsed instant is re-formatted
        // with the same pattern after the formatter is switched to the device zone.
        SimpleDateFormat replyFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        Date replyDate = null;
        String status = null;
        try {
            replyDate = replyFormat.parse(gmtTime);
            replyFormat.setTimeZone(TimeZone.getDefault());
            status = replyFormat.format(replyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return status;
    }

    // convert GMT timestamp to local
    public static String tsFromGmtToLocalTimeZone(String gmtTime) {

        SimpleDateFormat replyFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS z", Locale.US);
        Date replyDate = null;
        String status = null;
        try {
            replyDate = replyFormat.parse(gmtTime);
            // A second pattern gives a readable local form without milliseconds; for example,
            // 12:00:00.500 GMT becomes 14:00:00 on a UTC+2 device.
            SimpleDateFormat replyFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);
            replyFormat2.setTimeZone(TimeZone.getDefault());
            status = replyFormat2.format(replyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return status;
    }


}
