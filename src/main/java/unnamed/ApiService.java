/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where each method becomes one request
 * when its Single is subscribed. Every method returns Single<Response<ResponseBody>>, so callers
 * get the raw body and status code and must check the code themselves. With this Response wrapper,
 * HTTP error codes arrive as successful emissions, and only transport or conversion failures reach
 * onError. Every endpoint except getAppVersion, getFromUrlRaw, getFromUrl and fetchFromUrl sends
 * an "authorization" header and a "lang" header taken from its arguments.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.elvovel.livestory.MyProfile.Model.EditProfileData;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Takes no headers, so it can be called before any credentials exist; the version number is
     * fixed in the path.
     */
    @GET("/version/1")
    Single<Response<ResponseBody>> getAppVersion();

    /**
     * The map is serialized by whatever converter the Retrofit instance is configured with, so its
     * keys and value types define the request body.
     */
    @POST("/emailLogin")
    Single<Response<ResponseBody>> postEmailLogin(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Same method, path and parameters as postEmailLogin, so both declarations issue identical
     * requests.
     */
    @POST("/emailLogin")
    Single<Response<ResponseBody>> postEmailLoginWithMap(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Uses the same header pair as the email login; the login fields travel in the body map.
     */
    @POST("/faceBooklogin")
    Single<Response<ResponseBody>> postFacebookLogin(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang, @Body Map<String,
            Object> object);

    /**
     * Retrofit percent-encodes the email before placing it in the path segment, unless the
     * parameter is marked as encoded.
     */
    @GET("/checkEmail/{email}")
    Single<Response<ResponseBody>> checkEmail(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Path("email") String email);

    /**
     * Same path-parameter pattern as checkEmail; the second parameter is named langCode but is
     * still sent as the "lang" header.
     */
    @GET("/checkFbId/{fbId}")
    Single<Response<ResponseBody>> getCheckFbId(
            @Header("authorization") String basicAuth,
            @Header("lang") String langCode,
            @Path("fbId") String fbId);

    /**
     * POST on /profile takes a free-form map, while patchProfile on the same path takes a typed
     * EditProfileData.
     */
    @POST("/profile")
    Single<Response<ResponseBody>> postProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * The converter serializes the EditProfileData object, so the fields of that class determine
     * the shape of the PATCH body.
     */
    @PATCH("/profile")
    Single<Response<ResponseBody>> patchProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body EditProfileData editProfileData);

    @GET("/profile")
    Single<Response<ResponseBody>> getProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    /**
     * Sends no body, so only the two headers go with the DELETE request.
     */
    @DELETE("/profile")
    Single<Response<ResponseBody>> deleteProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    /**
     * Writes the search preferences from the map; getSearchPreferences below reads the same path
     * with GET.
     */
    @POST("/searchPreferences")
    Single<Response<ResponseBody>> postSearchPreferences(@Header("authorization") String basicAuth,
                                               @Header("lang") String lang,
                                               @Body Map<String, Object> object);

    @GET("/searchPreferences")
    Single<Response<ResponseBody>> getSearchPreferences(@Header("authorization") String basicAuth,
                                              @Header("lang") String lang);

    /**
     * Pages with offset and limit query parameters, which Retrofit sends as decimal text; for
     * example, offset 20 and limit 10 add ?offset=20&limit=10.
     */
    @GET("/onlineUsers")
    Single<Response<ResponseBody>>  getOnlineUsers(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/myLikes")
    Single<Response<ResponseBody>> getMyLikes(@Header("authorization") String basicAuth,
                                @Header("lang") String lang,
                                @Query("offset") int offset,
                                @Query("limit") int limit);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/recentVisitors")
    Single<Response<ResponseBody>> getRecentVisitors(@Header("authorization") String basicAuth,
                                           @Header("lang") String lang,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/likesBy")
    Single<Response<ResponseBody>> getLikesBy(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("offset") int offset,
            @Query("limit") int limit);

    /**
     * The target of the action is described entirely by the body map, since there are no path or
     * query parameters.
     */
    @POST("/like")
    Single<Response<ResponseBody>>  postLike(@Header("authorization") String basicAuth,
                                @Header("lang") String lang,
                                @Body Map<String, Object> object);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/supperLikesBy")
    Single<Response<ResponseBody>> getSupperLikesBy(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("offset") int offset,
            @Query("limit") int limit);

    @POST("/supperLike")
    Single<Response<ResponseBody>> postSupperLike(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/mySupperLikes")
    Single<Response<ResponseBody>> getMySupperLikes(@Header("authorization") String basicAuth,
                                          @Header("lang") String lang,
                                          @Query("offset") int offset,
                                          @Query("limit") int limit);

    /**
     * Body-only POST; callers supply all identifying fields in the map.
     */
    @POST("/unMatch")
    Single<Response<ResponseBody>> postUnMatch(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Body Map<String, Object> object);

    @POST("/unLike")
    Single<Response<ResponseBody>> postUnLike(@Header("authorization") String basicAuth,
                                 @Header("lang") String lang,
                                 @Body Map<String, Object> object);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/myUnLikes")
    Single<Response<ResponseBody>> getMyUnLikes(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Query("offset") int offset,
                                    @Query("limit") int limit);

    @POST("/randomMatch")
    Single<Response<ResponseBody>> postRandomMatch(@Header("authorization") String basicAuth,
                                      @Header("lang") String lang,
                                      @Body Map<String, Object> object);

    /**
     * Takes only the two headers and no parameters.
     */
    @GET("/checkPwwd")
    Single<Response<ResponseBody>> getCheckPwwd(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang);

    @GET("/bannedStatus")
    Single<Response<ResponseBody>> getBannedStatus(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("deviceId") String deviceId);

    /**
     * postPurchaseToken and postPurchaseTokenCheck have the same signature and differ only in
     * path.
     */
    @POST("/purchaseToken")
    Single<Response<ResponseBody>> postPurchaseToken(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/purchaseTokenCheck")
    Single<Response<ResponseBody>> postPurchaseTokenCheck(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * The lang1 path value is separate from the lang header, so the caller may send different
     * values in each.
     */
    @GET("/promotion/{lang1}")
    Single<Response<ResponseBody>> getPromotion(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Path("lang1") String langCode);

    @POST("/promotion")
    Single<Response<ResponseBody>> postPromotion(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * The request path is /boosPlans exactly as written in the annotation; the method name has no
     * effect on the URL.
     */
    @GET("/boosPlans")
    Single<Response<ResponseBody>> getBoostPlans(@Header("authorization") String basicAuth,
                                   @Header("lang") String lang);

    @GET("/boost")
    Single<Response<ResponseBody>> getBoost(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    /**
     * postBoostFromRights and postBoostFromPromotions share a signature and differ only in path.
     */
    @POST("/boostFromRights")
    Single<Response<ResponseBody>> postBoostFromRights(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/boostFromPromotions")
    Single<Response<ResponseBody>> postBoostFromPromotions(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * This method and the next two are identical except for their paths, and each takes only the
     * two headers.
     */
    @GET("/randomMatchWImages")
    Single<Response<ResponseBody>> getRandomMatchWImages(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @GET("/randomMatchMImages")
    Single<Response<ResponseBody>> getRandomMatchMImages(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @GET("/randomMatchRImages")
    Single<Response<ResponseBody>> getRandomMatchRImages(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    /**
     * Coin-related calls follow: this POST sends a body map, and getCoinConfig and
     * getCurrentCoinBalance are header-only GETs.
     */
    @POST("/coinWallet")
    Single<Response<ResponseBody>> postCoinWallet(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Body Map<String, Object> object);

    @GET("/coinConfig")
    Single<Response<ResponseBody>> getCoinConfig(@Header("authorization") String basicAuth,
                                   @Header("lang") String lang);

    /**
     * Body-only POST; any fields the server needs come from the map.
     */
    @POST("/coinFromVideo")
    Single<Response<ResponseBody>> postCoinFromVideo(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @GET("/currentCoinBalance")
    Single<Response<ResponseBody>> getCurrentCoinBalance(@Header("authorization") String basicAuth,
                                           @Header("lang") String lang);

    /**
     * postRandomChat and postRandomChatSec are the only endpoints whose paths start with /v1.
     */
    @POST("/v1/randomChat")
    Single<Response<ResponseBody>> postRandomChat(@Header("authorization") String basicAuth,
                                     @Header("lang") String lang,
                                     @Body Map<String, Object> object);

    @POST("/v1/randomChatSec")
    Single<Response<ResponseBody>> postRandomChatSec(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    /**
     * POST and GET share /coinSubs; the verb alone selects the operation.
     */
    @POST("/coinSubs")
    Single<Response<ResponseBody>> postCoinSubs(@Header("authorization") String basicAuth,
                                   @Header("lang") String lang,
                                   @Body Map<String, Object> object);

    @GET("/coinSubs")
    Single<Response<ResponseBody>> getCoinSubs(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang);

    /**
     * Same offset/limit paging as getOnlineUsers.
     */
    @GET("/coinHistory")
    Single<Response<ResponseBody>> getCoinHistory(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Query("offset") int offset,
                                    @Query("limit") int limit);

    @GET("/prospectsCount")
    Single<Response<ResponseBody>> getProspectsCount(@Header("authorization") String basicAuth,
                                       @Header("lang") String lang);

    @POST("/directMessage")
    Single<Response<ResponseBody>> postDirectMessage(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang);

    @POST("/messageWithoutMatch")
    Single<Response<ResponseBody>> postMessageWithoutMatch(@Header("authorization") String basicAuth,
                                              @Header("lang") String lang,
                                              @Body Map<String, Object> object);

    /**
     * putBlock and putUnBlock are PUT requests with identical signatures, distinguished only by
     * path.
     */
    @PUT("/block")
    Single<Response<ResponseBody>> putBlock(@Header("authorization") String basicAuth,
                               @Header("lang") String lang,
                               @Body Map<String, Object> object);

    @PUT("/unBlock")
    Single<Response<ResponseBody>> putUnBlock(@Header("authorization") String basicAuth,
                                 @Header("lang") String lang,
                                 @Body Map<String, Object> object);

    /**
     * PUT and GET share /preferences, as with /coinSubs.
     */
    @PUT("/preferences")
    Single<Response<ResponseBody>> putPreferences(@Header("authorization") String basicAuth,
                                     @Header("lang") String lang,
                                     @Body Map<String, Object> object);

    @GET("/preferences")
    Single<Response<ResponseBody>> getPreferences(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang);

    /**
     * Body-only PUT; the map carries whatever location fields the caller puts in it.
     */
    @PUT("/location")
    Single<Response<ResponseBody>> putLocation(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Body Map<String, Object> object);

    /**
     * The path spellings in this and the next few annotations are sent exactly as written, so they
     * must match the server's routes character for character.
     */
    @PUT("/emailIdExistsVerificaiton")
    Single<Response<ResponseBody>> putEmailIdExistsVerification(@Header("authorization") String basicAuth,
                                                   @Header("lang") String lang,
                                                   @Body Map<String, Object> object);

    @PUT("/phoneNumberExistsVerificaton")
    Single<Response<ResponseBody>> putPhoneNumberExistsVerification(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/makeASuggestion")
    Single<Response<ResponseBody>> postMakeASuggestion(@Header("authorization") String basicAuth,
                                          @Header("lang") String lang,
                                          @Body Map<String, Object> object);

    /**
     * Header-only GET, unlike postReportUser below, which sends a body map.
     */
    @GET("/reportUserReasons")
    Single<Response<ResponseBody>> getReportUserReasons(@Header("authorization") String basicAuth,
                                          @Header("lang") String lang);

    @POST("/reportUser")
    Single<Response<ResponseBody>> postReportUser(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Body Map<String, Object> object);

    @POST("/reportAnIssue")
    Single<Response<ResponseBody>> postReportAnIssue(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body  Map<String, Object> object);

    /**
     * Header-only GET on /plan; postSubscription below sends its data in a body map.
     */
    @GET("/plan")
    Single<Response<ResponseBody>> getPlan(@Header("authorization") String basicAuth,
                             @Header("lang") String lang);

    @POST("/subscription")
    Single<Response<ResponseBody>> postSubscription(@Header("authorization") String basicAuth,
                                       @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    @POST("/forgetMyPawwd")
    Single<Response<ResponseBody>> postForgetPassword(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    @POST("/askAQuestion")
    Single<Response<ResponseBody>> postAskAQuestion(@Header("authorization") String basicAuth,
                                       @Header("lang") String lang,
                                       @Body Map<String, Object> object);

    /**
     * postRequestOtp and postVerificationCode have matching signatures and differ only in path.
     */
    @POST("/requestOtp")
    Single<Response<ResponseBody>> postRequestOtp(@Header("authorization") String basicAuth,
                                     @Header("lang") String lang,
                                     @Body Map<String, Object> object);

    @POST("/verificaitonCode")
    Single<Response<ResponseBody>> postVerificationCode(@Header("authorization") String basicAuth,
                                           @Header("lang") String lang,
                                           @Body Map<String, Object> object);

    @GET("/myRights")
    Single<Response<ResponseBody>> getMyRights(@Header("authorization") String basicAuth,
                                 @Header("lang") String lang);

    /**
     * The query parameters come before the headers in this signature, so positional callers must
     * pass offset and limit first; parameter order does not change the request itself.
     */
    @GET("/searchResult")
    Single<Response<ResponseBody>> getSearchResult(@Query("offset") int offset,
                                     @Query("limit") int limit,
                                     @Header("authorization") String basicAuth,
                                     @Header("lang") String lang);

    /**
     * Body-only PUT on /mobileNumber.
     */
    @PUT("/mobileNumber")
    Single<Response<ResponseBody>> putMobileNumber(@Header("authorization") String basicAuth,
                                      @Header("lang") String lang,
                                      @Body Map<String, Object> object);

    /**
     * Among the /liveBroadcasts endpoints, this POST and the view and gift calls send maps, while
     * the status call is header-only.
     */
    @POST("/liveBroadcasts/specialTimes")
    Single<Response<ResponseBody>> postLiveBroadcastsSpecialTimes(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang, @Body Map<String, Object> object);

    @GET("/liveBroadcasts/status")
    Single<Response<ResponseBody>> getLiveBroadcastsStatus(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @PATCH("/changeMyCreds")
    Single<Response<ResponseBody>> patchMyCreds(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Pages with limit and page rather than offset, and takes limit first in the argument order.
     */
    @GET("/liveBroadcasts")
    Single<Response<ResponseBody>> getLiveBroadcasts(
            @Query("limit") int limit,
            @Query("page") int page,
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @POST("/liveBroadcasts/view")
    Single<Response<ResponseBody>> postLiveBroadcastsView(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/liveBroadcasts/sendGiftOrTip")
    Single<Response<ResponseBody>> postSendGiftOrTip(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    /**
     * The page number is passed as a String and substituted into the path; for example, "2" gives
     * /Chats/2.
     */
    @GET("/Chats/{pageNo}")
    Single<Response<ResponseBody>> getChatsPage(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Path("pageNo") String page);

    @HTTP(method = "DELETE", path = "/Chats", hasBody = true)
    Single<Response<ResponseBody>> deleteChats(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Body Map<String, Object> object);

    /**
     * This method and the next two are identical: an absolute URL replaces the base URL, and a
     * relative one is resolved against it.
     */
    @GET
    Single<Response<ResponseBody>> getFromUrlRaw(@Url String url);

    @GET
    Single<Response<ResponseBody>> getFromUrl(@Url String url);

    @GET
    Single<Response<ResponseBody>> fetchFromUrl(@Url String url);

    /**
     * Same dynamic-URL request as above, but with the authorization and lang headers attached.
     */
    @GET
    Single<Response<ResponseBody>> getFromUrlWithAuth(
            @Url String url,
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);
}
