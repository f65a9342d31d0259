/*
 * Wraps the promotion plan found under the "data" key of the server's reply; getData returns null
 * when that key is absent.
 */
package unnamed;

import com.elvovel.livestory.home.Prospects.PromotionPlan;
import com.google.gson.annotations.SerializedName;

/**
 * The server's promotion of the day.
 */
public class PromotionPlanResponse {

    @SerializedName("data")
    private PromotionPlan data;

    public PromotionPlan getData() {
        return data;
    }
}
