/*
 * Gson fills the data field from the reply's JSON "data" array. getData returns null if that field
 * is absent.
 */
package unnamed;

import com.elvovel.livestory.home.Prospects.BoostPromotionPlan;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The server's boost plans for coins.
 */
public class BoostPromotionResponse {

    @SerializedName("data")
    private ArrayList<BoostPromotionPlan> data;

    public ArrayList<BoostPromotionPlan> getData() {
        return data;
    }
}
