/*
 * Holds coin configuration, coin balance and subscription plans. The parse methods decode JSON
 * strings with apiService's Gson and write the results into the held objects or into preferences.
 * parseCoinBalance and parseSubscription print and swallow any exception, while parseSubsPlanList
 * lets failures reach its caller. Every field must be assigned before use.
 */
package unnamed;

import android.util.Log;

import com.elvovel.livestory.boostDetail.model.SubsPlan;
import com.elvovel.livestory.boostDetail.model.SubsPlanResponse;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.SubscriptionResponse;
import com.elvovel.livestory.data.model.coinBalance.CoinResponse;
import com.elvovel.livestory.data.model.coinBalance.Coins;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

public class PurchaseDataManager extends BaseModel {

    public DataManager apiService;
    public PreferenceTaskDataSource preferenceDataSource;

    public CoinConfigWrapper coinConfig;
    public CoinBalanceHolder coinBalance;
    public ArrayList<SubsPlan> subsPlans;

    /**
     * Throws NullPointerException if coinBalance was never assigned.
     */
    public String getCoinBalance() {
        return coinBalance.getCoinBalance();
    }

    public CoinData getCoinConfigData() {
        return coinConfig.getCoinData();
    }

    public ArrayList<SubsPlan> getSubsPlanList() {
        return this.subsPlans;
    }

    public int getSubsPlanListSize() {
        return this.subsPlans.size();
    }

    public void parseCoinBalance(String response) {
        try {
            CoinResponse coinResponse = apiService.getGson().fromJson(response, CoinResponse.class);
            Coins coins = coinResponse.getData().getCoins();
            // The coin count is stored as a string, and the updated flag is set only after a
            // successful parse.
            coinBalance.setCoinBalance(String.valueOf(coins.getCoin()));
            coinBalance.setUpdated(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseSubsPlanList(String response) {

        Log.d("LOGTEST", "parseSubsPlanList response: " + response);

        // The list is cleared before parsing, so a failed parse leaves it empty.
        subsPlans.clear();
        SubsPlanResponse subsPlanResponse = apiService.getGson().fromJson(response, SubsPlanResponse.class);
        subsPlans.addAll(subsPlanResponse.getData());
    }

    public void parseSubscription(String response){
        try {
            SubscriptionResponse subsResponse = apiService.getGson().fromJson(response, SubscriptionResponse.class);
            if (subsResponse != null){
                // Only the first subscription is kept; an empty list throws, and the catch below
                // handles it.
                Subscription subscription = subsResponse.getData().getSubscription().get(0);
                if (subscription != null){
                    // The subscription is serialized back to JSON and stored as a string
                    // preference.
                    String serializedSubs = apiService.getGson().toJson(subscription, Subscription.class);
                    preferenceDataSource.setSubscription(serializedSubs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectMiddleItem(){
        // Three plans select index 1 and four select index 2; an empty list does nothing.
        // Unselected plans keep their previous header tag.
        int mid = getSubsPlanListSize()/2;
        for (int i = 0; i < subsPlans.size(); i++) {
            SubsPlan plan = subsPlans.get(i);

            if (mid == i){
               plan.setSelected(true);
               plan.setHeaderTag("MOST POPULAR");
            } else {
                plan.setSelected(false);
            }
        }
    }
}
