/*
 * Holds boost promotion state for a screen. It parses a JSON list of promotion plans into a shared
 * list and exposes each plan's cost and duration by index. It also applies a boost response to the
 * coin balance holder and to the stored boost start and expiry times. The dependency fields are
 * set from outside, and promotionPlans must be assigned before parsePromotionPlans or the
 * per-index getters run.
 */
package unnamed;

import android.util.Log;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeModel.BoostResponse;
import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.elvovel.livestory.home.Prospects.PromotionPlan;

import java.util.ArrayList;

public class Interactor extends BaseModel {

    public PromotionPlan promotionPlan = new PromotionPlan();

    public DataManager apiClient;
    public PreferenceTaskDataSource preferences;
    public ArrayList<BoostPromotionPlan> promotionPlans;
    public CoinBalanceHolder coinBalance;

    public ArrayList<BoostPromotionPlan> getBoostPromotionPlan() {
        return promotionPlans;
    }

    public void parsePromotionPlans(String json) {
        try {
            // The list is cleared before parsing, so a failed parse leaves it empty instead of
            // keeping the previous plans. Any exception ends the method without being rethrown.
            promotionPlans.clear();
            BoostPromotionResponse response = apiClient.getGson().fromJson(json, BoostPromotionResponse.class);
            ArrayList<BoostPromotionPlan> list = response.getData();
            Log.i("devtest", "parseBoostPromotionList: " + json);
            promotionPlans.addAll(list);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    public PromotionPlan getPromotionPlan() {
        return promotionPlan;
    }

    public long getBoostExpireTime() {
        return preferences.getBoostExpireTime();
    }

    public int getPlanCost(int index) {
        return promotionPlans.get(index).getCost();
    }

    public int getPlanDurationMinutes(int index) {
        // Converts the plan timer from milliseconds to whole minutes by integer division: 90,000
        // ms gives 1 and anything under 60,000 ms gives 0.
        return (int) (promotionPlans.get(index).getTimerInMs() / 1000 / 60);
    }

    public void parseBoostResponse(String json) {
        try {
            BoostResponse response = apiClient.getGson().fromJson(json, BoostResponse.class);

            // The coin balance changes only when the response carries a wallet, while the boost
            // times are stored either way.
            if (response.getCoinWallet() != null) {
                coinBalance.setCoinBalance(String.valueOf(response.getCoinWallet().getCoin()));
                coinBalance.setUpdated(true);
            }

            preferences.setBoostExpireTime(response.getBoostExpireTime());
            preferences.setBoostStartTime(response.getBoostStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
