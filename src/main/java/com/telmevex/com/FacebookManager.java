/*
 * Wraps the Facebook Android SDK login flow for an app. The constructor sets the app id, creates a
 * CallbackManager and records itself as the static instance that getInstance returns. Login and
 * permission requests start through LoginManager and register anonymous callbacks. Their results
 * arrive only after the host Activity forwards its activity results to onActivityResult. A
 * successful login copies the token details into the session manager, and success callbacks report
 * the user id read back from it. The shared callback field is overwritten by each login or publish
 * request, so pending callbacks notify whichever caller set it last.
 */
package com.telmevex.com;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FacebookManager {

    /**
     * Set by every constructor call, so getInstance returns the most recently built manager, or
     * null before any has been built.
     */
    private static FacebookManager facebookManager;
    /**
     * Set only by collectUserDetails; loginWithReadPermission needs it to be non-null.
     */
    private Activity current_Activity;
    /**
     * Receives activity results through onActivityResult and dispatches them to the callbacks that
     * faceBook_Login and fb_ReadPermission register on it.
     */
    private CallbackManager callbackManager;
    private FacebookSessionManager facebook_session_manager;
    /**
     * The login and publish callbacks read this when they fire, not when they are registered.
     */
    private Facebook_callback callback = null;
    private FacebookQueryManager fbQueryManager;

    public FacebookManager(Context context, String app_Id) {
        FacebookSdk.setApplicationId(app_Id);
        callbackManager = CallbackManager.Factory.create();
        facebook_session_manager = new FacebookSessionManager(context);
        fbQueryManager = FacebookFactory.geInstance();
        // Registering the instance as the last step replaces any earlier manager for every static
        // caller.
        facebookManager = this;
    }

    /**
     * Revokes the granted permissions of the current user, logs out and
     * refreshes the current token.
     */
    private void Refresh_Token() {

        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null) {
            try {
                String userID = token.getUserId();
                removingPermission(userID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The revoke request was already built with the old token, so clearing the session here
        // does not take the token away from that request.
        LoginManager.getInstance().logOut(); // logout
        AccessToken.refreshCurrentAccessTokenAsync(); //refresh the current token
    }

    /**
     * Returns false when no permissions are granted at all; otherwise returns true only if every
     * entry of requiredList is granted. For example, with email and public_profile granted and
     * email and user_friends required, user_friends is missing and the result is false.
     */
    private boolean checkPermission(ArrayList<String> requiredList) {
        Set<String> permission = AccessToken.getCurrentAccessToken().getPermissions();
        ArrayList<String> listPermission = new ArrayList<>(permission);
        // An empty granted set fails even when requiredList is empty.
        if (listPermission.size() < 1) {
            return false;
        } else {
            ArrayList<String> tempPermission = new ArrayList<>();
            for (int i = 0; i < requiredList.size(); i++) {
                if (!listPermission.contains(requiredList.get(i))) {
                    tempPermission.add(requiredList.get(i));
                }
            }
            return tempPermission.size() <= 0;
        }
    }

    /**
     * Registers on the CallbackManager passed in, not on the field, so the caller must forward
     * activity results to that same manager for these callbacks to fire.
     */
    private void fb_PublishPermission(final CallbackManager callbackManager, Activity mActivity, String[] permission) {
        ArrayList<String> list = verify_Permission(Arrays.asList(permission));
        // When nothing is missing, success is reported at once with the stored user id and no
        // dialog is shown.
        if (list.size() == 0) {
            if (callback != null) {
                callback.success(facebook_session_manager.getUserId());
            }
        } else {
            LoginManager.getInstance().logInWithPublishPermissions(mActivity, Arrays.asList(permission));
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    if (callback != null) {
                        // The new token is not stored here, so the user id comes from the last
                        // successful faceBook_Login.
                        callback.success(facebook_session_manager.getUserId());
                    }
                }

                @Override
                public void onCancel() {
                    if (callback != null) {
                        callback.cancel("Canceled!");
                    }
                }

                @Override
                public void onError(FacebookException e) {
                    // Revokes the user's permissions and logs out before reporting the error, so
                    // the next attempt starts from a fresh login.
                    Refresh_Token();
                    if (callback != null) {
                        callback.error("Try Again!");
                    }
                }
            });
        }
    }

    /**
     * The callback parameter shadows the field, so results go to the listener passed in rather
     * than the one set by faceBook_Login.
     */
    private void fb_ReadPermission(final FacebookRequiredLogin callback, Activity mActivity, final ArrayList<String> permission_array) {
        LoginManager.getInstance().logInWithReadPermissions(mActivity, permission_array);
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A login can succeed with some requested permissions declined, so the granted set
                // is checked against the full list.
                if (checkPermission(permission_array)) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (callback != null) {
                        callback.onError("Please accept all the permission!");
                    }
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onError("Canceled!");
                }
            }

            @Override
            public void onError(FacebookException e) {
                if (callback != null) {
                    callback.onError("Try Again!");
                }
            }
        });
    }

    /**
     * Accessing the already initialised FacebookManager class
     *
     * @return FacebookManager class
     */
    public static FacebookManager getInstance() {
        // Returns null until the constructor has run once.
        return facebookManager;
    }

    /**
     * A Graph API DELETE on the user's permissions edge revokes the app's grants. The request runs
     * asynchronously and its response is ignored.
     */
    private void removingPermission(String userID) {
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/" + userID + "/permissions/",
                null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
            }
        }).executeAsync();
    }

    /**
     * Storing the token details in the session manager
     *
     * @param accessToken AccessToken
     */
    private void store_Acess_token_details(AccessToken accessToken) {
        // The same token string goes to both setters.
        facebook_session_manager.setFacebookToken(accessToken.getToken());
        facebook_session_manager.setAcessToken(accessToken.getToken());
        facebook_session_manager.setApplicationId(accessToken.getApplicationId());
        facebook_session_manager.setUserId(accessToken.getUserId());
        facebook_session_manager.setPermission(accessToken.getPermissions());
        facebook_session_manager.setDeclinePermission(accessToken.getDeclinedPermissions());
        // Each known source is stored under its enum name; any other value falls to default and
        // leaves the stored source unchanged.
        switch (accessToken.getSource()) {
            case NONE:
                facebook_session_manager.setAcessTokenSource("NONE");
                break;
            case FACEBOOK_APPLICATION_WEB:
                facebook_session_manager.setAcessTokenSource("FACEBOOK_APPLICATION_WEB");
                break;
            case FACEBOOK_APPLICATION_NATIVE:
                facebook_session_manager.setAcessTokenSource("FACEBOOK_APPLICATION_NATIVE");
                break;
            case FACEBOOK_APPLICATION_SERVICE:
                facebook_session_manager.setAcessTokenSource("FACEBOOK_APPLICATION_SERVICE");
                break;
            case WEB_VIEW:
                facebook_session_manager.setAcessTokenSource("WEB_VIEW");
                break;
            case TEST_USER:
                facebook_session_manager.setAcessTokenSource("TEST_USER");
                break;
            case CLIENT_TOKEN:
                facebook_session_manager.setAcessTokenSource("CLIENT_TOKEN");
                break;
            default:
                break;
        }

        // Expiry and last-refresh times are stored as month/day/year text with 24-hour time, in
        // the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        facebook_session_manager.setExpTime(simpleDateFormat.format(accessToken.getExpires()));
        facebook_session_manager.setLastRefTime(simpleDateFormat.format(accessToken.getLastRefresh()));
    }

    /**
     * Returns the requested permissions that are missing from the current token's granted set,
     * keeping their order and any duplicates. For a request of email and user_friends with only
     * email granted, the result holds user_friends alone; an empty result means everything is
     * granted.
     */
    private ArrayList<String> verify_Permission(List<String> permissions) {
        ArrayList<String> arrayList = new ArrayList<>();
        Set<String> permission = AccessToken.getCurrentAccessToken().getPermissions();
        for (String temp : permissions) {
            boolean flag = false;
            for (String permissions_temp : permission) {
                if (temp.equals(permissions_temp)) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                arrayList.add(temp);
            }
        }
        return arrayList;
    }

    /**
     * Requiring the extra publication permission.
     *
     * @param callbackManager CallbackManager
     * @param mActivity       Activity
     * @param permission      Publish permissions to request
     * @param callback        Return the facebook callbacks
     */
    public void ask_PublishPermission(CallbackManager callbackManager, Activity mActivity, String[] permission, Facebook_callback callback) {
        // Overwrites the shared callback, so any earlier pending login now reports to this one.
        this.callback = callback;
        fb_PublishPermission(callbackManager, mActivity, permission);
    }

    /**
     * Collect the user details and return with rxjava.
     *
     * @param mActvitiy Activity
     * @return RxJava2FBObservable
     */
    @SuppressLint("StaticFieldLeak")
    public RxJava2FBObservable collectUserDetails(Activity mActvitiy) {
        // Kept so that a later loginWithReadPermission has an Activity to start the login from.
        current_Activity = mActvitiy;
        // Every call returns the same singleton, and only its latest subscriber receives published
        // details.
        RxJava2FBObservable rxJava2Observable = RxJava2FBObservable.getInstance();
        // The query runs on the thread pool and this method returns before it finishes, so the
        // caller must subscribe to the returned observable to receive the result.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... param) {
                ArrayList<String> permission = new ArrayList<>();
                // Fixed to email and public_profile, the same read permissions that faceBook_Login
                // requests.
                permission.add("email");
                permission.add("public_profile");
                fbQueryManager.getUserDetails(permission);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return rxJava2Observable;
    }

    /**
     * Logs in with the email and public profile read permissions
     *
     * @param activity FaceBook Activity
     * @param loginCall Return the facebook callbacks
     */
    public void faceBook_Login(Activity activity, Facebook_callback loginCall) {
        // Overwrites the shared callback field that all pending callbacks use.
        this.callback = loginCall;
        String[] permissions = {"email", "public_profile"};
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(permissions));
        // Registered after the login starts; the result is delivered later, through
        // onActivityResult on this class's callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                // The details are stored before success is called, so the reported user id is the
                // one from this login.
                store_Acess_token_details(accessToken);
                if (callback != null) {
                    callback.success(facebook_session_manager.getUserId());
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.cancel("Canceled!");
                }
            }

            @Override
            public void onError(FacebookException error) {
                // Goes through the static instance, which is this manager unless another has been
                // constructed since. Any leftover token is cleared before the error is reported.
                if (facebookManager.isLoggedIn()) {
                    facebookManager.logout();
                }
                Log.i("FbLoginDebug", "onError: "+error.getMessage());
                if (callback != null) {
                    // The SDK's error message is appended directly to the fixed prefix, with no
                    // separator.
                    callback.error("Try Again!"+error.getMessage());

                }
            }
        });
    }

    /**
     * Check whether the user is already logged in or not.
     *
     * @return true or false
     */
    public boolean isLoggedIn() {
        // Checks only that a current token exists; the token's expiry is not checked.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null;
    }

    /**
     * Require read permission after the user was initially logged in.
     *
     * @param arrayList  Permission list
     * @param attachment Return the facebook callbacks
     */
    public void loginWithReadPermission(ArrayList<String> arrayList, FacebookRequiredLogin attachment) {
        // current_Activity is set only by collectUserDetails, so that method must run first.
        if (current_Activity == null) {
            attachment.onError("Check for the activity reference!");
        } else {
            fb_ReadPermission(attachment, current_Activity, arrayList);
        }
    }

    /**
     * Log out of the Facebook session.
     */
    public void logout() {
        try {
            // Exceptions from the SDK logout are printed and swallowed, so callers are never told
            // of a failure.
            LoginManager.getInstance().logOut();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback the facebook response
     *
     * @param requestCode Request code
     * @param resultCode  Request result
     * @param data        Activity data
     * @return Calling result of callback function
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager == null) {
            throw new IllegalStateException("Error : Initialize the facebook manager first");
        } else {
            // Returns whether the SDK handled the result. The host Activity must call this from
            // its own onActivityResult for login callbacks to fire.
            return callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Receives the stored user id on success and fixed messages on cancel and error.
     */
    public interface Facebook_callback {
        void success(String userID);

        void cancel(String result);

        void error(String error);
    }

    /**
     * Used by read-permission requests, where both cancel and error arrive through onError.
     */
    public interface FacebookRequiredLogin {
        void onSuccess();

        void onError(String message);
    }

}
