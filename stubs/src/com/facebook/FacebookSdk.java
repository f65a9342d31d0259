/*
 * Stand-in for the Facebook SDK (com.facebook), whose sign-in needs Facebook's servers: the SDK's
 * settings, here only the app id that tokens are issued for.
 */
package com.facebook;

public final class FacebookSdk {

    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(String applicationId) {
        FacebookSdk.applicationId = applicationId;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
