/*
 * Holds the state behind the boost detail screen: coin plans and subscription plans parsed from
 * JSON replies, the store's details of the coin plans, and a shared coin balance holder. Each
 * reply is parsed with the Gson from utility into an injected list that is cleared first.
 * updateDetailsData then copies store prices onto matching coin plans, and selectMiddleItem marks
 * a default subscription plan. The lists, adapter, utility and holder are set from outside after
 * construction, so no method should run before that. Parse errors are swallowed or printed, never
 * thrown.
 */
package com.elvovel.livestory.boostDetail.model;

import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.Subscription;
import com.elvovel.livestory.data.model.SubscriptionResponse;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.suresh.innapp_purches.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataManager;
import unnamed.BaseModel;

public class BoostDetailModel extends BaseModel {
    public ArrayList<CoinPlan> coinPlanList;
    public ArrayList<SubsPlan> subsPlanList;
    public CoinPlanAdapter coinPlanAdapter;
    public DataManager utility;
    public CoinBalanceHolder coinBalanceHolder;
    public PreferenceTaskDataSource preferenceTaskDataSource;
    /**
     * The store's details of the coin plans, as last loaded.
     */
    public final ArrayList<SkuDetails> details = new ArrayList<>();


    /**
     * Parses the stored balance text as an int, adds coinPerPlay and stores the sum back as text
     * with the updated flag set; "40" plus 10 becomes "50". If the text is not a number or
     * coinPerPlay is null, the exception is swallowed and neither the balance nor the flag
     * changes. The int sum wraps on overflow.
     */
    public void addToCoinBalance(Integer coinPerPlay) {
        try {
            coinBalanceHolder.setCoinBalance(String.valueOf(Integer.parseInt(coinBalanceHolder.getCoinBalance()) + coinPerPlay));
            coinBalanceHolder.setUpdated(Boolean.TRUE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns null for a position at or past the end. A negative position throws inside the try,
     * and that also yields null.
     */
    public CoinPlan getCoinPlan(int position) {
        try {
            if (position < getCoinPlanListSize()) {
                return coinPlanList.get(position);
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    public ArrayList<CoinPlan> getCoinPlanList() {
        return coinPlanList;
    }

    public int getCoinPlanListSize() {
        return coinPlanList.size();
    }

    public ArrayList<SubsPlan> getSubsPlanList() {
        return subsPlanList;
    }

    public int getSubsPlanListSize() {
        return subsPlanList.size();
    }

    /**
     * Uses the same bounds rule as getCoinPlan, but a missing plan yields an empty string instead
     * of null.
     */
    public String getSubsPurchaseId(int position) {
        try {
            if (position < getSubsPlanListSize()) {
                return subsPlanList.get(position).getId();
            }
        } catch (Exception ignored) {
        }

        return "";
    }

    public boolean isCoinPlanEmpty() {
        return getCoinPlanListSize() == 0;
    }

    public boolean isSubsPlanEmpty() {
        return getSubsPlanListSize() == 0;
    }

    public void notifyCoinPlanAdapter() {
        coinPlanAdapter.notifyDataSetChanged();
    }

    public void parseCoinPlanList(String rawCoinPlan) {
        try {
            // Clearing before parsing means a reply that fails to parse, or that has no data
            // array, leaves the list empty rather than stale.
            coinPlanList.clear();
            final CoinPlanResponse coinPlanResponse = utility.getGson().fromJson(rawCoinPlan, CoinPlanResponse.class);
            final ArrayList<CoinPlan> coinPlanArrayList = coinPlanResponse.getData();
            if (coinPlanArrayList != null) {
                coinPlanList.addAll(coinPlanArrayList);
            }
        } catch (Exception ignored) {
        }
    }

    public void parseSubsPlanList(String rawSubsPlan) {
        try {
            // Behaves like parseCoinPlanList, including leaving the list empty on failure, except
            // that the failure is printed.
            subsPlanList.clear();
            final SubsPlanResponse subsPlanResponse = utility.getGson().fromJson(rawSubsPlan, SubsPlanResponse.class);
            final ArrayList<SubsPlan> subsPlanArrayList = subsPlanResponse.getData();
            if (subsPlanArrayList != null) {
                subsPlanList.addAll(subsPlanArrayList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void selectMiddleItem() {
        if (!isSubsPlanEmpty()) {

            boolean hasAtliestOneSelectedElement = false;
            for (SubsPlan plan : subsPlanList) {
                if (plan.isSelected()) {
                    hasAtliestOneSelectedElement = true;
                    break;
                }
            }

            if (!hasAtliestOneSelectedElement) {

                // This runs only when no plan is already selected. The plan at size / 2 is chosen:
                // index 1 of 3 plans, and index 2 of 4, which is the later of the two middle
                // plans.
                int indexToSelect = getSubsPlanListSize() / 2;
                SubsPlan newItem = subsPlanList.get(indexToSelect);

                newItem.setSelected(true);
                newItem.setHeaderTag("MOST POPULAR");
            }
        }
    }

    public String getCoinBalance() {
        return coinBalanceHolder.getCoinBalance();
    }

    /**
     * The store ids of the coin plans, in plan order, to ask the store for their details.
     */
    public List<String> collectsIds() {
        List<String> ids = new ArrayList<>();
        for (CoinPlan plan : coinPlanList) {
            ids.add(plan.getActualIdForAndroid());
        }
        return ids;
    }

    /**
     * Keeps the store's details and gives every coin plan sold under a detail's id the store's
     * price text and currency; other plans keep theirs.
     */
    public void updateDetailsData(List<SkuDetails> skuDetailsList) {
        // details is replaced, not merged. Every detail is checked against every plan, so an id
        // shared by several plans updates each of them, and an empty list clears details without
        // changing any plan.
        details.clear();
        details.addAll(skuDetailsList);
        for (SkuDetails skuDetails : skuDetailsList) {
            for (CoinPlan plan : coinPlanList) {
                if (skuDetails.getProductId().equals(plan.getActualIdForAndroid())) {
                    plan.setPrice_text(skuDetails.getPriceText());
                    plan.setCurrency(skuDetails.getCurrency());
                }
            }
        }
    }

    /**
     * Stores the first subscription of a POST /subscription reply as the user's subscription, as
     * the other screens' models do; a reply without one changes nothing.
     */
    public void parseSubscription(String response) {
        try {
            SubscriptionResponse subsResponse = utility.getGson().fromJson(response, SubscriptionResponse.class);
            // An empty subscription list makes get(0) throw. That case, like a reply that does not
            // parse, lands in the catch, so preferences stay as they were.
            Subscription subscription = subsResponse.getData().getSubscription().get(0);
            if (subscription != null) {
                // The subscription is written to preferences as JSON text made by the same Gson,
                // so it must be read back as a Subscription.
                preferenceTaskDataSource.setSubscription(utility.getGson().toJson(subscription, Subscription.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
