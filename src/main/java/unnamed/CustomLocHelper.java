package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

/**
 * Finds a place by its name with the system geocoder.
 */
public class CustomLocHelper {
    public final Context context;

    public CustomLocHelper(Context context) {
        this.context = context;
    }

    /**
     * The first place matching name, or null when none is found or the lookup fails. Blocking:
     * call it off the main thread.
     */
    public Address findPlace(String name) {
        try {
            // Asks for at most one match. Any exception, such as no network or no geocoder
            // service, ends in null.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(name, 1);
            if (addresses != null && !addresses.isEmpty())
                return addresses.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * "Feature,Locality,State,Country": the first part is the place's own name, the rest its
     * address, as the passport list splits it at the first comma.
     */
    public String titleOf(Address address) {
        StringBuilder title = new StringBuilder();
        String[] parts = {address.getFeatureName(), address.getLocality(), address.getAdminArea(), address.getCountryName()};
        for (String part : parts) {
            // Skips empty parts and any part already contained in the title. For example, Paris,
            // Paris, Île-de-France, France gives "Paris,Île-de-France,France".
            if (TextUtils.isEmpty(part) || title.indexOf(part) >= 0)
                continue;
            // Commas with no space, because the passport list splits on the comma.
            if (title.length() > 0)
                title.append(',');
            title.append(part);
        }
        return title.toString();
    }
}
