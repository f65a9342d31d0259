/*
 * Loads the signed-in user's Facebook profile and profile-album pictures through asynchronous
 * Graph API requests, and reports results by publishing them on observables instead of returning
 * them. getUserDetails checks the login and granted permissions, asks for any missing ones through
 * FacebookManager and then retries, and finally publishes a FacebookUserDetails on
 * RxJava2FBObservable, flagged as an error on failure. The picture path chains requests: the album
 * list, then the album named "Profile Pictures", then at most five of its photos, then each
 * photo's image list. Once every photo has answered, one JSON result is published on an
 * InterRxJava2Observable. A single instance is created lazily and shared through geInstance.
 */
package com.telmevex.com;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.elvovel.livestory.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringHelper;

public class FacebookFactory implements FacebookQueryManager {

    /**
     * JSON field names read from Graph API responses.
     */
    private final String SOURCE = "source";
    private final String IMAGES = "images";
    private final String PHOTOS = "photos";
    private final String NAME = "name";
    private final String FIRST_NAME = "first_name";
    private final String LAST_NAME = "last_name";
    private final String BIRTHDAY = "birthday";
    private final String EMAIL = "email";
    private final String ID = "id";
    private final String ALBUMS = "albums";
    private final String DATA = "data";
    private final String EDUCATION = "education";
    private final String WORK = "work";
    private final String ABOUT = "about";
    private final String GENDER = "gender";

    //Singleton
    private static FacebookFactory facebookFactory;

    /**
     * Holds the subscription made in collectOtherImageList; it is cleared when that stream
     * completes.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Expects a current access token, which is why getUserDetails calls isLoggedIn first. With no
     * granted permissions at all, the whole required list is reported. Otherwise only the missing
     * ones are reported: required [email, user_photos] with granted [public_profile, email] throws
     * with [user_photos].
     */
    private void checkPermission(ArrayList<String> requiredPermission) throws PermissionDeniesException {
        Set<String> set = AccessToken.getCurrentAccessToken().getPermissions();
        ArrayList<String> permissionList = new ArrayList<>(set);
        if (!(permissionList.size() > 0)) {
            throw new PermissionDeniesException(requiredPermission);
        } else {
            ArrayList<String> pendingPermissions = new ArrayList<>();
            for (int i = 0; i < requiredPermission.size(); i++) {
                if (!permissionList.contains(requiredPermission.get(i))) {
                    pendingPermissions.add(requiredPermission.get(i));
                }
            }
            if (pendingPermissions.size() > 0) {
                throw new PermissionDeniesException(pendingPermissions);
            }
        }
    }

    /**
     * Sends one image request per photo id, and every callback adds to the shared success or error
     * list. The result is sent once successes plus errors reach the photo count: for three photos,
     * two URLs and one failure send a two-URL list on the third answer. URLs follow the order in
     * which responses arrive. An empty array sends at once, which publishes the no-image error.
     */
    private void collectBestQualityImage(JSONArray imageIds, final InterRxJava2Observable observable) throws JSONException {
        final int maxCount = imageIds.length();
        final ArrayList<String> image_list = new ArrayList<>();
        final ArrayList<String> error_id_list = new ArrayList<>();
        if (maxCount == 0) {
            sendResult(image_list, observable);
            return;
        }
        for (int i = 0; i < maxCount; i++) {
            JSONObject object = imageIds.getJSONObject(i);
            String id = object.getString(ID);
            collectBestQualityImage(id, new PictureCallback() {
                @Override
                public void onSuccess(String url) {
                    image_list.add(url);
                    if (image_list.size() + error_id_list.size() >= maxCount) {
                        sendResult(image_list, observable);
                    }
                }

                @Override
                public void onError(String imageId, String message) {
                    error_id_list.add(imageId);
                    if (image_list.size() + error_id_list.size() >= maxCount) {
                        sendResult(image_list, observable);
                    }
                }
            });
        }
    }

    /**
     * Subscribes before starting the album chain so the single published result is received. That
     * result is copied onto the user details and republished on RxJava2FBObservable.
     */
    private void collectOtherImageList(final FacebookUserDetails userDetails) {
        final InterRxJava2Observable observable = InterRxJava2Observable.getObservable();
        Observer<JSONObject> observer = new Observer<JSONObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(JSONObject object) {
                // An error object from throwErrorOnObservable has no RESULT key, so getString
                // throws here and the catch below handles it the same way as a stream error.
                try {
                    userDetails.setOtherPic(object.getString(FacebookCommonConstants.RESULT));
                    userDetails.setUserPic(object.getString(FacebookCommonConstants.PROFILE_PIC));
                    RxJava2FBObservable.getInstance().publishData(userDetails);
                } catch (JSONException e) {
                    e.printStackTrace();
                    userDetails.setError(true);
                    userDetails.setMessage(e.getMessage());
                    // Fallback picture is the Graph picture URL for the user's id at 1000 by 1000.
                    String url = StringHelper.newStringBuilderFrom("http://graph.facebook.com/")
                            .append(userDetails.getId())
                            .append("/picture?height=1000&width=1000").toString();
                    userDetails.setUserPic(url);
                    RxJava2FBObservable.getInstance().publishData(userDetails);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                userDetails.setError(true);
                userDetails.setMessage(throwable.getMessage());
                String url = StringHelper.newStringBuilderFrom("http://graph.facebook.com/")
                        .append(userDetails.getId())
                        .append("/picture?height=1000&width=1000").toString();
                userDetails.setUserPic(url);
                RxJava2FBObservable.getInstance().publishData(userDetails);
            }

            @Override
            public void onComplete() {
                // Drops the stored subscription once the stream has finished.
                compositeDisposable.clear();
            }
        };
        observable.subscribeOn(Schedulers.newThread());
        observable.observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(observer);
        getPictureAlbumList(observable);
    }

    /**
     * Requests the album's photos field limited to five entries and passes its data array on. An
     * API error, a missing photos field or any exception publishes an error object instead.
     */
    private void collectingImageFromAlbum(String albumId, final InterRxJava2Observable observable) {
        GraphRequest graphRequest = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(),
                StringHelper.concatTwoStrings("/", albumId),
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        try {
                            if (response.getError() != null) {
                                // Prefixing with an empty string turns a null error message into
                                // the text "null", so the published MESSAGE is always a string.
                                String reason = "" + response.getError().getErrorMessage();
                                throwErrorOnObservable(observable, reason);
                            } else {
                                JSONObject object = response.getJSONObject();
                                if (object.has(PHOTOS)) {
                                    JSONObject photo = object.getJSONObject(PHOTOS);
                                    JSONArray photoList = photo.getJSONArray(DATA);
                                    collectBestQualityImage(photoList, observable);
                                } else {
                                    throwErrorOnObservable(observable, "User has no photo.");
                                }
                            }
                        } catch (Exception e) {
                            throwErrorOnObservable(observable, StringHelper.newStringBuilderFrom("").append(e.getMessage()).toString());
                        }
                    }
                });
        Bundle bundle = new Bundle();
        bundle.putString("fields", "photos.limit(5)");
        graphRequest.setParameters(bundle);
        graphRequest.executeAsync();
    }

    /**
     * Joins up to the first five strings with commas; ["a", "b"] gives "a,b", a single item gives
     * "a", and null or empty input gives "".
     */
    private String create_other_image_list(ArrayList<String> strings) {
        StringBuilder builder = new StringBuilder();
        if (strings != null) {
            int size = strings.size();
            for (int i = 0; (i < 5 && i < size); i++) {
                builder.append(strings.get(i));
                if (size > 1) {
                    if (i < (size - 1)) {
                        builder.append(",");
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * Runs a login for the missing permissions only. On success it calls getUserDetails again with
     * that same pending list, so the second permission check covers only those. On failure it
     * publishes error-flagged user details.
     */
    private void doingRequiredPermission(final ArrayList<String> requiredPermission) {
        FacebookManager.getInstance().loginWithReadPermission(requiredPermission, new FacebookManager.FacebookRequiredLogin() {
            @Override
            public void onSuccess() {
                getUserDetails(requiredPermission);
            }

            @Override
            public void onError(String error) {
                FacebookUserDetails userDetails = new FacebookUserDetails();
                userDetails.setError(true);
                userDetails.setMessage(error);
                RxJava2FBObservable.getInstance().publishData(userDetails);
            }
        });
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static FacebookQueryManager geInstance() {
        if (facebookFactory == null) {
            facebookFactory = new FacebookFactory();
        }
        return facebookFactory;
    }

    /**
     * Asks for the user's albums and looks for the profile picture album. A missing albums field,
     * an unnamed match or any API error ends the chain with a published error.
     */
    private void getPictureAlbumList(final InterRxJava2Observable observable) {
        GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            if (response.getError() != null) {
                                String reason = "" + response.getError().getErrorMessage();
                                throwErrorOnObservable(observable, reason);
                            } else {
                                if (object.has(ALBUMS)) {
                                    JSONObject albumList = object.getJSONObject(ALBUMS);
                                    JSONArray array = albumList.getJSONArray(DATA);
                                    String profileAlbumId = getUserProfilePicAlbumId(array);
                                    if (profileAlbumId != null) {
                                        collectingImageFromAlbum(profileAlbumId, observable);
                                    } else {
                                        throwErrorOnObservable(observable, "Not able to collect user image");
                                    }
                                } else {
                                    throwErrorOnObservable(observable, "User has no photos");
                                }
                            }
                        } catch (Exception e) {
                            throwErrorOnObservable(observable, StringHelper.newStringBuilderFrom("").append(e.getMessage()).toString());
                        }
                    }
                });
        Bundle bundle = new Bundle();
        bundle.putString("fields", "albums");
        graphRequest.setParameters(bundle);
        graphRequest.executeAsync();
    }

    /**
     * Returns the id of the first album whose name is exactly "Profile Pictures", or null when
     * none matches. An album entry without a name makes getString throw, and the caller turns that
     * into an error.
     */
    private String getUserProfilePicAlbumId(JSONArray array) throws JSONException {
        String id = null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            String name = object.getString(NAME);
            if (name.equals("Profile Pictures")) {
                id = object.getString(ID);
                break;
            }
        }
        return id;
    }

    /**
     * Stops the caller before any code dereferences a missing access token.
     */
    private void isLoggedIn() throws FacebookException {
        if (AccessToken.getCurrentAccessToken() == null) {
            throw new FacebookException(StringHelper.newStringBuilderFrom(FacebookCommonConstants.ERROR).append(R.string.login_error).toString());
        }
    }

    /**
     * The first collected URL doubles as the profile picture. An empty list is reported as an
     * error rather than as an empty success.
     */
    private void sendResult(ArrayList<String> listImage, InterRxJava2Observable observable) {
        if (listImage.size() > 0) {
            throwSuccessOnObservable(observable, listImage.get(0), listImage);
        } else {
            throwErrorOnObservable(observable, "Not able to get any Image");
        }
    }

    /**
     * Publishes {ERROR: true, MESSAGE: text} with no RESULT key. If building the object fails, the
     * exception is only logged and nothing is published.
     */
    private void throwErrorOnObservable(InterRxJava2Observable observable, String error) {
        try {
            JSONObject object = new JSONObject();
            object.put(FacebookCommonConstants.ERROR, true);
            object.put(FacebookCommonConstants.MESSAGE, "" + error);
            observable.publishData(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * RESULT carries every collected URL as a JSON array, and PROFILE_PIC repeats the first one.
     */
    private void throwSuccessOnObservable(InterRxJava2Observable observable, String profilePic, ArrayList<String> listImage) {
        try {
            JSONArray jsonArray = new JSONArray(listImage);
            JSONObject object = new JSONObject();
            object.put(FacebookCommonConstants.ERROR, false);
            object.put(FacebookCommonConstants.MESSAGE, "Success");
            object.put(FacebookCommonConstants.RESULT, jsonArray);
            object.put(FacebookCommonConstants.PROFILE_PIC, profilePic);
            observable.publishData(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getUserDetails(final ArrayList<String> requiredPermission) {
        try {
            // The login check must come before the permission check, since checkPermission reads
            // the token's permissions.
            isLoggedIn();
            checkPermission(requiredPermission);
            GraphRequest graphRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject object, GraphResponse response) {
                            try {
                                Log.w("fbUserDetail Object: ", object.toString());
                                Log.w("fbUserDetail Response:", response.getJSONObject().toString());

                                // Throwing here routes API errors into the same catch as parsing
                                // failures, so both publish identical error-flagged details.
                                if (response.getError() != null) {
                                    throw new FacebookException(FacebookCommonConstants.ERROR + response.getError().getErrorMessage());
                                } else {
                                    FacebookUserDetails userDetails = new FacebookUserDetails();

                                    if (object.has(NAME)) {
                                        userDetails.setName(object.getString(NAME));
                                    }
                                    if (object.has(FIRST_NAME)) {
                                        userDetails.setFirstName(object.getString(FIRST_NAME));
                                    }
                                    if (object.has(LAST_NAME)) {
                                        userDetails.setLastName(object.getString(LAST_NAME));
                                    }
                                    if (object.has(BIRTHDAY)) {
                                        userDetails.setBirthDate(object.getString(BIRTHDAY));
                                    }
                                    if (object.has(EMAIL)) {
                                        userDetails.setEmail(object.getString(EMAIL));
                                    }
                                    if (object.has(ID)) {
                                        userDetails.setId(object.getString(ID));
                                    }
                                    if (object.has(EDUCATION)) {
                                        userDetails.setEducation(object.getString(EDUCATION));
                                    }
                                    if (object.has(WORK)) {
                                        userDetails.setWork(object.getString(WORK));
                                    }
                                    // Gender alone gets an empty-string default when absent; the
                                    // other fields stay unset.
                                    if (object.has(GENDER)) {
                                        userDetails.setGender(object.getString(GENDER));
                                    } else {
                                        userDetails.setGender("");
                                    }
                                    if (object.has(ABOUT)) {
                                        userDetails.setBio(object.getString(ABOUT));
                                    }
                                    RxJava2FBObservable.getInstance().publishData(userDetails);
                                }
                            } catch (Exception e) {
                                FacebookUserDetails userDetails = new FacebookUserDetails();
                                userDetails.setError(true);
                                userDetails.setMessage(e.getMessage());
                                RxJava2FBObservable.getInstance().publishData(userDetails);
                            }
                        }
                    });
            Bundle bundle = new Bundle();
            // Only these profile fields are requested.
            bundle.putString("fields", "name,first_name,last_name,birthday,email,education,work,about,gender");
            graphRequest.setParameters(bundle);
            graphRequest.executeAsync();
        } catch (PermissionDeniesException deniesException) {
            doingRequiredPermission(deniesException.pendingPermissions());
        } catch (FacebookException e) {
            // Reached when no user is logged in; the failure is published rather than thrown to
            // the caller.
            FacebookUserDetails userDetails = new FacebookUserDetails();
            userDetails.setError(true);
            userDetails.setMessage(e.getMessage());
            RxJava2FBObservable.getInstance().publishData(userDetails);
        }
    }

    /**
     * Requests the photo's images field and reports the source of the first entry in that array.
     * Failures report the photo id through onError, so the count kept by the array overload still
     * advances when a photo fails.
     */
    private void collectBestQualityImage(String id, final PictureCallback callback) {
        final String imageId = id;
        GraphRequest graphRequest = GraphRequest.newGraphPathRequest(AccessToken.getCurrentAccessToken(),
                StringHelper.concatTwoStrings("/", id),
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        try {
                            if (response.getError() != null) {
                                String error = response.getError().getErrorMessage();
                                callback.onError(imageId, error);
                            } else {
                                JSONObject object = response.getJSONObject();
                                if (object.has(IMAGES)) {
                                    JSONArray array = object.getJSONArray(IMAGES);
                                    JSONObject urlObj = array.getJSONObject(0);
                                    String url = urlObj.getString(SOURCE);
                                    callback.onSuccess(url);
                                } else {
                                    callback.onError(imageId, "Error on collecting.");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError(imageId, e.getMessage());
                        }
                    }
                });
        Bundle bundle = new Bundle();
        bundle.putString("fields", "images");
        graphRequest.setParameters(bundle);
        graphRequest.executeAsync();
    }

    /**
     * onError receives the photo id so the caller can record which picture failed.
     */
    public interface PictureCallback {
        void onSuccess(String url);

        void onError(String pictureId, String error);
    }
}
