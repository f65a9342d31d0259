package com.elvovel.livestory.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The "data" of a subscription reply: the user's subscriptions under "subscription".
 */
public class SubscriptionData {

    @SerializedName("subscription")
    @Expose
    private ArrayList<Subscription> subscription;

    /**
     * This is null when the reply has no "subscription" key. Otherwise it is the list as parsed.
     */
    public ArrayList<Subscription> getSubscription() {
        return subscription;
    }
}
