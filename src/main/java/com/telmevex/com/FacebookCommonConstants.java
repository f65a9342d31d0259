/*
 * String keys and labels shared by the Facebook helpers; ERROR, MESSAGE, RESULT and PROFILE_PIC
 * name the fields of the JSON objects that FacebookFactory publishes.
 */
package com.telmevex.com;

public class FacebookCommonConstants {

    public static final String client_token = "CLIENT_TOKEN";
    public static final String Facebook_app_web = "FACEBOOK_APPLICATION_WEB";
    public static final String Facebook_app_server = "FACEBOOK_APPLICATION_SERVICE";
    public static final String Facebook_app_native = "FACEBOOK_APPLICATION_NATIVE";
    /**
     * Also used as a text prefix on FacebookException messages built in FacebookFactory.
     */
    public static final String ERROR = "ERROR";
    public static final String RESULT = "RESULT";
    public static final String MESSAGE = "MESSAGE";
    public static final String PROFILE_PIC = "PROFILE_PIC";

    public static final String web_view = "WEB_VIEW";
    public static final String None = "NONE";

    public static final String test_user = "TEST_USER";
}
