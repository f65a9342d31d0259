package com.elvovel.livestory.home.HomeModel;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlanResponse;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.appversion.AppVersionData;
import com.elvovel.livestory.data.model.appversion.AppVersionResponse;
import com.elvovel.livestory.data.model.coinBalance.CoinResponse;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;
import com.elvovel.livestory.home.Discover.Model.superLike.SuperLikeResponse;
import com.suresh.innapp_purches.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseModel;
import unnamed.DataManager;

/**
 * The home screen's data: the coin balance, boost times, likes left, the prospect counts, the
 * subscription plans and the app version check, parsed from the server's answers and kept in the
 * shared holders and the preferences.
 */
public class HomeDataModel extends BaseModel {

    /** The version check is made again once the last one is this old. */
    public static final long VERSION_CHECK_INTERVAL = 24 * 60 * 60 * 1000L;

    public DataManager utility;
    public ArrayList<SubsPlan> subsPlanList;
    public CoinBalanceHolder coinBalanceHolder;
    public PreferenceTaskDataSource dataSource;
    public CoinConfigWrapper coinConfigWrapper;
    public ArrayList<UserItemPojo> userList;
    public ArrayList<ProspectCountDataPojo> prospectCount;
    /** The referrer of the dynamic link the app was opened from, if any. */
    public String ref;

    /**
     * The body of a like, dislike or superlike of the user with this id.
     */
    public Map<String, Object> setUserDetails(String userId) {
        // The only key is "targetUserId". The same body serves all three actions.
        HashMap<String, Object> body = new HashMap<>();
        body.put("targetUserId", userId);
        return body;
    }

    /**
     * Epoch ms the boost ends; what the preferences hold when there was never a boost.
     */
    public long getBoostExpireTime() {
        return dataSource.getBoostExpireTime();
    }

    /**
     * False when the balance or the boost price is not known yet.
     */
    public boolean isEnoughCoinForBoostProfile() {
        try {
            // Any failure gives false, including a balance that is not a number. Example: a price
            // of 50 with a balance of "40" gives false.
            int boostPrice = coinConfigWrapper.getCoinData().getBoostProfileForADay().getCoin();
            return boostPrice <= Integer.parseInt(coinBalanceHolder.getCoinBalance());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the new boost's times and, when coins were spent, the wallet after it.
     */
    public void parseBoostResponse(String json) {
        try {
            BoostResponse response = utility.getGson().fromJson(json, BoostResponse.class);
            // Without a wallet in the answer the balance stays unchanged. The updated flag is set
            // only when it changed.
            if (response.getCoinWallet() != null) {
                coinBalanceHolder.setCoinBalance(String.valueOf(response.getCoinWallet().getCoin()));
                coinBalanceHolder.setUpdated(true);
            }
            // The times are written even when the answer lacks them, in which case they become 0.
            dataSource.setBoostExpireTime(response.getBoostExpireTime());
            dataSource.setBoostStartTime(response.getBoostStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the times of the boost the user has running.
     */
    public void parseGetBoostApiData(String json) {
        try {
            BoostResponse response = utility.getGson().fromJson(json, BoostResponse.class);
            dataSource.setBoostExpireTime(response.getBoostExpireTime());
            dataSource.setBoostStartTime(response.getBoostStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An unlimited allowance counts as likes left; anything unreadable as none.
     */
    public int getRemainsLikeCount() {
        try {
            String remainsLikesCount = dataSource.getRemainsLikesCount();
            // "unlimited" in any letter case gives 1, so a check for more than zero passes. A null
            // or non-numeric value gives 0.
            if (remainsLikesCount.equalsIgnoreCase("unlimited"))
                return 1;
            return Integer.parseInt(remainsLikesCount);
        } catch (Exception e) {
            return 0;
        }
    }

    public void parseLikeResponse(String json) {
        try {
            LikeResponse response = utility.getGson().fromJson(json, LikeResponse.class);
            dataSource.setRemainsLinksCount(response.getRemainsLikesInString());
            dataSource.setNextLikeTime(response.getNextLikeTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The balance changes only when the answer carries the wallet.
     */
    public void parseSuperLike(String json) {
        try {
            SuperLikeResponse response = utility.getGson().fromJson(json, SuperLikeResponse.class);
            if (response.getCoinWallet() != null) {
                coinBalanceHolder.setCoinBalance(String.valueOf(response.getCoinWallet().getCoin()));
                coinBalanceHolder.setUpdated(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseCoinBalance(String json) {
        try {
            CoinResponse response = utility.getGson().fromJson(json, CoinResponse.class);
            // An answer without data or coins throws here and is caught, leaving the balance as it
            // was.
            Coins coins = response.getData().getCoins();
            coinBalanceHolder.setCoinBalance(String.valueOf(coins.getCoin()));
            coinBalanceHolder.setUpdated(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCoinBalance() {
        return coinBalanceHolder.getCoinBalance();
    }

    /**
     * A failed parse leaves the counts as they were.
     */
    public void parseProspectData(String json) {
        try {
            ProspectCountPojo response = utility.getGson().fromJson(json, ProspectCountPojo.class);
            if (response.getData() != null) {
                prospectCount.clear();
                prospectCount.addAll(response.getData());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<ProspectCountDataPojo> getProspectCount() {
        return prospectCount;
    }

    /**
     * The list is cleared first, so a failed parse leaves it empty.
     */
    public void parseSubsPlanList(String json) {
        try {
            // Cleared before parsing, so a failed parse does not leave the previous plans.
            subsPlanList.clear();
            SubsPlanResponse response = utility.getGson().fromJson(json, SubsPlanResponse.class);
            if (response.getData() != null)
                subsPlanList.addAll(response.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSubsPlanEmpty() {
        return subsPlanList.isEmpty();
    }

    public ArrayList<SubsPlan> getSubsPlanList() {
        return subsPlanList;
    }

    /**
     * Selects the middle plan when none is selected yet.
     */
    public void selectMiddleItem() {
        if (subsPlanList.isEmpty())
            return;
        for (SubsPlan subsPlan : subsPlanList) {
            if (subsPlan.isSelected())
                return;
        }
        // This takes the upper middle: index 1 of 3 plans, index 2 of 4. The header tag is set
        // only on this path.
        SubsPlan subsPlan = subsPlanList.get(subsPlanList.size() / 2);
        subsPlan.setSelected(true);
        subsPlan.setHeaderTag("MOST POPULAR");
    }

    public List<String> collectsIds() {
        List<String> ids = new ArrayList<>();
        for (SubsPlan subsPlan : subsPlanList)
            ids.add(subsPlan.getActualId());
        return ids;
    }

    /**
     * The store product id of the plan at this position; "" past the end.
     */
    public String getSubsPurchaseId(int position) {
        try {
            // A negative position throws, and the catch turns that into "".
            if (position < subsPlanList.size())
                return subsPlanList.get(position).getActualId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Puts the store's price and currency on each plan sold under that product id.
     */
    public void updateDetailsData(List<SkuDetails> productDetailsList) {
        // A product id can match several plans, and all of them get the price.
        for (SkuDetails productDetails : productDetailsList) {
            for (SubsPlan subsPlan : subsPlanList) {
                if (productDetails.getProductId().equals(subsPlan.getActualId())) {
                    subsPlan.setPrice_text(productDetails.getPriceText());
                    subsPlan.setCurrencySymbol(productDetails.getCurrency());
                }
            }
        }
    }

    /**
     * The plan's own id for a store product id; "" when no plan has it.
     */
    public String extractIDFromKey(String productKey) {
        for (SubsPlan subsPlan : subsPlanList) {
            if (subsPlan.getActualId().equals(productKey))
                return subsPlan.getId();
        }
        return "";
    }

    public String extractActualIdForAndroidKey(String productKey) {
        for (SubsPlan subsPlan : subsPlanList) {
            if (subsPlan.getActualId().equals(productKey))
                return subsPlan.getActualIdForAndroid();
        }
        return "";
    }

    /**
     * The body that sends an owned subscription's purchase to the server again.
     */
    public Map<String, Object> setPurchaseTokenForServer(String purchaseToken, String productId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("purchaseToken", purchaseToken);
        body.put("productId", productId);
        return body;
    }

    /**
     * Stores the latest version and whether it is mandatory; a newer version than the one stored
     * makes the prompt due again. Null when the answer can't be read.
     */
    public AppVersionData parseAppVersionData(String json) {
        try {
            AppVersionResponse response = utility.getGson().fromJson(json, AppVersionResponse.class);
            AppVersionData versionData = response.getData();
            // Any version different from the stored one resets the shown flag, not only a newer
            // one. The comparison must run before the overwrite below.
            if (!versionData.getAppversion().equals(dataSource.getNewVersion())) {
                dataSource.setUpdateDialogShowed(false);
            }
            dataSource.setNewVersionData(versionData.getAppversion());
            dataSource.setIsMandatory(versionData.getIsMandatory());
            // This time, in epoch ms, drives isNeedToCallUpdateVersionApi.
            dataSource.setNewVersionUpdatedTime(System.currentTimeMillis());
            return versionData;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a version newer than the installed one is offered: always when mandatory, otherwise
     * until the prompt was shown once.
     */
    public boolean shouldShowUpdateDialog(AppVersionData versionData) {
        try {
            if (compareVersions(versionData.getAppversion(), utility.getAppCurrentVersion()) > 0) {
                // A mandatory version is offered every time. An optional one only until the shown
                // flag is set.
                return versionData.getIsMandatory() || !dataSource.isUpdatedDialogShowed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The same decision from the version stored at the last check.
     */
    public boolean shouldShowUpdateDialog() {
        try {
            if (compareVersions(dataSource.getNewVersion(), utility.getAppCurrentVersion()) > 0) {
                return dataSource.isMandatory() || !dataSource.isUpdatedDialogShowed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isMandatory(AppVersionData versionData) {
        // A null value counts as not mandatory.
        return versionData.getIsMandatory() != null && versionData.getIsMandatory();
    }

    public boolean getSavedIsMandatory() {
        return dataSource.isMandatory();
    }

    public boolean isNeedToCallUpdateVersionApi() {
        // The interval is 24*60*60*1000 = 86,400,000 ms, so the check repeats at most once a day.
        return System.currentTimeMillis() - dataSource.getNewVersionUpdatedTime() > VERSION_CHECK_INTERVAL;
    }

    /**
     * Sums the dot-separated parts: "1.2.10" gives 13; a part that is not a number ends the sum.
     */
    public final int getVersionSum(String version) {
        int sum = 0;
        try {
            // For "1.x.3" the sum is 1. compareVersions passes single parts, where "10" gives 10
            // and "3a" gives 0.
            for (String part : version.trim().split("[.]")) {
                sum += Integer.parseInt(part);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    /**
     * Compares the dot-separated parts in order; a missing or non-numeric part counts as 0.
     */
    private int compareVersions(String first, String second) {
        // Example: "1.2.10" against "1.2.9" is positive, since 10 > 9. "1.2" against "1.2.0" is 0.
        String[] a = first.trim().split("[.]");
        String[] b = second.trim().split("[.]");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? getVersionSum(a[i]) : 0;
            int y = i < b.length ? getVersionSum(b[i]) : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }
}
