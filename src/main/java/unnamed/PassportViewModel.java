/*
 * Parses server JSON for search preferences, subscriptions, subscription plans and passport
 * locations, using the Gson from the data manager. Results are cached in fields and in preference
 * storage. In getSavedLocation, the stored feature location takes precedence over the current
 * location. parseSubsPlanList fills subsPlans, and selectMiddleItem then marks the middle plan.
 */
package unnamed;

import android.location.Geocoder;
import android.text.TextUtils;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlanResponse;
import com.elvovel.livestory.data.model.SearchPreference;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.SubscriptionResponse;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.Exception.DataParsingException;
import com.elvovel.livestory.util.Exception.EmptyData;

import java.util.ArrayList;

public class PassportViewModel extends BaseModel {

    public PassportLocationDataSource passportLocationDataSource;
    public PreferenceTaskDataSource preferenceDataSource;
    public DataManager gsonProvider;

    public Geocoder geocoder;

    public ArrayList<SearchPreference> searchPreferences;
    public ArrayList<SubsPlan> subsPlans;
    public String searchPreferenceJson;

    public ArrayList<SearchPreference> parseSearchPreferences(String jsonResponse) throws EmptyData, DataParsingException {
        try {
            SearchPreferenceResponse response = gsonProvider.getGson().fromJson(jsonResponse, SearchPreferenceResponse.class);
            // Only the first data entry is used. An empty list makes get(0) throw, and that
            // failure, any other failure here and the EmptyData thrown below are all rethrown as
            // DataParsingException with the original message.
            SearchPreferenceData searchPreferenceData = response.getData().get(0);
            if (searchPreferenceData == null) {
                throw new EmptyData("CoinData is empty!");
            }
            searchPreferences = searchPreferenceData.getSearchPreferences();
            // local store search preference
            searchPreferenceJson = gsonProvider.getGson().toJson(searchPreferences);
            preferenceDataSource.setSearchPreference(searchPreferenceJson);

            return searchPreferences;
        } catch (Exception e) {
            throw new DataParsingException(e.getMessage());
        }
    }

    /**
     * Returns the stored feature location only when its JSON is non-empty and it has a location
     * name; in every other case, including a parse failure, it returns null.
     */
    public PassportLocation getFeatureLocation() {
        try {
            String locationJson = passportLocationDataSource.getFeatureLocation();
            PassportLocation obj;
            if (!TextUtils.isEmpty(locationJson)) {
                obj = gsonProvider.getGson().fromJson(locationJson, PassportLocation.class);
                if (!TextUtils.isEmpty(obj.getLocationName())) {
                    return obj;
                }
            }
        } catch (Exception ex) {
            return null;
        }
        return null;
    }

    /**
     * Prefers the sub-location name of the stored feature location and falls back to that of the
     * current location. It returns an empty string on any failure, including a null current
     * location.
     */
    public String getSavedLocation() {
        try {
            String locationJson = passportLocationDataSource.getFeatureLocation();
            PassportLocation obj;
            if (!TextUtils.isEmpty(locationJson)) {
                obj = gsonProvider.getGson().fromJson(locationJson, PassportLocation.class);
                if (!TextUtils.isEmpty(obj.getSubLocationName())) {
                    return obj.getSubLocationName();
                }
            }
            return parseCurrentLocation().getSubLocationName();
        } catch (Exception ex) {
            return "";
        }
    }

    public ArrayList<SubsPlan> getSubsPlanList() {

        return subsPlans;
    }

    public int getSubsPlanListSize() {
        return subsPlans.size();
    }


    /**
     * A parse failure prints the stack trace and returns null, and empty stored JSON also yields
     * null because Gson returns null for empty input.
     */
    public final PassportLocation parseCurrentLocation() {
        try {
            String locationJson = passportLocationDataSource.getCurrentLocation();

            return gsonProvider.getGson().fromJson(locationJson, PassportLocation.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the contents of subsPlans in place, so holders of the list see the new plans, and a
     * parse failure after the clear leaves the list empty.
     */
    public void parseSubsPlanList(String jsonResponse) {
        subsPlans.clear();
        SubsPlanResponse response = gsonProvider.getGson().fromJson(jsonResponse,
                SubsPlanResponse.class);
        ArrayList<SubsPlan> subsPlanList;
        subsPlanList = response.getData();
        ArrayList iapIDList = new ArrayList<>();
        for (SubsPlan subsPlan : subsPlanList) {
            iapIDList.add(subsPlan.getActualId());
        }
        subsPlans.addAll(subsPlanList);

    }

    /**
     * Stores the first subscription entry as JSON in preference storage. A null response, a null
     * first entry or any exception leaves storage unchanged.
     */
    public void parseSubscription(String jsonResponse) {
        try {
            SubscriptionResponse response = gsonProvider.getGson().fromJson(jsonResponse,
                    SubscriptionResponse.class);
            if (response != null) {
                Subscription data = response.getData().getSubscription().get(0);
                if(data != null) {
                    String subscriptionJson = gsonProvider.getGson().toJson(data,Subscription.class);
                    preferenceDataSource.setSubscription(subscriptionJson);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Selects the plan at index size/2, tags it MOST POPULAR and deselects the rest. With four
     * plans mid is 2, so the third plan is chosen; with three plans mid is 1, the second. Other
     * plans keep any header tag they already had.
     */
    public void selectMiddleItem() {
        int noOfItem = getSubsPlanListSize();
        int mid = noOfItem / 2;

        for (int i = 0; i < subsPlans.size(); i++) {
            SubsPlan subsPlan = subsPlans.get(i);
            if (mid == i) {
                subsPlan.setSelected(true);
                subsPlan.setHeaderTag("MOST POPULAR");
            } else {
                subsPlan.setSelected(false);
            }
        }
    }
}
