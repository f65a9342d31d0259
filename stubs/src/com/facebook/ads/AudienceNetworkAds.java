/*
 * Stand-in for the Audience Network ads SDK (com.facebook.ads): the SDK's start-up, whose outcome a
 * listener hears.
 */
package com.facebook.ads;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }
}
