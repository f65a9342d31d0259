/*
 * Stand-in for the Facebook SDK (com.facebook): how an access token was obtained.
 */
package com.facebook;

public enum AccessTokenSource {
    NONE, FACEBOOK_APPLICATION_WEB, FACEBOOK_APPLICATION_NATIVE, FACEBOOK_APPLICATION_SERVICE, WEB_VIEW,
    TEST_USER, CLIENT_TOKEN
}
