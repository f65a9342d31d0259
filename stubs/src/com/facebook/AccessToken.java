/*
 * Stand-in for the Facebook SDK (com.facebook): the token a sign-in gives, for one Facebook user and
 * the permissions they granted. The current one lives as long as the app's process, as the SDK's
 * does until it is logged out.
 */
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {

    private static volatile AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Set<String> declinedPermissions;
    private final AccessTokenSource source;
    private final Date expires;
    private final Date lastRefresh;

    public AccessToken(String token, String applicationId, String userId, Collection<String> permissions,
                       Collection<String> declinedPermissions, AccessTokenSource source, Date expires,
                       Date lastRefresh) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        // A null permission collection throws here, while the SDK's token takes it as empty.
        this.permissions = Collections.unmodifiableSet(new HashSet<>(permissions));
        this.declinedPermissions = Collections.unmodifiableSet(new HashSet<>(declinedPermissions));
        this.source = source;
        this.expires = expires;
        this.lastRefresh = lastRefresh;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * The token is kept in memory only; the SDK also caches it and broadcasts the change.
     */
    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    /** Renews the current token's refresh time, as a refresh by the server would; no token, nothing. */
    public static void refreshCurrentAccessTokenAsync() {
        AccessToken token = current;
        if (token != null) {
            current = new AccessToken(token.token, token.applicationId, token.userId, token.permissions,
                    token.declinedPermissions, token.source, token.expires, new Date());
        }
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public Set<String> getDeclinedPermissions() {
        return declinedPermissions;
    }

    public AccessTokenSource getSource() {
        return source;
    }

    public Date getExpires() {
        return expires;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    boolean isExpired() {
        return new Date().after(expires);
    }
}
