package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One coin wallet transaction from GET /coinHistory: its type ("PURCHSE", "CREDIT" or a spend
 * such as "DEBIT"), what triggered it, the coin amount and when it happened (epoch milliseconds).
 */
public class CoinHistoryItem {

    /**
     * Type values include "PURCHSE" exactly as the server spells it, so compare against that text.
     */
    @SerializedName("txnType")
    @Expose
    private String txnType;
    @SerializedName("trigger")
    @Expose
    private String trigger;
    @SerializedName("coinAmount")
    @Expose
    private Integer coinAmount;
    /**
     * Epoch milliseconds, but kept as a String: parse it before doing arithmetic.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    public String getTxnType() {
        return txnType;
    }

    public String getTrigger() {
        return trigger;
    }

    public Integer getCoinAmount() {
        return coinAmount;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
