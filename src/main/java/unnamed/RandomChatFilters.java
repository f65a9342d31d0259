/*
 * Holds the random-chat search settings (anonymity, gender trigger, country filter and the coin
 * trigger derived from it) and turns them into the request map built by
 * getRandomMatchFiltersParams. It also stores and reads the user's current location as
 * PassportLocation JSON and reverse-geocodes coordinates into a country code or a display name. It
 * checks the coin balance against the configured match prices, and records a matched user's
 * coordinates or an updated coin balance parsed from server JSON. The collaborator fields are
 * public and are not assigned in this class, so they must be set before any method that uses them
 * runs. Many failures are caught, logged and turned into defaults such as "NA", "undefined" or
 * null.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PassportLocationDataSource;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.superLike.SuperLikeResponse;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.elvovel.livestory.util.BottomSheetDialogs.CountrySelectorDialog.CountrySelectorBottomFragmentDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RandomChatFilters extends BaseModel {


    /**
     * Sent under "randomChatAnony"; it starts at 0.
     */
    public int anonimFilter = 0;
    public String genderFilter = "randomChatAll";
    /**
     * setCountryFilter keeps this in step with countryFilter: "randomChatCountryAll" for balanced,
     * "randomChatCountry" otherwise. The defaults here already match each other.
     */
    public String coinTrigger = "randomChatCountryAll";
    public CountrySelectorBottomFragmentDialog.Type countryFilter = CountrySelectorBottomFragmentDialog.Type.balanced;
    /**
     * Both stay 0 until one of the setMatchedUserCoordinates methods parses a payload.
     */
    public double matchedUserLatitude, matchedUserLongitude;
    /**
     * Sent as a decimal string under "timestamp".
     */
    public long timeStampPostRandomChat;
    /**
     * When the running search started; 0 while none runs.
     */
    public long searchStartTime;

    /**
     * Supplies the Gson instance used for every JSON read and write here, and the age calculation.
     */
    public DataManager appHelper;
    public PreferenceTaskDataSource preferenceSource;
    public PassportLocationDataSource passportLocationSource;
    public CoinBalanceHolder coinBalanceHolder;
    public CoinConfigWrapper coinConfig;
    public Geocoder geocoder;


    private String getCoinTrigger() {
        return coinTrigger;
    }

    /**
     * Prefers the sub-location name from the stored feature-location JSON. When that is absent or
     * empty, it falls back to the current location's sub-location name. The result is "NA" when
     * that name is empty or when any step throws. That includes the case where no current location
     * is stored: parseCurrentLocation then returns null, and the getSubLocationName call fails
     * inside the try.
     */
    private String getSavedLocation() {
        try {
            String locationSubResponse = passportLocationSource.getFeatureLocation();
            if (!TextUtils.isEmpty(locationSubResponse)) {
                PassportLocation currentLocation = appHelper.getGson().fromJson(locationSubResponse, PassportLocation.class);
                if (!TextUtils.isEmpty(currentLocation.getSubLocationName())) {

                    return currentLocation.getSubLocationName();

                }


            }
            PassportLocation currentLocation = parseCurrentLocation();

            if (currentLocation.getSubLocationName().isEmpty()) {
                return "NA";
            } else {
                return currentLocation.getSubLocationName();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "NA";
        }
    }


    /**
     * The cost is the all-countries price, plus the single-country price when the country filter
     * is not balanced. Example: with a balance of "20", an all price of 10 and a country price of
     * 15, balanced needs 10 and passes, while any other filter needs 25 and fails. The result is
     * false when the balance or the coin data is missing. A non-numeric balance makes parseInt
     * throw out of this method.
     */
    public boolean hasEnoughCoins() {
        if (coinBalanceHolder.getCoinBalance() != null && coinConfig.getCoinData() != null) {
            int coinBalance = Integer.parseInt(coinBalanceHolder.getCoinBalance());
            int allCountriesCost = coinConfig.getCoinData().getRandomMatchAll().getCoin();
            int oneCountryCost = coinConfig.getCoinData().getRandomMatchCountryForShow().getCoin();


            // The comparison allows equality, so a balance exactly equal to the cost counts as
            // enough.
            int totalCost = getCountryFilter() != CountrySelectorBottomFragmentDialog.Type.balanced ? allCountriesCost + oneCountryCost : allCountriesCost;
            return totalCost <= coinBalance;

        } else
            return false;
    }

    /**
     * Reads the JSON in the MatchedUserResponse shape and takes its coordinate list.
     */
    public void setMatchedUserCoordinates(String matchedUserJson) {
        try {
            // coordinates are stored as [longitude, latitude]
            GeoLocation coordinates = appHelper.getGson().fromJson(matchedUserJson, MatchedUserResponse.class).getCoordinates();
            // Each element goes through toString before parsing, so both numbers and numeric
            // strings are accepted.
            matchedUserLatitude = Double.parseDouble(coordinates.getCoordinates().get(1).toString());
            matchedUserLongitude = Double.parseDouble(coordinates.getCoordinates().get(0).toString());
        } catch (Exception e) {
            // malformed payloads leave the previous coordinates unchanged
        }

    }

    /**
     * Same parsing as setMatchedUserCoordinates, but reads the payload in the
     * MatchedUserAltResponse shape.
     */
    public void setMatchedUserCoordinatesAlt(String matchedUserJson) {
        try {
            // coordinates are stored as [longitude, latitude]
            GeoLocation coordinates = appHelper.getGson().fromJson(matchedUserJson, MatchedUserAltResponse.class).getCoordinates();
            matchedUserLatitude = Double.parseDouble(coordinates.getCoordinates().get(1).toString());
            matchedUserLongitude = Double.parseDouble(coordinates.getCoordinates().get(0).toString());
        } catch (Exception e) {
            // malformed payloads leave the previous coordinates unchanged
        }

    }

    /**
     * True while a search is running (started and not stopped).
     */
    public boolean isMatchingActive() {
        return searchStartTime != 0;
    }

    public int getAnonimFilter() {
        return anonimFilter;
    }

    /**
     * Reverse-geocodes the stored current location to at most one address and returns that
     * address's country code. The result is "undefined" when no location is stored, when the
     * geocoder returns null or an empty list, or when it throws. Each of these either skips the
     * assignment or throws inside the try. If the address itself has no country code, the method
     * can return null.
     */
    public String getCountryCode() {
        PassportLocation currentLocation = parseCurrentLocation();
        String countryCode = "undefined";
        try {
            List<Address> addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
            if (addresses != null) {
                countryCode = addresses.get(0).getCountryCode();
            }

            try {
                if (countryCode.equals("undefined")) {
                    return countryCode;
                } else {
                    return countryCode;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return countryCode;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    public CountrySelectorBottomFragmentDialog.Type getCountryFilter() {
        return countryFilter;
    }

    public String getGenderFilter() {
        return genderFilter;
    }

    public PassportLocation getLocation() {
        return parseCurrentLocation();
    }


    /**
     * Builds a PassportLocation from the first reverse-geocoded address. The feature name becomes
     * the location name, a city/state/country display string becomes the sub-location name, and
     * the coordinates are copied from the payload. Returns null when the geocoder returns null or
     * when anything throws, including on an empty address list.
     */
    public PassportLocation getLocationName(LocationPayload locationPayload) {
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(locationPayload.getLatitude(), locationPayload.getLongitude(), 1);
            if (addresses != null) {
                String cityName = addresses.get(0).getLocality();
                String stateName = addresses.get(0).getAdminArea();
                String countryName = addresses.get(0).getCountryName();
                String locationNames = addresses.get(0).getFeatureName();

                boolean isEmptyCityName = TextUtils.isEmpty(cityName);
                boolean isEmptyStateName = TextUtils.isEmpty(stateName);
                boolean isEmptyCountryName = TextUtils.isEmpty(countryName);

                // Commas go only between parts that are present, and a full stop follows the
                // country. Example: city "Lyon", state "Auvergne" and country "France" give
                // "Lyon,Auvergne,France."; city and country alone give "Lyon,France."; city and
                // state without a country give "Lyon,Auvergne" with no full stop.
                String completeName = (isEmptyCityName ? "" : (cityName + (isEmptyStateName && isEmptyCountryName ? "" : ","))) + (isEmptyStateName ? "" : (stateName + (isEmptyCountryName ? "" : ","))) + (isEmptyCountryName ? "" : (countryName + "."));

                PassportLocation passportLocation = new PassportLocation();
                passportLocation.setLocationName(locationNames);
                passportLocation.setSubLocationName(completeName);
                passportLocation.setLatitude(locationPayload.getLatitude());
                passportLocation.setLongitude(locationPayload.getLongitude());


                return passportLocation;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public double getMatchedUserLatitude() {
        return matchedUserLatitude;
    }

    public double getMatchedUserLongitude() {
        return matchedUserLongitude;
    }

    /**
     * Each call runs a geocoder lookup through getCountryCode. The values mix strings with the int
     * anonymity flag. The finished map is written to the log.
     */
    public Map<String, Object> getRandomMatchFiltersParams() {
        HashMap params = new HashMap();
        params.put("matchedUserCountry", getCountryCode());
        params.put("chatTrigger", getGenderFilter());
        params.put("coinTrigger", getCoinTrigger());
        params.put("countryTriger", getCountryFilter().value);
        params.put("gender", preferenceSource.getGender());
        params.put("randomChatAnony", getAnonimFilter());
        params.put("timestamp", Long.toString(getTimeStampPostRandomChat()));
        Log.i("0005", "getRandomMatchFiltersParams: " + params.toString() );
        return params;
    }


    public long getTimeStampPostRandomChat() {
        return timeStampPostRandomChat;
    }

    /**
     * An empty stored birth date gives 21 and "0" gives 0. Any other value is parsed as a double
     * and passed to calculateAge, and a non-numeric value throws NumberFormatException.
     */
    public int getUserAge() {
        if (preferenceSource.getBirthDate().equals("")) {
            return 21;
        } else {
            return preferenceSource.getBirthDate().equals("0") ? 0 : appHelper.calculateAge(Double.parseDouble(preferenceSource.getBirthDate()));
        }
    }


    /**
     * Keeps the text before the first comma of the saved location and joins it with a comma and
     * the current country code. Example: "Lyon,Auvergne,France." with code "FR" gives "Lyon,FR"; a
     * location without a comma is used whole. "NA" is returned unchanged.
     */
    public String getUserLocation() {
        String location = getSavedLocation();
        if (location.equals("NA")) {
            return "NA";
        } else {
            int separator = location.indexOf(",");
            String city = separator < 0 ? location : location.substring(0, separator);
            return StringHelper.concat(city, ",").append(getCountryCode()).toString();
        }
    }

    /**
     * Returns null when the stored string is empty or when reading or parsing throws. getLocation
     * passes that null straight to its caller.
     */
    public PassportLocation parseCurrentLocation() {
        try {
            String locationSubResponse = passportLocationSource.getCurrentLocation();

            if (locationSubResponse.equals("")) {
                return null;
            } else {

                return appHelper.getGson().fromJson(locationSubResponse, PassportLocation.class);

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a response that carries a coin wallet replaces the shared balance and marks the holder
     * as updated. Parse failures are logged and leave the balance as it was.
     */
    public void parseSuperLike(String responseSuperLike) {
        try {
            SuperLikeResponse superLikeResponse = appHelper.getGson().fromJson(responseSuperLike, SuperLikeResponse.class);
            if (superLikeResponse.getCoinWallet() != null) {
                coinBalanceHolder.setCoinBalance(String.valueOf(superLikeResponse.getCoinWallet().getCoin()));
                coinBalanceHolder.setUpdated(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the location as Gson JSON, the same format parseCurrentLocation reads back.
     */
    public void saveCurrentLocation(PassportLocation location) {
        try {
            String locationSubResponse = appHelper.getGson().toJson(location);
            passportLocationSource.setCurrentLocation(locationSubResponse);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAnonimFilter(int anonimFilter) {
        this.anonimFilter = anonimFilter;
    }

    /**
     * Sets coinTrigger together with the filter, so the "coinTrigger" and "countryTriger"
     * parameters always agree.
     */
    public void setCountryFilter(CountrySelectorBottomFragmentDialog.Type countryFilter) {
        if (countryFilter == CountrySelectorBottomFragmentDialog.Type.balanced) {
            coinTrigger = "randomChatCountryAll";
        } else {
            coinTrigger = "randomChatCountry";
        }
        this.countryFilter = countryFilter;
    }

    public void setGenderFilter(String genderFilter) {
        this.genderFilter = genderFilter;
    }
}
