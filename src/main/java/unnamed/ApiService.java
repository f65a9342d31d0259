package unnamed;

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

/**
 * Retrofit interface for the backend; every call returns a Single wrapping the raw Response, so
 * callers must check the status code themselves instead of relying on onError for non-2xx replies.
 */
public interface ApiService {
    /**
     * Takes no auth or lang headers, so it can be called before the user has credentials.
     */
    @GET("/version/1")
    Single<Response<ResponseBodyWrapper>> getAppVersion();

    /**
     * Same path and signature as postEmailLoginWithMap; both send the map as the JSON body.
     */
    @POST("/emailLogin")
    Single<Response<ResponseBodyWrapper>> postEmailLogin(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/emailLogin")
    Single<Response<ResponseBodyWrapper>> postEmailLoginWithMap(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Path case differs from the other login route and must match the server exactly, since
     * Retrofit sends it verbatim.
     */
    @POST("/faceBooklogin")
    Single<Response<ResponseBodyWrapper>> postFacebookLogin(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang, @Body Map<String,
            Object> object);

    /**
     * The email is placed in the path; Retrofit URL-encodes it because encoded defaults to false.
     */
    @GET("/checkEmail/{email}")
    Single<Response<ResponseBodyWrapper>> checkEmail(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Path("email") String email);

    @GET("/checkFbId/{fbId}")
    Single<Response<ResponseBodyWrapper>> getCheckFbId(
            @Header("authorization") String basicAuth,
            @Header("lang") String langCode,
            @Path("fbId") String fbId);

    @POST("/profile")
    Single<Response<ResponseBodyWrapper>> postProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Unlike the other writes, this sends a typed EditProfileData body, so its field names decide
     * the JSON keys.
     */
    @PATCH("/profile")
    Single<Response<ResponseBodyWrapper>> patchProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body EditProfileData editProfileData);

    @GET("/profile")
    Single<Response<ResponseBodyWrapper>> getProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @DELETE("/profile")
    Single<Response<ResponseBodyWrapper>> deleteProfile(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @POST("/searchPreferences")
    Single<Response<ResponseBodyWrapper>> postSearchPreferences(@Header("authorization") String basicAuth,
                                               @Header("lang") String lang,
                                               @Body Map<String, Object> object);

    @GET("/searchPreferences")
    Single<Response<ResponseBodyWrapper>> getSearchPreferences(@Header("authorization") String basicAuth,
                                              @Header("lang") String lang);

    /**
     * Paged list calls take offset and limit as query parameters; an int cannot be null, so both
     * are always sent.
     */
    @GET("/onlineUsers")
    Single<Response<ResponseBodyWrapper>>  getOnlineUsers(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("offset") int offset,
            @Query("limit") int limit);

    @GET("/myLikes")
    Single<Response<ResponseBodyWrapper>> getMyLikes(@Header("authorization") String basicAuth,
                                @Header("lang") String lang,
                                @Query("offset") int offset,
                                @Query("limit") int limit);

    @GET("/recentVisitors")
    Single<Response<ResponseBodyWrapper>> getRecentVisitors(@Header("authorization") String basicAuth,
                                           @Header("lang") String lang,
                                           @Query("offset") int offset,
                                           @Query("limit") int limit);

    @GET("/likesBy")
    Single<Response<ResponseBodyWrapper>> getLikesBy(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("offset") int offset,
            @Query("limit") int limit);

    @POST("/like")
    Single<Response<ResponseBodyWrapper>>  postLike(@Header("authorization") String basicAuth,
                                @Header("lang") String lang,
                                @Body Map<String, Object> object);

    /**
     * The path spellings here must stay as they are to match the server routes.
     */
    @GET("/supperLikesBy")
    Single<Response<ResponseBodyWrapper>> getSupperLikesBy(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("offset") int offset,
            @Query("limit") int limit);

    @POST("/supperLike")
    Single<Response<ResponseBodyWrapper>> postSupperLike(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @GET("/mySupperLikes")
    Single<Response<ResponseBodyWrapper>> getMySupperLikes(@Header("authorization") String basicAuth,
                                          @Header("lang") String lang,
                                          @Query("offset") int offset,
                                          @Query("limit") int limit);

    @POST("/unMatch")
    Single<Response<ResponseBodyWrapper>> postUnMatch(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Body Map<String, Object> object);

    @POST("/unLike")
    Single<Response<ResponseBodyWrapper>> postUnLike(@Header("authorization") String basicAuth,
                                 @Header("lang") String lang,
                                 @Body Map<String, Object> object);

    @GET("/myUnLikes")
    Single<Response<ResponseBodyWrapper>> getMyUnLikes(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Query("offset") int offset,
                                    @Query("limit") int limit);

    @POST("/randomMatch")
    Single<Response<ResponseBodyWrapper>> postRandomMatch(@Header("authorization") String basicAuth,
                                      @Header("lang") String lang,
                                      @Body Map<String, Object> object);

    /**
     * Path spelling must match the server route as written.
     */
    @GET("/checkPwwd")
    Single<Response<ResponseBodyWrapper>> getCheckPwwd(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang);

    /**
     * deviceId is a query parameter; a null value makes Retrofit omit it from the URL.
     */
    @GET("/bannedStatus")
    Single<Response<ResponseBodyWrapper>> getBannedStatus(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Query("deviceId") String deviceId);

    @POST("/purchaseToken")
    Single<Response<ResponseBodyWrapper>> postPurchaseToken(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/purchaseTokenCheck")
    Single<Response<ResponseBodyWrapper>> postPurchaseTokenCheck(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * The lang header and the lang1 path segment are passed separately and may differ.
     */
    @GET("/promotion/{lang1}")
    Single<Response<ResponseBodyWrapper>> getPromotion(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Path("lang1") String langCode);

    @POST("/promotion")
    Single<Response<ResponseBodyWrapper>> postPromotion(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * Path is boosPlans while the method is getBoostPlans; keep the path as the server expects.
     */
    @GET("/boosPlans")
    Single<Response<ResponseBodyWrapper>> getBoostPlans(@Header("authorization") String basicAuth,
                                   @Header("lang") String lang);

    @GET("/boost")
    Single<Response<ResponseBodyWrapper>> getBoost(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @POST("/boostFromRights")
    Single<Response<ResponseBodyWrapper>> postBoostFromRights(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/boostFromPromotions")
    Single<Response<ResponseBodyWrapper>> postBoostFromPromotions(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @GET("/randomMatchWImages")
    Single<Response<ResponseBodyWrapper>> getRandomMatchWImages(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @GET("/randomMatchMImages")
    Single<Response<ResponseBodyWrapper>> getRandomMatchMImages(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @GET("/randomMatchRImages")
    Single<Response<ResponseBodyWrapper>> getRandomMatchRImages(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @POST("/coinWallet")
    Single<Response<ResponseBodyWrapper>> postCoinWallet(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Body Map<String, Object> object);

    @GET("/coinConfig")
    Single<Response<ResponseBodyWrapper>> getCoinConfig(@Header("authorization") String basicAuth,
                                   @Header("lang") String lang);

    @POST("/coinFromVideo")
    Single<Response<ResponseBodyWrapper>> postCoinFromVideo(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @GET("/currentCoinBalance")
    Single<Response<ResponseBodyWrapper>> getCurrentCoinBalance(@Header("authorization") String basicAuth,
                                           @Header("lang") String lang);

    /**
     * These two routes carry a version prefix, unlike the rest.
     */
    @POST("/v1/randomChat")
    Single<Response<ResponseBodyWrapper>> postRandomChat(@Header("authorization") String basicAuth,
                                     @Header("lang") String lang,
                                     @Body Map<String, Object> object);

    @POST("/v1/randomChatSec")
    Single<Response<ResponseBodyWrapper>> postRandomChatSec(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    @POST("/coinSubs")
    Single<Response<ResponseBodyWrapper>> postCoinSubs(@Header("authorization") String basicAuth,
                                   @Header("lang") String lang,
                                   @Body Map<String, Object> object);

    @GET("/coinSubs")
    Single<Response<ResponseBodyWrapper>> getCoinSubs(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang);

    @GET("/coinHistory")
    Single<Response<ResponseBodyWrapper>> getCoinHistory(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Query("offset") int offset,
                                    @Query("limit") int limit);

    @GET("/prospectsCount")
    Single<Response<ResponseBodyWrapper>> getProspectsCount(@Header("authorization") String basicAuth,
                                       @Header("lang") String lang);

    /**
     * POST with no body, only headers.
     */
    @POST("/directMessage")
    Single<Response<ResponseBodyWrapper>> postDirectMessage(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang);

    @POST("/messageWithoutMatch")
    Single<Response<ResponseBodyWrapper>> postMessageWithoutMatch(@Header("authorization") String basicAuth,
                                              @Header("lang") String lang,
                                              @Body Map<String, Object> object);

    @PUT("/block")
    Single<Response<ResponseBodyWrapper>> putBlock(@Header("authorization") String basicAuth,
                               @Header("lang") String lang,
                               @Body Map<String, Object> object);

    @PUT("/unBlock")
    Single<Response<ResponseBodyWrapper>> putUnBlock(@Header("authorization") String basicAuth,
                                 @Header("lang") String lang,
                                 @Body Map<String, Object> object);

    @PUT("/preferences")
    Single<Response<ResponseBodyWrapper>> putPreferences(@Header("authorization") String basicAuth,
                                     @Header("lang") String lang,
                                     @Body Map<String, Object> object);

    @GET("/preferences")
    Single<Response<ResponseBodyWrapper>> getPreferences(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang);

    @PUT("/location")
    Single<Response<ResponseBodyWrapper>> putLocation(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Body Map<String, Object> object);

    /**
     * Path spelling is kept as the server defines it.
     */
    @PUT("/emailIdExistsVerificaiton")
    Single<Response<ResponseBodyWrapper>> putEmailIdExistsVerification(@Header("authorization") String basicAuth,
                                                   @Header("lang") String lang,
                                                   @Body Map<String, Object> object);

    @PUT("/phoneNumberExistsVerificaton")
    Single<Response<ResponseBodyWrapper>> putPhoneNumberExistsVerification(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/makeASuggestion")
    Single<Response<ResponseBodyWrapper>> postMakeASuggestion(@Header("authorization") String basicAuth,
                                          @Header("lang") String lang,
                                          @Body Map<String, Object> object);

    @GET("/reportUserReasons")
    Single<Response<ResponseBodyWrapper>> getReportUserReasons(@Header("authorization") String basicAuth,
                                          @Header("lang") String lang);

    @POST("/reportUser")
    Single<Response<ResponseBodyWrapper>> postReportUser(@Header("authorization") String basicAuth,
                                    @Header("lang") String lang,
                                    @Body Map<String, Object> object);

    @POST("/reportAnIssue")
    Single<Response<ResponseBodyWrapper>> postReportAnIssue(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body  Map<String, Object> object);

    @GET("/plan")
    Single<Response<ResponseBodyWrapper>> getPlan(@Header("authorization") String basicAuth,
                             @Header("lang") String lang);

    @POST("/subscription")
    Single<Response<ResponseBodyWrapper>> postSubscription(@Header("authorization") String basicAuth,
                                       @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    @POST("/forgetMyPawwd")
    Single<Response<ResponseBodyWrapper>> postForgetPassword(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    @POST("/askAQuestion")
    Single<Response<ResponseBodyWrapper>> postAskAQuestion(@Header("authorization") String basicAuth,
                                       @Header("lang") String lang,
                                       @Body Map<String, Object> object);

    @POST("/requestOtp")
    Single<Response<ResponseBodyWrapper>> postRequestOtp(@Header("authorization") String basicAuth,
                                     @Header("lang") String lang,
                                     @Body Map<String, Object> object);

    @POST("/verificaitonCode")
    Single<Response<ResponseBodyWrapper>> postVerificationCode(@Header("authorization") String basicAuth,
                                           @Header("lang") String lang,
                                           @Body Map<String, Object> object);

    @GET("/myRights")
    Single<Response<ResponseBodyWrapper>> getMyRights(@Header("authorization") String basicAuth,
                                 @Header("lang") String lang);

    /**
     * Parameter order differs from the other paged calls, with query parameters first; callers
     * passing positional arguments must follow this order.
     */
    @GET("/searchResult")
    Single<Response<ResponseBodyWrapper>> getSearchResult(@Query("offset") int offset,
                                     @Query("limit") int limit,
                                     @Header("authorization") String basicAuth,
                                     @Header("lang") String lang);

    @PUT("/mobileNumber")
    Single<Response<ResponseBodyWrapper>> putMobileNumber(@Header("authorization") String basicAuth,
                                      @Header("lang") String lang,
                                      @Body Map<String, Object> object);

    @POST("/liveBroadcasts/specialTimes")
    Single<Response<ResponseBodyWrapper>> postLiveBroadcastsSpecialTimes(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang, @Body Map<String, Object> object);

    @GET("/liveBroadcasts/status")
    Single<Response<ResponseBodyWrapper>> getLiveBroadcastsStatus(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @PATCH("/changeMyCreds")
    Single<Response<ResponseBodyWrapper>> patchMyCreds(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    /**
     * This call pages with page rather than offset.
     */
    @GET("/liveBroadcasts")
    Single<Response<ResponseBodyWrapper>> getLiveBroadcasts(
            @Query("limit") int limit,
            @Query("page") int page,
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);

    @POST("/liveBroadcasts/view")
    Single<Response<ResponseBodyWrapper>> postLiveBroadcastsView(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Body Map<String, Object> object);

    @POST("/liveBroadcasts/sendGiftOrTip")
    Single<Response<ResponseBodyWrapper>> postSendGiftOrTip(@Header("authorization") String basicAuth,
                                        @Header("lang") String lang,
                                        @Body Map<String, Object> object);

    /**
     * The page number is sent as a String path segment.
     */
    @GET("/Chats/{pageNo}")
    Single<Response<ResponseBodyWrapper>> getChatsPage(
            @Header("authorization") String basicAuth,
            @Header("lang") String lang,
            @Path("pageNo") String page);

    @HTTP(method = "DELETE", path = "/Chats", hasBody = true)
    Single<Response<ResponseBodyWrapper>> deleteChats(@Header("authorization") String basicAuth,
                                  @Header("lang") String lang,
                                  @Body Map<String, Object> object);

    @GET
    Single<Response<RawUrlResponse>> getFromUrlRaw(@Url String url);

    @GET
    Single<Response<ResponseBodyWrapper>> getFromUrl(@Url String url);

    @GET
    Single<Response<ResponseBodyWrapper>> fetchFromUrl(@Url String url);

    /**
     * Same as getFromUrl but adds the auth and lang headers.
     */
    @GET
    Single<Response<ResponseBodyWrapper>> getFromUrlWithAuth(
            @Url String url,
            @Header("authorization") String basicAuth,
            @Header("lang") String lang);
}
