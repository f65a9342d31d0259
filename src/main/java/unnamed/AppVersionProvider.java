/*
 * Reads the installed app's versionName from the package manager through the held Context, and
 * turns the JSON strings kept by the preference-backed task store into DateEvent objects using the
 * shared Gson.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.elvovel.livestory.data.model.DateEvent;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

public class AppVersionProvider extends BaseModel  {

    public DataManager gsonProvider;
    public PreferenceTaskDataSource taskDataSource;
    public Context context;

    /**
     * Parses each stored string in order and skips null results. Any parse exception ends the
     * loop, so only the events read before the bad entry are returned.
     */
    private ArrayList<DateEvent> getEventId() {
        ArrayList<String> responses = taskDataSource.getEvents();
        ArrayList<DateEvent> eventIds = new ArrayList<>();
        try {
            for (String data : responses) {
                DateEvent event = gsonProvider.getGson().fromJson(data, DateEvent.class);
                if (event != null)
                    eventIds.add(event);
            }
        } catch (Exception ignored) {

        }

        return eventIds;
    }

    public String getCurrentVersion() {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Returns an empty string, not null, when the package lookup throws.
        return "";
    }

}
