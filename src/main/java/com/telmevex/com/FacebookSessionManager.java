package com.telmevex.com;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the details of the last Facebook access token in its own preferences file.
 */
public class FacebookSessionManager {
    private static final String PREF_NAME = "facebook_session";
    private final SharedPreferences preferences;

    public FacebookSessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setFacebookToken(String token) {
        preferences.edit().putString("facebook_token", token).apply();
    }

    public void setAcessToken(String token) {
        preferences.edit().putString("access_token", token).apply();
    }

    public void setAcessTokenSource(String source) {
        preferences.edit().putString("access_token_source", source).apply();
    }

    public void setApplicationId(String applicationId) {
        preferences.edit().putString("application_id", applicationId).apply();
    }

    public void setUserId(String userId) {
        preferences.edit().putString("user_id", userId).apply();
    }

    public String getUserId() {
        return preferences.getString("user_id", null);
    }

    public void setPermission(Set<String> permissions) {
        preferences.edit().putStringSet("permissions", new HashSet<>(permissions)).apply();
    }

    public void setDeclinePermission(Set<String> permissions) {
        preferences.edit().putStringSet("declined_permissions", new HashSet<>(permissions)).apply();
    }

    public void setExpTime(String time) {
        preferences.edit().putString("expiry_time", time).apply();
    }

    public void setLastRefTime(String time) {
        preferences.edit().putString("last_refresh_time", time).apply();
    }
}
