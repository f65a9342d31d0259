package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The device fields the app sends with sign-in and sign-up requests: a stable device id (also the
 * key of the banned-device check), the maker, the model and the app's version name.
 */
public class DeviceInfo {
    /**
     * A file of its own, separate from the app's other preferences.
     */
    public static final String PREFS_FILE = "device_id.xml";
    public static final String PREFS_DEVICE_ID = "device_id";

    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * A UUID made from the Android id, kept in its own preferences file so that clearing the
     * app's preferences on logout does not change it. Without an Android id a random one is kept.
     */
    public String getDeviceUuid() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A name-based UUID is the same every time for the same Android id, so the id also
            // survives losing this file.
            UUID uuid = androidId != null
                    ? UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))
                    : UUID.randomUUID();
            id = uuid.toString();
            // apply() writes in the background; later reads in this process already see the value.
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        return id;
    }

    public String getDeviceMaker() {
        return Build.MANUFACTURER;
    }

    public String getModel() {
        return Build.MODEL;
    }

    /**
     * The version name of the installed app, or "" when it cannot be read.
     */
    public String getAppCurrentVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
