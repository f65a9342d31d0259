/*
 * Keeps an in-memory list of recent passport locations, newest first and capped at five, and moves
 * locations to and from a data source as Gson JSON. Coordinates are turned into a PassportLocation
 * through a Geocoder lookup of a single address. The caller must set the public fields before use;
 * locations is shared by addRecentLocation, getFeatureFromList and persistLocations. Most failures
 * are printed and end in null or no change.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;

import java.util.ArrayList;
import java.util.List;

public class PassportLocationHelper {

    public PassportLocationAdapter preferenceStore;
    public Geocoder geocoder;
    public DataManager gsonHolder;
    public PassportLocationDataSource dataSource;

    public ArrayList<PassportLocation> locations;

    public void addRecentLocation(PassportLocation location) {
        try {
            // Drops the last, oldest entry before inserting at the front; e.g. [A,B,C,D,E] plus F
            // gives [F,A,B,C,D]. A null list throws inside the try, so the location is not added.
            if (getListSize() == 5) {
                locations.remove(4);
            }
            locations.add(0, location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PassportLocation loadCurrentLocation() {
        try {
            String currentLocationJson = dataSource.getCurrentLocation();
            PassportLocation passportLocation = gsonHolder.getGson().fromJson(currentLocationJson, PassportLocation.class);
            // A missing value or a null name throws, and the catch returns null; an empty name
            // returns null directly.
            if (!passportLocation.getLocationName().isEmpty()) {
                return passportLocation;
            } else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public PassportLocation locationFromCoordinates(LocationPayload location) {
        try {
            // Asks for at most one address; an empty result makes get(0) throw, and the catch
            // turns that into null.
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null) {
                addresses.get(0).getSubLocality();
                String locality = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String featureName = addresses.get(0).getFeatureName();

                boolean isLocalityEmpty = TextUtils.isEmpty(locality);
                boolean isStateEmpty = TextUtils.isEmpty(state);
                boolean isCountryEmpty = TextUtils.isEmpty(country);

                // Joins the non-empty parts with commas and ends the country with a period, e.g.
                // "Pune,Maharashtra,India." or "Pune,India.".
                String allAddressComponents = (isLocalityEmpty ? "" : "" + locality + (isStateEmpty && isCountryEmpty ? "" : ",")) + (isStateEmpty ? "" : "" + state + (isCountryEmpty ? "" : ",")) + (isCountryEmpty ? "" : country + ".");

                PassportLocation selectedPassportLocation = new PassportLocation();
                // The geocoder's feature name becomes the location name, and the joined locality,
                // state and country become the sub-location name.
                selectedPassportLocation.setLocationName(featureName);
                selectedPassportLocation.setSubLocationName(allAddressComponents);
                selectedPassportLocation.setLatitude(location.getLatitude());
                selectedPassportLocation.setLongitude(location.getLongitude());

                return selectedPassportLocation;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void saveFeatureLocation(PassportLocation feature){
        try {
            String json =  gsonHolder.getGson().toJson(feature);
            dataSource.setFeatureLocation(json);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public PassportLocation getFeatureLocation(){
        try {
            String featureJson = dataSource.getFeatureLocation();

            // Returns null for a missing or empty stored value, an empty location name, or any
            // exception while parsing.
            if (!TextUtils.isEmpty(featureJson)){
                PassportLocation feature = gsonHolder.getGson().fromJson(featureJson, PassportLocation.class);
                if (!TextUtils.isEmpty(feature.getLocationName())){
                    return feature;
                }
            }
        }catch (Exception e){

        }
        return null;
    }

    public PassportLocation getFeatureFromList(){
        // Scans from the newest entry and returns the first one marked selected, or null if none
        // is.
        for (int i = 0; i<getListSize(); i++){
            PassportLocation location = locations.get(i);

            if (location.selected){
                return location;
            }
        }
        return null;
    }


    private ArrayList<String> getJsonLocationList() {
        ArrayList<String> list = new ArrayList<>();

        // A location whose serialization throws is skipped, so the result can be shorter than the
        // list.
        for (PassportLocation location: locations) {
            try {
                String json = gsonHolder.getGson().toJson(location);
                list.add(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public void persistLocations() {
        ArrayList<String> list = getJsonLocationList();

        if (list != null) {
            // Hands the JSON strings to the data source in list order, newest first.
            dataSource.setPassportLocations(list);
        }
    }

    public int getListSize() {
        return locations.size();
    }
}
