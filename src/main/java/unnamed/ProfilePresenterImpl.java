/*
 * Drives the screen that shows another user's profile and handles the actions taken on it: chat,
 * like, super like, report, subscription purchase and loading profile details. Most network
 * actions check connectivity first, send a request through profileApi on the io scheduler with
 * results on the main thread, and parse the reply into the shared dataModel before updating the
 * ReportView. An HTTP 401 reply logs the app out. Most subscriptions go into the disposables
 * container, which dropView clears. The plan list feeds onInappSubscribe, whose purchase result
 * goes to verifyPurchase.
 */
package unnamed;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttChat.Utilities.Utilities;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.HomeModel.UserRights;
import com.elvovel.livestory.userProfile.Model.DataModel;
import com.elvovel.livestory.userProfile.Model.UserDataDetails;
import com.elvovel.livestory.userProfile.Model.UserProfileData;
import com.elvovel.livestory.util.CustomObserver.dataChangeObserver.DataChangeType;
import com.suresh.innapp_purches.InnAppSdk;
import com.suresh.innapp_purches.TransactionDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

/**
 * The page-change callbacks are empty, so paging the media has no effect on the presenter.
 */
public class ProfilePresenterImpl implements ProfilePresenter,
        ViewPager.OnPageChangeListener, ChatActionCallback, BasePresenter {

    /**
     * Set by takeView. Most paths check it for null, but handleIntent's extras branch, showTerms
     * and the low-balance branch of onSuperLikeClicked call it directly, so they require takeView
     * first.
     */
    public ReportView view;

    /**
     * Formats first names, computes an age from a date of birth and rounds distances to a given
     * number of places.
     */
    public DataManager textFormatter;
    public ApiService profileApi;
    public PreferenceTaskDataSource preferences;
    public NetworkChecker networkChecker;
    /**
     * Shows the report reasons with this presenter passed as the callback that receives the chosen
     * reason.
     */
    public ReasonsPicker reasonsPicker;
    public DataChangeNotifier dataChangeNotifier;
    public Activity activity;
    /**
     * Shared state for every callback here: the parsed profile, block flags, plans, report reasons
     * and subscription data all live here.
     */
    public DataModel dataModel;
    /**
     * Written by onChatClicked and then passed by openChat into the local chat record.
     */
    public boolean isMatched = false;
    public ArrayList<HomeItem> mediaItems;
    public int position = 0;
    public BoostDialog sessionManager;
    /**
     * Shown before the plan and report-reason requests and hidden again in their callbacks.
     */
    public ProgressDialogHelper progressIndicator;

    @Override
    public void takeView(ReportView view) {
        this.view = view;
        // onViewReady is an empty hook, so attaching a view starts no request.
        onViewReady();
    }

    public void onViewReady() {
    }

    @Override
    public void dropView() {
        // clear disposes every tracked subscription but leaves the container usable, so requests
        // made after the view is dropped and taken again are still tracked.
        disposables.clear();
    }


    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String getSource() {
        // The id of the profile being viewed; reportUser sends the same id as the target.
        return dataModel.getUser_id();
    }


    @Override
    public void onChatClicked() {
        // Nothing happens until the profile is loaded, or while either user has blocked the other.
        UserProfileData userProfileData = dataModel.getUserProfileData();
        if (userProfileData != null && !dataModel.isUserBlocked() && !dataModel.isUserBlockedByMe()) {
            // Any positive match count counts as matched; a count of 1 opens the chat at once,
            // with no rights or wallet checks.
            isMatched = userProfileData.getIsMatch() > 0;
            if (isMatched) {
                openChat();
            } else {
                // Unmatched and with direct-message rights left (any non-zero count), the right is
                // marked as used and progress is shown; the chat is not opened on this path.
                if (UserRights.getLeftDirectMessageCount() != 0) {
                    UserRights.isMessageRightUsed = true;
                    view.showProgress();
                } else {
                    // With no rights left the wallet decides: enough balance and no confirmation
                    // dialog needed opens the chat, enough balance with a dialog needed calls
                    // showNetworkError, and too little balance calls hideError.
                    if (dataModel.isEnoughWalletBalanceToChat()) {
                        if (dataModel.isDialogDontNeedToShowForChat()) {
                            openChat();
                        } else {
                            view.showNetworkError();
                        }
                    } else {
                        view.hideError();
                    }
                }
            }
        }
    }

    /**
     * Builds the chat screen intent, finding or creating the local chat document for the other
     * user and syncing its stored details before launch.
     */
    public final void openChat() {
        UserProfileData userProfileData = dataModel.getUserProfileData();
        if (userProfileData != null) {
            Intent intent = new Intent(activity, ChatMessageActivity.class);
            intent.putExtra("isSpendCoin", true);
            // chatId starts empty and is replaced only when a local chat for this user already
            // exists.
            intent.putExtra("chatId", "");
            intent.putExtra("receiverUid", userProfileData.getId());
            intent.putExtra("receiverName", userProfileData.getFirstName());
            boolean initiated = false;
            boolean hasDefaultMessage = false;
            // An empty document id means no local chat exists for this user yet.
            String findChatExistsOrNot = AppController.getInstance().findDocumentIdOfReceiver(userProfileData.getId(), "");
            if (findChatExistsOrNot.isEmpty()) {
                hasDefaultMessage = true;
                initiated = true;
                // A new chat document is created with the current GMT timestamp, the user's name
                // and picture; both flags start true for a new chat.
                findChatExistsOrNot = AppController.findDocumentIdOfReceiver(userProfileData.getId()
                        , Utilities.tsInGmt(), userProfileData.getFirstName(),
                        userProfileData.getProfilePic(), "",
                        false, userProfileData.getId(),
                        "", false);
            } else {
                // For an existing chat the id and flags come from the local database; "initiated"
                // may be absent and then stays false, while "hasDefaultMessage" is cast directly
                // and so must be present in the map.
                intent.putExtra("chatId", AppController.getInstance().getDbController().getChatId(findChatExistsOrNot));
                Map<String, Object> map = AppController.getInstance().getDbController().getChatInfo(findChatExistsOrNot);
                if (map.containsKey("initiated")) {
                    initiated = (boolean) map.get("initiated");
                }
                hasDefaultMessage = (boolean) map.get("hasDefaultMessage");
            }
            intent.putExtra("documentId", findChatExistsOrNot);
            intent.putExtra("receiverIdentifier", userProfileData.getId());
            intent.putExtra("receiverImage", userProfileData.getProfilePic());
            intent.putExtra("colorCode", AppController.getInstance().getColorCode(0));
            // The database updates and the launch run only with a view attached, but a new chat
            // document has already been created above either way.
            if (view != null) {
                AppController.getInstance().getDbController().updateChatUserData(findChatExistsOrNot,
                        userProfileData.getFirstName(),
                        userProfileData.getProfilePic(),
                        isMatched,
                        userProfileData.getSuperliked() > 0,
                        initiated,
                        hasDefaultMessage);
                // Any positive online status marks the user as online in the chat record.
                AppController.getInstance().getDbController().updateChatUserOnline(findChatExistsOrNot, userProfileData.getOnlineStatus() > 0);
                view.launchActivity(intent);
            }
        }
    }

    @Override
    public void onLikeClicked() {
        // Offline, the no-internet message is shown and no block or count check runs.
        if (networkChecker.isConnected()) {
            if (!dataModel.isUserBlocked() && !dataModel.isUserBlockedByMe()) {
                // A remaining like count of 1 or more closes the profile; 0 or less loads the
                // subscription plans instead.
                if (dataModel.getRemainsLikeCount() > 0) {
                    if (view != null) {
                        view.closeProfile();
                    }
                } else {
                    getBoostDialog();
                }
            }
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void onReportClicked() {
        // Reasons are fetched once; the fetch shows the picker on success, and later clicks reuse
        // the cached list without a request.
        if (dataModel.isReportReasonsEmpty()) {
            getReportReasons();
        } else if (view != null) {
            ArrayList<String> reasons = dataModel.getReasonsList();
            reasonsPicker.showReasons(reasons, this);
        }
    }

    @Override
    public void onSuperLikeClicked() {
        if (networkChecker.isConnected()) {
            if (!dataModel.isUserBlocked() && !dataModel.isUserBlockedByMe()) {
                // With no free super likes left the wallet decides: enough balance calls
                // showEmptyState, too little calls navigateBack without a null check on the view.
                if (UserRights.getLeftSuperLikeCount() == 0) {
                    if (dataModel.isEnoughWalletBalanceToSuperLike()) {
                        if (view != null) {
                            view.showEmptyState();
                        }
                    } else {
                        view.navigateBack();
                    }
                } else {
                    // Any non-zero free super-like count, including a negative one, goes straight
                    // to showEmptyState.
                    if (view != null) {
                        view.showEmptyState();
                    }
                }
            }
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    private void getBoostDialog(){
        // The dialog is not built here; loading the plans starts the product-detail lookup that
        // follows.
        getSubsPlan();
    }

    private void getSubsPlan(){
        if(networkChecker.isConnected()) {
            // The indicator is hidden at the top of both callbacks, so every reply or error ends
            // it.
            progressIndicator.show();
            profileApi.getPlan(
                    preferences.getToken(), dataModel.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            progressIndicator.hide();
                            if (response.code() == 200) {
                                try {
                                    // Reading the body consumes the response stream, so it is read
                                    // once and handed whole to the model.
                                    String body = ((ResponseBody) response.body()).string();
                                    dataModel.parseSubsPlanList(body);
                                    if (dataModel.isSubsPlanEmpty()) {
                                        progressIndicator.hide();
                                        if (view != null)
                                            view.showError(activity.getString(R.string.subs_list_empty));
                                    } else {
                                        // The middle plan is preselected, then the ids of all
                                        // plans are sent to the in-app SDK as subscription
                                        // products; SubsPurchaseListener receives the details.
                                        dataModel.selectMiddleItem();
                                        List<String> list = dataModel.collectsIds();
                                        InnAppSdk.getVendor().getProductDetails(activity, list,
                                                InnAppSdk.Type.SUB,
                                                new SubsPurchaseListener(ProfilePresenterImpl.this));

                                    }
                                } catch (Exception e) {
                                    // A read or parse failure is shown as the same "empty list"
                                    // message as a list with no plans.
                                    progressIndicator.hide();
                                    if (view != null)
                                        view.showError(activity.getString(R.string.subs_list_empty));
                                }

                            } else if (response.code() == 401) {
                                // A 401 logs out; the indicator was already hidden above.
                                AppController.getInstance().appLogout();
                            } else {
                                // Any other status code ends silently, with no message to the
                                // user.
                                progressIndicator.hide();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressIndicator.hide();
                            if (view != null)
                                view.showError(e.getMessage());
                        }
                    });
        }else {
            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    @Override
    public void onNoThanks() {
    }

    @Override
    public void onPause() {
        // Opens the chat directly, skipping the match, rights and wallet checks that onChatClicked
        // applies.
        openChat();
    }

    @Override
    public void onLogout() {
        // Same direct chat open as onPause, with no checks.
        openChat();
    }

    @Override
    public void onMessageClicked() {
        if (networkChecker.isConnected()) {
            // Online and with no block in either direction, the screen is finished; with a block
            // nothing happens.
            if (!dataModel.isUserBlocked() && !dataModel.isUserBlockedByMe()) {
                if (view != null) {
                    view.finishScreen();
                }
            }
        } else {
            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));
        }
    }


    @Override
    public void onNavigate() {

    }

    @Override
    public void handleIntent(Intent intent) {
        // Without extras only clearInput is called; no profile data is parsed.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String itemDetails = extras.getString("user_Data");
            // The "user_Data" extra is parsed by the model into the details used for every label
            // below.
            UserDataDetails userDataDetails = dataModel.createMediaList(itemDetails);
            String userName;
            // Label choice: a visible age gives "Name, age"; no age object but a birth date gives
            // the computed age; a present but hidden age gives the name alone, and the birth date
            // is then not used.
            if (userDataDetails.getAge() != null && userDataDetails.getAge().getIsHidden() == 0) {
                userName = textFormatter.formatName(userDataDetails.getFirstName()) + ", " + userDataDetails.getAge().getValue();
            } else if (userDataDetails.getAge() == null && userDataDetails.getDateOfBirth() != null) {
                userName = textFormatter.formatName(userDataDetails.getFirstName()) + ", " + textFormatter.calculateAge(userDataDetails.getDateOfBirth());
            } else {
                userName = textFormatter.formatName(userDataDetails.getFirstName());
            }
            String userReportText = textFormatter.formatName(userDataDetails.getFirstName());
            double userDistance = 0;
            int mDistance = 0;
            // The distance is rounded to two places, then ceiled for display: 2.341 becomes 2.34
            // and shows as 3, while 0.4 shows the "less than" text because it is below 1.
            if (userDataDetails.getDistance() != null) {
                userDistance = textFormatter.round(userDataDetails.getDistance().getValue(), 2);
                mDistance = (int) Math.ceil(userDistance);
            }
            String distanceValue = "";
            // A hidden distance leaves the text empty even though the rounding above still ran.
            if (userDataDetails.getDistance() != null && userDataDetails.getDistance().getIsHidden() == 0) {
                // The user's unit setting picks the mile or kilometre strings; the number itself
                // is not converted.
                if (preferences.getIsMile()) {
                    distanceValue = userDistance < 1 ? activity.getString(R.string.less_than_mile_away) :
                            mDistance + " " + activity.getString(R.string.mile_text);
                } else {
                    distanceValue = userDistance < 1 ? activity.getString(R.string.less_than_km_away) :
                            mDistance + " " + activity.getString(R.string.km_text);
                }
            }

            String userOtherDetails = "";
            // Work wins over education; if both are empty the line stays empty.
            if (!TextUtils.isEmpty(userDataDetails.getWork()))
                userOtherDetails = userDataDetails.getWork();
            else if (!TextUtils.isEmpty(userDataDetails.getEducation()))
                userOtherDetails = userDataDetails.getEducation();
            view.showReportDialog(userReportText, userName, userOtherDetails, distanceValue, userDataDetails.getOnlineStatus());
        } else {
            if (view != null)
                view.clearInput();
        }

    }

    @Override
    public void showMessage(String userId) {
        if (networkChecker.isConnected()) {
            // Loads the profile of the given user id and fills the whole screen: about text, name,
            // distance, work or school, online state and like flags.
            profileApi.getFromUrlWithAuth(dataModel.userProfileUrl(userId),
                    preferences.getToken(), dataModel.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            try {
                                if (response.code() == 200) {
                                    String body = ((ResponseBody) response.body()).string();
                                    // Parsing stores the profile in the model; every getter below
                                    // reads from it.
                                    dataModel.parseData(body);
                                    if (view != null) {
                                        if (!dataModel.isAboutTextEmpty()) {
                                            view.showToast(dataModel.getAboutText());
                                        }
                                        view.setReportText(dataModel.getUserName());
                                        view.openUrl(dataModel.getNameAge());
                                        dataModel.createMediaList();
                                        // The same rounding rule as handleIntent: ceil of the
                                        // value rounded to two places, with the "less than" text
                                        // below 1.
                                        if (!dataModel.isDistanceHidden()) {
                                            double distance = textFormatter.round(dataModel.getUserDistance(), 2);
                                            int mDistance = (int) Math.ceil(distance);
                                            String distanceValue = "";
                                            if (preferences.getIsMile()) {
                                                distanceValue = distance < 1 ? activity.getString(R.string.less_than_mile_away) :
                                                        mDistance + " " + activity.getString(R.string.mile_text);
                                            } else {
                                                distanceValue = distance < 1 ? activity.getString(R.string.less_than_km_away) :
                                                        mDistance + " " + activity.getString(R.string.km_text);
                                            }
                                            // A visible distance goes to showSnackbar; a hidden
                                            // one calls hideKeyboard instead.
                                            view.showSnackbar(distanceValue);
                                        } else {
                                            view.hideKeyboard();
                                        }
                                        // Work wins over school; when both are empty refreshList
                                        // is called instead of showTitle.
                                        String userWork = dataModel.getUserWork();
                                        if (TextUtils.isEmpty(userWork)) {
                                            String educationWork = dataModel.getUserSchool();
                                            if (TextUtils.isEmpty(educationWork)) {
                                                view.refreshList();
                                            } else {
                                                view.showTitle(educationWork);
                                            }
                                        } else {
                                            view.showTitle(userWork);
                                        }
                                        view.setLoadingVisible(dataModel.isUserOnline());
                                        // The four flags are passed in the order unliked,
                                        // superliked, liked, matched.
                                        view.setFilters(dataModel.isUnliked(), dataModel.isSuperliked(), dataModel.isLiked(), dataModel.isMatched());
                                        view.dismiss();
                                    }
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    if (view != null)
                                        view.showError(activity.getResources().getString(R.string.internet_error_Text));
                                }
                            } catch (Exception e) {
                                // Read and parse failures show the generic error and are logged as
                                // a "getUserDetails" event with the exception text.
                                if (view != null)
                                    view.showError(activity.getResources().getString(R.string.internet_error_Text));
                                AppController.getInstance().getFirebaseInstance().logEvent("getUserDetails", AppController.getInstance().getExcetionDetail("ErrorMessage", e.toString()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            // Transport errors show the generic text, not the exception message.
                            if (view != null)
                                view.showError(activity.getResources().getString(R.string.internet_error_Text));
                        }
                    });
        } else {
            // The offline case uses the generic internet error text, unlike the no-internet string
            // used by the like and report paths.
            if (view != null)
                view.showError(activity.getResources().getString(R.string.internet_error_Text));
        }
    }

    public void getReportReasons() {
        if (networkChecker.isConnected()) {
            // The indicator is shown only with a view attached but hidden in every callback
            // regardless.
            if (view != null) {
                progressIndicator.show();
            }
            profileApi.getReportUserReasons(preferences.getToken(), dataModel.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            progressIndicator.hide();
                            if (response.code() == 200) {
                                try {
                                    String result = ((ResponseBody) response.body()).string();
                                    // A read or parse failure is ignored; the emptiness check
                                    // below then decides what the user sees.
                                    dataModel.parseReportReasonData(result);
                                } catch (Exception e) {

                                }
                                try {
                                    if (dataModel.isReportReasonsEmpty()) {
                                        if (view != null)
                                            view.showError("report reason list can not be empty!!");
                                    } else {
                                        if (view != null) {
                                            ArrayList<String> reasons = dataModel.getReasonsList();
                                            // The picker is given the presenter as callback, so
                                            // the chosen reason comes back to reportUser.
                                            reasonsPicker.showReasons(reasons, ProfilePresenterImpl.this);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else {
                                try {
                                    // Other status codes show the raw error body; a failure to
                                    // read it is ignored.
                                    if (view != null)
                                        view.showError(response.errorBody().string());
                                } catch (Exception e) {
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progressIndicator.hide();
                            if (view != null)
                                view.showError(e.getMessage());

                        }
                    });
        } else {
            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    /**
     * Like showMessage but uses the model's default profile URL and sets fewer fields, with no
     * distance, work or media.
     */
    @Override
    public void getUserDetails() {

        // Offline, the generic internet error text is shown and no request is sent.
        if (networkChecker.isConnected()) {
            profileApi.getFromUrlWithAuth(dataModel.userProfileUrl(), preferences.getToken(),
                    dataModel.getLanguage())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            Response response = (Response) o;
                            try {
                                if (response.code() == 200) {
                                    String body = ((ResponseBody) response.body()).string();
                                    dataModel.parseData(body);
                                    if (view != null) {
                                        if (!dataModel.isAboutTextEmpty()) {
                                            view.showToast(dataModel.getAboutText());
                                        }
                                        // Name and age are set before the user name here, the
                                        // reverse of the order in showMessage.
                                        view.openUrl(dataModel.getNameAge());
                                        view.setReportText(dataModel.getUserName());
                                        view.setLoadingVisible(dataModel.isUserOnline());
                                        view.setFilters(dataModel.isUnliked(), dataModel.isSuperliked(), dataModel.isLiked(), dataModel.isMatched());
                                        view.dismiss();
                                    }
                                } else if (response.code() == 401) {
                                    AppController.getInstance().appLogout();
                                } else {
                                    if (view != null)
                                        view.showError(activity.getResources().getString(R.string.internet_error_Text));
                                }
                            } catch (Exception e) {
                                // Any failure is printed and shown as the generic error text,
                                // without the event log used by showMessage.
                                e.printStackTrace();
                                if (view != null)
                                    view.showError(activity.getResources().getString(R.string.internet_error_Text));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            if (view != null)
                                view.showError(activity.getResources().getString(R.string.internet_error_Text));
                        }
                    });
        } else {
            if (view != null)
                view.showError(activity.getResources().getString(R.string.internet_error_Text));
        }
    }

    @Override
    public void onInappSubscribe(int position) {
        // position indexes the parsed plan list; an empty id aborts with an error naming the id.
        String purchaseId = dataModel.getSubsPurchaseId(position);
        if (!TextUtils.isEmpty(purchaseId)) {
            // The user id from preferences is passed with the purchase so the SDK ties the
            // transaction to this account.
            InnAppSdk.getVendor().purchase(activity, purchaseId, InnAppSdk.Type.SUB, preferences.getUserId(), new PurchaseCallback() {
                @Override
                public void onSuccess(String str, TransactionDetails transactionDetails) {
                    // The key returned by the SDK is split into a subscription id and an actual
                    // id; an empty subscription id stops the flow with an error.
                    String subsId = dataModel.extractIDFromKey(str);
                    String actualId = dataModel.extractActualIdForAndroidKey(str);
                    if (TextUtils.isEmpty(subsId)) {
                        if (view != null)
                            view.showError("Error on updating !");
                    } else {
                        // Verification is sent with the SDK's purchase token and the fixed type
                        // "subscription".
                        verifyPurchase(ProfilePresenterImpl.this, subsId, purchaseId, transactionDetails.purchaseToken, "subscription", actualId);
                    }
                }

                @Override
                public void onError(String str, String str2) {
                    if (view != null) {
                        view.showError(str2);
                    }
                }
            });
        } else {
            if (view != null) {
                view.showError("Error on purchasing " + purchaseId);
            }
        }
    }

    /**
     * Static, with the presenter passed in, so the verify observer can reach its view, API, model
     * and preferences.
     */
    public static void verifyPurchase(ProfilePresenterImpl presenter, String id, String productId, String token, String type, String actual_id) {
        if (presenter.networkChecker.isConnected()) {
            // StringHelper.mapOf receives the progress indicator and builds the body from
            // productId and type; the token is added after.
            HashMap<String, Object> map = StringHelper.mapOf(presenter.progressIndicator, "productId", productId, "type", type);
            map.put("purchaseToken", token);
            // delay holds back the reply for 1000 ms before the observer sees it;
            // PurchaseVerifyObserver handles the result.
            presenter.profileApi.postPurchaseTokenCheck(presenter.preferences.getToken(),
                    presenter.dataModel.getLanguage(), map)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PurchaseVerifyObserver(presenter, type, id, actual_id, productId, token));
        } else {
            if (presenter.view != null)
                presenter.view.showError(presenter.activity.getString(R.string.no_internet_error));
        }

    }


    /**
     * Records a verified subscription on the server. The reply's subscription is stored and the app
     * restarts, so every screen sees the new state.
     */
    public void postPurchase(String planId, String purchaseToken, String orderId, String productId) {
        if (networkChecker.isConnected()) {
            // Fixed fields: the gateway transaction id is "UserProfilePage" and the gateway is
            // "playStore"; the purchase time is the current epoch milliseconds as text.
            HashMap<String, Object> map = StringHelper.mapOf(progressIndicator, "planId", planId, "paymentGatewayTxnId", "UserProfilePage");
            map.put("paymentGateway", "playStore");
            map.put("userPurchaseTime", String.valueOf(System.currentTimeMillis()));
            map.put("purchaseToken", purchaseToken);
            map.put("productId", productId);
            map.put("orderId", orderId);
            profileApi.postSubscription(preferences.getToken(), dataModel.getLanguage(), map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            if (response.code() == 200) {
                                try {
                                    // A parse failure is only printed; the success message and
                                    // restart below still run.
                                    dataModel.parseSubscription(response.body().string());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (view != null) {
                                    view.showMessage(activity.getString(R.string.plan_purchase_successful));
                                    // The restart runs only with a view attached; without one the
                                    // server has the subscription but the app keeps its old state.
                                    AppController.getInstance().restartApplication();
                                }
                            } else if (response.code() == 401) {
                                AppController.getInstance().appLogout();
                            } else if (view != null) {
                                // Other status codes show the error text that the model extracts
                                // from the response.
                                view.showError(dataModel.getError(response));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (view != null)
                                view.showError(e.getMessage());
                        }
                    });
        } else {
            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    @Override
    public void reportUser(String reason) {

        // Offline, the no-internet message is shown and no request is sent.
        if (networkChecker.isConnected()) {
            if (view != null) {
                progressIndicator.show();
            }
            HashMap<String, Object> reportMap = new HashMap<>();
            // The target is the profile being viewed; the message text is fixed and only the
            // reason varies.
            reportMap.put("targetUserId", dataModel.getUser_id());
            reportMap.put("reason", reason);
            reportMap.put("message", "reporting user");
            profileApi.postReportUser(preferences.getToken(),
                    dataModel.getLanguage(), reportMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportSubmitObserver(this));
        } else {
            if (view != null)
                view.showError(activity.getString(R.string.no_internet_error));
        }
    }

    @Override
    public void showTerms() {
        // Calls the view without a null check, so takeView must have run.
        view.showTerms();
    }


    @Override
    public String getUserName() {
        return dataModel.getUserName();
    }

    @Override
    public void onResume() {

        // Each call adds a new subscription; earlier ones stay active in disposables until
        // dropView clears them.
        dataChangeNotifier.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The cast assumes the notifier emits only DataChangeType values.
                        DataChangeType type = (DataChangeType) o;
                        // the first two change types refresh the blocked state
                        switch (type.ordinal()) {
                            case 0:
                            case 1:
                                // Re-reads the block flags, which the chat, like, super-like and
                                // message actions check before acting.
                                dataModel.refreshBlockedFromMqtt();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Collects every request and observer subscription made by this presenter. The subscriptions
     * are added here and disposed when the view is dropped.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
}
