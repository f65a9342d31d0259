package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * App-wide helper: the shared Gson, text and number formatting, keyboard and screen helpers.
 */
public class DataManager {

    /**
     * Static, so one list is shared by every instance and lives as long as the process.
     */
    public static List<Long> idList = new ArrayList<>();

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Gson shared by every caller of getGson, so all of them parse alike.
     */
    private final Gson gson = new Gson();

    public DataManager(Context context) {
        this.context = context;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Upper-cases the first letter: "anna" gives "Anna". Null gives "".
     */
    public String formatName(String text) {
        if (text == null || text.isEmpty())
            return "";
        // Only the first character changes and the rest keeps its case: "aNNA" gives "ANNA". The
        // default locale applies, so a Turkish "i" becomes "İ".
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    public void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or a missing input service does nothing.
        if (imm != null && view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Focuses the view and shows the keyboard once the current frame is done.
     */
    public void showKeyboard(Activity activity, View view) {
        // Posted to the main looper, so it runs on the main thread after the current message, not
        // before the caller returns.
        handler.post(new ShowKeyboardTask(view, activity));
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Full years from a birth date given in epoch milliseconds to now.
     */
    public int calculateAge(double dobMillis) {
        Calendar dob = Calendar.getInstance();
        // The cast drops any fraction of a millisecond.
        dob.setTimeInMillis((long) dobMillis);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // One year less while this year's birthday has not yet come. For example, born in June and
        // checked in May thirty years on gives 29.
        if (now.get(Calendar.MONTH) < dob.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)))
            age--;
        return age;
    }

    /**
     * Places a point on a world map drawn width x height (longitude -180..180 left to right,
     * latitude 90..-90 top to bottom). The x value is returned as the latitude and the y value as
     * the longitude of the Location.
     */
    public Location toScreenLocation(double latitude, double longitude, int width, int height) {
        Location location = new Location("");
        // Longitude -180 maps to 0 and 180 to width: on 1000 px, longitude 0 gives 500. For y,
        // latitude 45 on a height of 500 gives (90-45)/180*500 = 125.
        location.setLatitude((longitude + 180.0) / 360.0 * width);
        location.setLongitude((90.0 - latitude) / 180.0 * height);
        return location;
    }

    public int dpToPx(int dp) {
        // Rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5, which becomes 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The coin balance with grouping: "12500" gives "12,500". A value that is not a number is
     * returned as it is.
     */
    public String formatCoins(String balance) {
        try {
            // Whole numbers only. "12.5" fails to parse and comes back unchanged, and null comes
            // back as null because trim throws. The grouping separator follows the locale, so it
            // is "12.500" in German.
            return NumberFormat.getIntegerInstance(Locale.getDefault()).format(Long.parseLong(balance.trim()));
        } catch (Exception e) {
            return balance;
        }
    }

    /**
     * A date and time in the local zone from epoch milliseconds given as text; "" if not a number.
     */
    public String formatDate(String millis) {
        try {
            Date date = new Date(Long.parseLong(millis.trim()));
            // Style and zone follow the device locale and time zone, so the text changes with
            // them.
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * versionName of the installed app, or "" if the package lookup fails.
     */
    public String getAppCurrentVersion() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rounds half up to the given number of decimal places: round(3.146, 2) gives 3.15.
     */
    public double round(double value, int places) {
        double scale = Math.pow(10, places);
        // Math.round rounds ties up toward positive infinity: round(-2.5, 0) gives -2.0. A product
        // beyond the long range saturates at Long.MAX_VALUE.
        return Math.round(value * scale) / scale;
    }

    /**
     * HH:MM:SS, hours wrapped mod 24: 3,723,000 ms gives "01:02:03".
     */
    public String formatDuration(long millis) {
        // Days are dropped: 90,000,000 ms (25 h) gives "01:00:00". Negative millis give negative
        // fields.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d",
                (millis / (1000 * 60 * 60) % 24),
                (millis / (1000 * 60) % 60),
                (millis / 1000 % 60));
    }

    /**
     * The first IPv4 address of this device that is not loopback, or "" if there is none.
     */
    public String getLocalIpAddress() {
        try {
            // getNetworkInterfaces may return null. Collections.list then throws, and the catch
            // turns that into "". Order is the system's own, so "first" is not tied to wifi or
            // mobile.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address)
                        return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getLocalTimeZoneId() {
        // An id such as "Europe/Berlin", taken from the device's default zone.
        return TimeZone.getDefault().getID();
    }

    public boolean isValidEmail(String email) {
        // Null is never valid. The pattern must match the whole string.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
