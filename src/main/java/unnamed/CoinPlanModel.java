package unnamed;

import com.elvovel.livestory.boostDetail.model.CoinPlan;
import com.elvovel.livestory.boostDetail.model.CoinPlanResponse;
import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.suresh.innapp_purches.SkuDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin packs and subscription plans on sale, as the server lists them, with the store's
 * prices once they are known.
 */
public class CoinPlanModel extends BaseModel {
    public ArrayList<SubsPlan> subsPlans;
    public ArrayList<CoinPlan> coinPlans;
    public DataManager dataManager;
    public CoinBalanceHolder balanceHolder;
    public PreferenceTaskDataSource preferences;

    /**
     * The list is cleared first, so a failed parse leaves it empty.
     */
    public void parseCoinPlanList(String json) {
        try {
            coinPlans.clear();
            // A null reply throws inside the try and leaves the list empty; only the stack trace
            // records it.
            CoinPlanResponse response = dataManager.getGson().fromJson(json, CoinPlanResponse.class);
            if (response.getData() != null)
                coinPlans.addAll(response.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The coin pack at position in the loaded list, or null when there is none there.
     */
    public CoinPlan getCoinPlan(int position) {
        // The bounds check makes a stale position give null instead of an exception.
        return position >= 0 && position < coinPlans.size() ? coinPlans.get(position) : null;
    }

    /**
     * The store product ids of the coin packs.
     */
    public List<String> collectsIds() {
        List<String> ids = new ArrayList<>();
        for (CoinPlan coinPlan : coinPlans)
            ids.add(coinPlan.getActualId());
        return ids;
    }

    /**
     * Adds the coins to the stored balance; a balance that is not a number throws.
     */
    public void addToCoinBalance(Integer coins) {
        // For example, "120" plus 30 stores "150". A null stored balance throws
        // NumberFormatException, and null coins throw on unboxing.
        balanceHolder.setCoinBalance(String.valueOf(Integer.parseInt(balanceHolder.getCoinBalance()) + coins));
    }

    /**
     * Puts the store's price on each coin pack sold under that product id.
     */
    public void updateDetailsData(List<SkuDetails> productDetailsList) {
        for (SkuDetails productDetails : productDetailsList) {
            for (CoinPlan coinPlan : coinPlans) {
                // Every pack sharing a product id gets the price. Packs with no match keep their
                // old text.
                if (productDetails.getProductId().equals(coinPlan.getActualId())) {
                    coinPlan.setPrice_text(productDetails.getPriceText());
                }
            }
        }
    }
}
