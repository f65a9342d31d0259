/*
 * Holds the state behind a user profile screen. JSON responses are parsed with the Gson instance
 * from utility into a profile record, subscription plans, report reasons, coin configuration, coin
 * balance and subscription. Most profile queries read userData inside try blocks and turn any
 * exception into false, 0.0 or an empty string, so they answer even before parseData has stored a
 * profile. The media methods rebuild media_list and then notify the injected adapter, so both must
 * refer to the same data the screen displays. Plans are loaded by parseSubsPlanList, priced from
 * store details by updateDetailsData, and looked up by actual id in the extract methods.
 */
package com.elvovel.livestory.userProfile.Model;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlanResponse;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.SubscriptionResponse;
import com.elvovel.livestory.data.model.coinBalance.CoinResponse;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigResponse;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.util.Exception.DataParsingException;
import com.elvovel.livestory.util.Exception.EmptyData;
import com.suresh.innapp_purches.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseModel;
import unnamed.DataManager;
import unnamed.ReportReasonResponse;

public class DataModel extends BaseModel {
    public ArrayList<String> reportReasonList;
    /**
     * Rebuilt on each media refresh, with the profile picture at index 0 and the other images
     * after it.
     */
    public ArrayList<MediaPojo> media_list;
    public UserMediaAdapter adapter;
    public PreferenceTaskDataSource dataSource;
    /**
     * The first name captured by parseData, which getNameAge uses.
     */
    private String name;
    private UserProfileData userData;
    private ArrayList<UserPreference> userPreferences;
    /**
     * Cleared and refilled in place, so a list reference obtained from getSubsPlanList sees later
     * updates.
     */
    public ArrayList<SubsPlan> subsPlanList;
    public Activity activity;
    public DataManager utility;
    /**
     * Set either from the profile id by parseData or from the opponent id by
     * createMediaList(String), and the later call wins.
     */
    private String user_id;

    public CoinConfigWrapper coinConfigWrapper;
    public CoinBalanceHolder coinBalanceHolder;

    /**
     * The constructor is empty; every injected field is assigned afterwards by member injection.
     */
    public DataModel() {

    }

    /**
     * The balance is kept as a string, and the wallet checks below parse it with Integer.parseInt.
     */
    public String getCoinBalance() {
        return coinBalanceHolder.getCoinBalance();
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * The first name from the item parsed by createMediaList(String) is preferred, then the parsed
     * profile, else an empty string.
     */
    public String getUserName() {
        if (item != null && item.getFirstName() != null)
            return item.getFirstName();
        if (userData != null)
            return userData.getFirstName();
        return "";
    }

    /**
     * The age is shown only when isHidden equals 0. For name "Ana" and age 25 the result is
     * formatName("Ana, 25"), and a hidden age gives formatName("Ana "). A missing profile, age or
     * null flag throws, which is caught, and the name-only form follows.
     */
    public String getNameAge() {
        try {
            if (userData.getAge().getIsHidden() == 0)
                return utility.formatName(name + ", " + userData.getAge().getValue());
            else
                return utility.formatName(name + " ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return utility.formatName(name + " ");
    }

    /**
     * A null or non-numeric value makes the parse throw and yields 0. For example, "3" gives 3 and
     * "unlimited" gives 1.
     */
    public int getRemainsLikeCount() {
        try {
            String remainsLikesCount = dataSource.getRemainsLikesCount();
            // an unlimited allowance counts as having likes left
            if (remainsLikesCount.equalsIgnoreCase("unlimited"))
                return 1;
            return Integer.parseInt(remainsLikesCount);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Each interaction flag counts as set when its count is positive. A missing profile or a null
     * count lands in the catch and reads as false.
     */
    public boolean isUnliked() {
        try {
            return userData.getUnliked() > 0;
        } catch (Exception e) {

        }
        return false;
    }
    public boolean isLiked() {
        try {
            return userData.getLiked() > 0;
        } catch (Exception e) {

        }
        return false;
    }
    public boolean isSuperliked() {
        try {
            return userData.getSuperliked() > 0;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * These block, match and online checks print the stack trace before falling back to false.
     */
    public boolean isUserBlocked() {
        try {
            return userData.getBlocked() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isUserBlockedByMe() {
        try {
            return userData.getBlockedByMe() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isMatched() {
        try {
            return userData.getIsMatch() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isUserOnline() {
        try {
            return userData.getOnlineStatus() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only the exact value 1 hides the distance, while getNameAge shows the age only for 0, so the
     * two flags are read in opposite senses.
     */
    public boolean isDistanceHidden() {
        try {
            return userData.getDistance().getIsHidden() == 1;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Falls back to 0.0 when the profile or its distance is missing.
     */
    public double getUserDistance() {
        try {
            return userData.getDistance().getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * The profile value is returned as it is, and an empty string comes back only when reading it
     * throws.
     */
    public String getUserSchool() {
        try {
            return userData.getSchool();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getUserWork() {
        try {
            return userData.getWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null data list or any parse failure keeps the previous reasons. A list that is not an
     * ArrayList makes the cast throw, and the old list is kept as well.
     */
    public void parseReportReasonData(String s) {
        try {
            ReportReasonResponse response = utility.getGson()
                    .fromJson(s, ReportReasonResponse.class);
            if (response.getData() != null)
                reportReasonList = (ArrayList<String>) response.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void parseSubsPlanList(String s) {
        try {
            // The list is cleared before parsing, so a failed parse leaves no plans rather than
            // stale ones.
            subsPlanList.clear();
            SubsPlanResponse response = utility.getGson()
                    .fromJson(s, SubsPlanResponse.class);
            ArrayList<SubsPlan> data = response.getData();
            if (data != null)
                subsPlanList.addAll(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An existing selection is left alone. Otherwise the plan at index size / 2 is marked: with 3
     * plans that is index 1, and with 4 plans it is index 2.
     */
    public void selectMiddleItem() {
        if (subsPlanList.isEmpty())
            return;
        for (SubsPlan subsPlan : subsPlanList) {
            if (subsPlan.isSelected())
                return;
        }

        int getSubsPlanListSizeHalf = getSubsPlanListSize() / 2;
        SubsPlan subsPlan = subsPlanList.get(getSubsPlanListSizeHalf);
        subsPlan.setSelected(true);
        subsPlan.setHeaderTag("MOST POPULAR");
    }


    public ArrayList<String> getReasonsList() {
        return reportReasonList;
    }

    public boolean isReportReasonsEmpty() {
        return reportReasonList.isEmpty();
    }

    public String getAboutText() {
        return userData.getAbout();
    }

    public ArrayList<SubsPlan> getSubsPlanList() {
        return subsPlanList;
    }

    public int getSubsPlanListSize() {
        return subsPlanList.size();
    }

    /**
     * Positions at or past the end return an empty string. A negative position makes get throw,
     * which is caught, and it returns an empty string as well.
     */
    public String getSubsPurchaseId(int position) {
        try {
            if (position < getSubsPlanListSize())
                return subsPlanList.get(position).getActualId();
        } catch (Exception e) {

        }
        return "";
    }

    public boolean isSubsPlanEmpty() {
        return subsPlanList.isEmpty();
    }

    public UserProfileData getUserProfileData() {
        return userData;
    }


    /**
     * The actual ids come back in plan order, with duplicates kept.
     */
    public List<String> collectsIds() {
        List<String> strings = new ArrayList<>();
        for (SubsPlan subsPlan : subsPlanList)
            strings.add(subsPlan.getActualId());
        return strings;
    }

    /**
     * For each store product, every plan with the same actual id receives its price text and
     * currency. Products without a matching plan are ignored, and the work grows with products
     * times plans.
     */
    public void updateDetailsData(List<SkuDetails> productDetailsList) {

        for (SkuDetails productDetails : productDetailsList) {
            Log.d("8ry", ":" + productDetails.toString());
            String actualId = productDetails.getProductId();
            for (SubsPlan subsPlan : subsPlanList) {
                Log.d("8ry", ":" + subsPlan.toString());

                if (actualId.equals(subsPlan.getActualId())) {
                    subsPlan.setPrice_text(productDetails.getPriceText());
                    subsPlan.setCurrencySymbol(productDetails.getCurrency());
                }
            }
        }
    }

    public void clearProductList() {
        subsPlanList.clear();
    }

    /**
     * The first plan whose actual id matches supplies the result, and an empty string means no
     * plan matched.
     */
    public String extractIDFromKey(String productKey) {
        for (SubsPlan subsPlan : subsPlanList) {
            if (subsPlan.getActualId().equals(productKey))
                return subsPlan.getId();
        }
        return "";
    }

    /**
     * Matches on the actual id like extractIDFromKey, but returns the plan's Android-specific id.
     */
    public String extractActualIdForAndroidKey(String productKey) {
        for (SubsPlan subsPlan : subsPlanList) {
            if (subsPlan.getActualId().equals(productKey))
                return subsPlan.getActualIdForAndroid();
        }
        return "";
    }

    public boolean isAboutTextEmpty() {
        return TextUtils.isEmpty(getAboutText());
    }

    /**
     * On success the profile is stored along with its id, first name and preference list for the
     * getters above. Any failure while reading the JSON or the profile is rethrown as
     * DataParsingException carrying the original message.
     */
    public void parseData(String s) throws EmptyData, DataParsingException {
        try {
            UserResponseHolder response = utility.getGson()
                    .fromJson(s, UserResponseHolder.class);
            UserProfileData data = response.getData();
            if (data == null) {
                throw new EmptyData("User Details is empty");
            } else {
                userData = data;
                user_id = data.getId();
                name = data.getFirstName();
                userPreferences = data.getmyPreferences();

                int size = userPreferences.size();
            }
        } catch (Exception e) {
            throw new DataParsingException(e.getMessage());
        }
    }

    /**
     * The details record from createMediaList(String). getUserName reads its first name first.
     */
    private UserDataDetails item;

    /**
     * After the rebuild, a current image position past the last entry is reset to 0. With a
     * profile picture and 2 other images there are 3 entries, so position 5 becomes 0. A negative
     * position is not reset.
     */
    public UserDataDetails createMediaList(String s) {
        item = utility.getGson().fromJson(s,
                UserDataDetails.class);
        user_id = item.getOpponentId();

        Log.d("23er", "" + user_id);
        manageMediaList(item);
        if (item.getCurrentImagePos() > media_list.size() - 1)
            item.setCurrentImagePos(0);
        return item;
    }

    /**
     * Builds from the profile stored by parseData. Call it only after a profile has been stored,
     * because the profile picture is read outside any try.
     */
    public void createMediaList() {

        Log.d("23er", "" + user_id);
        manageMediaList(userData);
    }


    /**
     * The profile picture is always added first, even when it is null. A failure while walking the
     * other images keeps the entries added so far, and the adapter is notified either way.
     */
    private void manageMediaList(UserDataDetails userProfileData) {
        media_list.clear();
        MediaPojo pojo = new MediaPojo();
        pojo.setImage_url(userProfileData.getProfilePic());
        media_list.add(pojo);
        try {

            for (String url : userProfileData.getOtherImages()) {
                MediaPojo mediaPojo = new MediaPojo();
                mediaPojo.setImage_url(url);
                media_list.add(mediaPojo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Performs the same steps as the UserDataDetails overload, reading from the parsed profile
     * instead.
     */
    private void manageMediaList(UserProfileData userProfileData) {
        media_list.clear();
        MediaPojo pojo = new MediaPojo();
        pojo.setImage_url(userProfileData.getProfilePic());
        media_list.add(pojo);
        try {

            for (String url : userProfileData.getOtherImages()) {
                MediaPojo mediaPojo = new MediaPojo();
                mediaPojo.setImage_url(url);
                media_list.add(mediaPojo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Re-reads both block directions from the local database for this user's id and stores them as
     * 1 or 0. It does nothing before a profile is parsed.
     */
    public void refreshBlockedFromMqtt() {
        try {
            if (userData != null) {
                userData.setBlocked(AppController.getInstance().getDbController().
                        checkIfBlocked(AppController.getInstance().getBlockedDocId(), getUser_id()) ? 1 : 0);
                userData.setBlockedByMe(AppController.getInstance().getDbController().
                        checkIfBlockedByMe(AppController.getInstance().getBlockedDocId(), getUser_id()) ? 1 : 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new state is persisted together with the current value of the other direction. It is
     * then mirrored in userData, so isUserBlockedByMe answers without a reload.
     */
    public void setUserBlockedByMe(boolean isblocked) {
        if (userData != null) {
            AppController.getInstance().getDbController().addBlockedUser(
                    AppController.getInstance().getBlockedDocId(),
                    getUser_id(),
                    getUser_id(),
                    isblocked,
                    userData.getBlocked() > 0);
            userData.setBlockedByMe(isblocked ? 1 : 0);
        }
    }

    public String userProfileUrl() {

        // Built from the stored user_id, so a null id yields "/profile/null".
        String url = "/profile/" + user_id;
        Log.d("23er", url);
        return url;
    }

    public String userProfileUrl(String user_id) {

        // Uses the argument and leaves the stored user_id untouched.
        String url = "/profile/" + user_id;
        Log.d("23er", url);
        return url;
    }

    /**
     * Only the first entry is used. An empty list keeps the previous coin data, and a null or
     * unparsable response is caught.
     */
    public void parseCoinConfig(String json) {
        try {
            CoinConfigResponse response = utility.getGson().
                    fromJson(json, CoinConfigResponse.class);
            if (!response.getData().isEmpty()) {
                coinConfigWrapper.setCoinData((CoinData) response.getData().get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The coin count is stored as text and the holder is marked updated. Both setters run only
     * after the coins have been read, so on failure neither changes.
     */
    public void parseCoinBalance(String json) {
        try {
            CoinResponse response = utility.getGson().
                    fromJson(json, CoinResponse.class);
            Coins coins = response.getData().getCoins();
            coinBalanceHolder.setCoinBalance(String.valueOf(coins.getCoin()));
            coinBalanceHolder.setUpdated(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when either the balance or the coin config is missing. Otherwise it compares
     * the price with the balance: a price of 5 against a balance of "12" passes, and against "3"
     * it fails.
     */
    public boolean isEnoughWalletBalanceToSuperLike() {
        String coinBalance = coinBalanceHolder.getCoinBalance();
        if (coinBalance == null || coinConfigWrapper.getCoinData() == null)
            return false;
        int superLikePrice = coinConfigWrapper.getCoinData().getSuperLike().getCoin();
        return coinBalanceHolder.getCoinBalance() != null && superLikePrice <= Integer.parseInt(coinBalanceHolder.getCoinBalance());
    }

    /**
     * Works the same way as the super-like check, but uses the per-message price for chatting
     * without a match.
     */
    public boolean isEnoughWalletBalanceToChat() {
        if (coinBalanceHolder.getCoinBalance() == null ||
                coinConfigWrapper.getCoinData() == null)
            return false;
        int chatPrice = coinConfigWrapper.getCoinData().getPerMsgWithoutMatch().getCoin();
        return chatPrice <= Integer.parseInt(coinBalanceHolder.getCoinBalance());
    }

    /**
     * Only the first subscription is kept. It is serialized back to JSON and saved in preferences.
     * An empty list makes get(0) throw, which is caught, and nothing is saved.
     */
    public void parseSubscription(String json) {
        try {
            Log.d("343rt", ":" + json);
            SubscriptionResponse response = utility.getGson().fromJson(json, SubscriptionResponse.class);
            if (response != null) {
                List<Subscription> subscriptionList = response.getData().getSubscription();


                Subscription subscription = subscriptionList.get(0);
                if (subscription != null) {

                    String json1 = utility.getGson().toJson(subscription, Subscription.class);
                    dataSource.setSubscription(json1);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the stored preference flag directly.
     */
    public boolean isDialogDontNeedToShowForChat() {
        return dataSource.getShowChatCoinDialog();
    }

}
