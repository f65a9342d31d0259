package unnamed;

/**
 * Whether the app still runs in the device's locale (false once the user picked a language).
 */
public class LocaleHelper {
    public static final String TAG = "LocaleHelper";
    /**
     * Static and not saved: a new process starts back at true.
     */
    public static boolean isDefaultLocale = true;
}
