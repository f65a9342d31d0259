/*
 * Stand-in for the Facebook SDK (com.facebook.login), whose sign-in needs Facebook's servers and
 * its sign-in screen. Here the Facebook user signed in on this phone is the stand-in Graph's "me"
 * (../graph.json), who grants the permissions listed under "grants" and declines the others. A
 * sign-in issues a new token for that user with the permissions asked for and granted (and those
 * granted before), makes it the current token, and answers the registered callback on the main
 * thread after the call returns, as the SDK does when its screen closes.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    /** A token from a web sign-in runs for 60 days. */
    private static final long TOKEN_DAYS = 60;

    private final SecureRandom random = new SecureRandom();
    private volatile FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The callback the next sign-in answers; a later one replaces it. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> logIn(permissions));
    }

    /**
     * Publish permissions are treated as read ones here; the SDK throws when a read permission is
     * asked for as publish.
     */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> logIn(permissions));
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void logIn(Collection<String> asked) {
        FacebookCallback<LoginResult> callback = this.callback;
        if (callback == null) {
            return;
        }
        String userId;
        Set<String> grants = new HashSet<>();
        try (InputStream in = LoginManager.class.getResourceAsStream("/com/facebook/graph.json")) {
            JSONObject graph = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            userId = graph.getString("me");
            JSONArray list = graph.getJSONArray("grants");
            for (int i = 0; i < list.length(); i++) {
                grants.add(list.getString(i));
            }
        } catch (Exception e) {
            callback.onError(new FacebookException("Sign-in failed: " + e.getMessage()));
            return;
        }
        Set<String> granted = new HashSet<>();
        Set<String> declined = new HashSet<>();
        for (String permission : asked) {
            (grants.contains(permission) ? granted : declined).add(permission);
        }
        Set<String> permissions = new HashSet<>(granted);
        AccessToken previous = AccessToken.getCurrentAccessToken();
        if (previous != null && previous.getUserId().equals(userId)) {
            permissions.addAll(previous.getPermissions());
        }
        Date now = new Date();
        AccessToken token = new AccessToken(String.format("%032x", new BigInteger(128, random)),
                FacebookSdk.getApplicationId(), userId, permissions, declined, AccessTokenSource.WEB_VIEW,
                new Date(now.getTime() + TimeUnit.DAYS.toMillis(TOKEN_DAYS)), now);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
    }
}
