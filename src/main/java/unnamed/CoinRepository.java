package unnamed;

import android.content.Context;

import com.elvovel.livestory.data.model.coinBalance.CoinResponse;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigResponse;
import com.elvovel.livestory.data.model.coinCoinfig.CoinData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Chats.Model.ChatListData;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a screen's coin data comes from: the context, the stored preferences and the data manager.
 */
public class CoinRepository extends BaseModel {
    public final Context context;
    public final PreferenceTaskDataSource preferences;
    public final DataManager dataManager;
    /** The wallet's balance as the server last gave it; empty until then. */
    public String coinBalance = "";

    public CoinRepository(Context context, PreferenceTaskDataSource preferences,
                          DataManager dataManager) {
        this.context = context;
        this.preferences = preferences;
        this.dataManager = dataManager;
    }

    public Gson getGson() {
        return dataManager.getGson();
    }

    public void parseCoinBalance(String json) {
        // The JSON must hold data.coins. A missing level throws before coinBalance changes, so the
        // old balance stays.
        coinBalance = String.valueOf(getGson().fromJson(json, CoinResponse.class).getData().getCoins().getCoin());
    }

    public String getCoinBalance() {
        return coinBalance;
    }

    /**
     * Stores the first coin config of the answer, if it has one.
     */
    public void parseCoinConfig(String json) {
        CoinConfigResponse response = getGson().fromJson(json, CoinConfigResponse.class);
        // An empty data list leaves the stored config as it was. Only the first entry is ever
        // kept.
        if (!response.getData().isEmpty()) {
            preferences.setCoinConfig(getGson().toJson(response.getData().get(0)));
        }
    }

    public CoinData getCoinConfigData() {
        return preferences.getCoinConfigData();
    }

    /**
     * A match pushed over MQTT as a match-list row.
     */
    public ChatListData parseMatchedMessage(JSONObject message) {
        // The message is parsed through its JSON text, so only keys that match ChatListData's
        // fields are kept.
        return getGson().fromJson(message.toString(), ChatListData.class);
    }

    /**
     * The body of a like, superlike or unlike of that user.
     */
    public Map<String, Object> buildParams(String userId) {
        // A fresh map on each call, so a caller may add its own keys without affecting another
        // request.
        Map<String, Object> params = new HashMap<>();
        params.put("targetUserId", userId);
        return params;
    }

    /**
     * The likes left; an unlimited allowance counts as one, an unreadable count as none.
     */
    public int getRemainsLikeCount() {
        String count = preferences.getRemainsLikesCount();
        // Any letter case of "unlimited" counts as one like left, so it never reads as used up.
        if ("unlimited".equalsIgnoreCase(count)) {
            return 1;
        }
        // A null or non-numeric count gives 0, because Integer.parseInt(null) also throws
        // NumberFormatException.
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
