/*
 * Gson wrapper for a response whose data key holds one PromotionPlan; getData returns null when
 * that key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvovel.livestory.home.Prospects.PromotionPlan;

public class PromotionResponse {

    @SerializedName("data")
    @Expose
    private PromotionPlan data = null;

    public PromotionPlan getData() {
        return data;
    }

    public void setData(PromotionPlan data) {
        this.data = data;
    }

}
