/*
 * Presenter for the user's own profile screen: it loads the profile from the server into the
 * model, collects edits returned by the per-field editor screens, and sends them back in one
 * patch. Each row click stores the tapped TextView in a field and asks the view to open an editor.
 * The matching parseEdited method later reads the editor's Intent result, updates that same
 * TextView, tells the model to keep the change and shows the save tick. Paid options (location,
 * age and distance visibility) depend on dataSource.isSubsExpired(); when expired, a plan list is
 * fetched, and a store purchase leads to server token validation and then a subscription post.
 * Every Rx request adds its Disposable to one CompositeDisposable so dispose() can cancel them,
 * and every callback runs on the Android main thread.
 */
package com.elvovel.livestory.MyProfile;

import okhttp3.ResponseBody;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.MyProfile.Model.EditProfileData;
import com.elvovel.livestory.MyProfile.Model.MyPreferenceAdapter;
import com.elvovel.livestory.MyProfile.Model.ProfileModel;
import com.elvovel.livestory.MyProfile.Model.ProfileViewModel;
import com.elvovel.livestory.R;
import com.elvovel.livestory.data.model.PrefData;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.passportLocation.model.PassportLocation;
import com.suresh.innapp_purches.InnAppSdk;
import com.suresh.innapp_purches.TransactionDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import unnamed.ApiService;
import unnamed.BasePresenter;
import unnamed.BoostDialog;
import unnamed.DataManager;
import unnamed.HomeItem;
import unnamed.LocationObserver;
import unnamed.NetworkChecker;
import unnamed.ProgressDialogHelper;
import unnamed.PurchaseCallback;
import unnamed.SettingsChangeObserver;
import unnamed.StringHelper;
import unnamed.SubsPlanCallback2;

/**
 * Serves as the contract presenter and also as the listener for preference rows, user-detail rows
 * and the about text, so all of these feed edits into the single model instance.
 */
public class MyProfilePagePresenter implements MyProfilePageContract.Presenter, MyPreferenceAdapter.AdapterClickCallback, ProfileViewModel.OnUserDetailClickCallback
        ,ProfileViewModel.OnAboutTextChangeCallback, BasePresenter{

    /**
     * Collaborators are public fields that this class never assigns. They must be filled before
     * any method runs, because most methods use networkStateHolder, dataSource, model and service
     * without null checks.
     */
    public ApiService service;
    public DataManager utility;
    /**
     * progress covers the profile patch and the OTP request; loadingProgress covers plan loading,
     * purchase validation, subscription posting and number verification.
     */
    public ProgressDialogHelper progress;
    public ProgressDialogHelper loadingProgress;
    public NetworkChecker networkStateHolder;
    public ProfileModel model;
    public LocationObserver locationObserver;
    public PreferenceTaskDataSource dataSource;
    public SettingsChangeObserver settingsDataChangeObserver;

    public ArrayList<HomeItem> slideArrayList;

    /**
     * Supplies string resources for messages and is the host passed to the store SDK, so it must
     * be set before any error path that builds a message.
     */
    public Activity activity;

    /**
     * Keys for the Intent extras and Bundle entries exchanged with the editor screens; the
     * parseEdited methods read results under these same keys.
     */
    public static final String COUNTRY_CODE = "country_code";
    public static final String PHONE_DATA = "phone_data";
    public static final String EMAIL_DATA = "email_data";
    public static final String NAME_DATA = "name_data";
    public static final String GENDER_DATA = "gender_data";
    public static final String DOB_DATA = "dob_data";
    public  static final String PHONE_DATA_BUNDLE = "phone_data_bundle";

    /**
     * Row views captured by the latest click callback. Each parseEdited method updates only the
     * view stored here and drops the result if no click has stored one yet.
     */
    private TextView tvEmail;
    private TextView tvName;
    private TextView tvGender;
    private TextView tvAge;
    private TextView tvPhone;
    private TextView tvLocation;
    /**
     * Root view of the last tapped preference row; parseEditedPreferenceData looks up its
     * selected_text and count_data children.
     */
    private View itemView;
    /**
     * Set directly, since takeView ignores its argument; a null value means no screen is attached,
     * and the async callbacks check for it before touching the UI.
     */
    public MyProfilePageContract.View view;
    /**
     * Set by the first location event that reaches a captured row; nothing in this class resets
     * it.
     */
    private boolean isLocationChanged = false;
    /**
     * Set after a successful profile patch and consumed once by notifySettingsDataChange.
     */
    private boolean isSettingsDataChange = false;
    public BoostDialog boostDialog;
    /**
     * Counts 412 answers from purchase-token validation across calls; checkBillingValid uses it to
     * limit retries.
     */
    private int billingCheckCount = 0;

    /**
     * Country code and number are joined to form the full phone number for the OTP request and for
     * the phone row after verification.
     */
    private String currentPhone;
    private String currentCountryCode;

    /**
     * A single container for all request subscriptions; clear() in dispose cancels them but leaves
     * the container usable for later requests.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Carries this presenter to the store's product callback, which opens the plans dialog.
     */
    public static final class SubsPlanCallback {
        public final MyProfilePagePresenter presenter;

        public SubsPlanCallback(MyProfilePagePresenter presenter) {
            this.presenter = presenter;
        }
    }

    /**
     * Ignores the argument; the public view field is the only link to the screen.
     */
    @Override
    public void takeView(Object view) {
    }

    @Override
    public void dropView() {
    }

    /**
     * Retry simply reloads the whole profile.
     */
    @Override
    public void onRetry() {
        getUserData();
    }

    /**
     * Loads the profile only when online and a view is attached. When offline it shows the error
     * view; when online with no view it does nothing.
     */
    @Override
    public void getUserData() {
        if (networkStateHolder.isConnected()) {
            if (view != null) {
                service.getProfile(dataSource.getToken(), model.getLanguage())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Response<ResponseBody>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(Response<ResponseBody> response) {
                                try {
                                    // 200 fills the model from the raw body, 401 logs the whole
                                    // app out, and any other code shows the error view.
                                    if (response.code() == 200) {
                                        String source = response.body().string();
                                        // parseData may throw; the catch below then shows the
                                        // exception message followed by the error view.
                                        model.parseData(source);
                                        if (view != null) {
                                            model.getDetailsView(MyProfilePagePresenter.this);
                                            model.getDetailsView(MyProfilePagePresenter.this);
                                            // The screen is marked complete before the two
                                            // switches are set from the parsed visibility flags.
                                            view.completedView();
                                            view.invalidateAgeSwitch(model.isAgeShow());
                                            view.invalidateDistSwitch(model.isDistShow());
                                        }
                                        // The media list is rebuilt from the parsed data even when
                                        // the view has gone in the meantime.
                                        updateUserStoredDetails();
                                    } else if (response.code() == 401) {
                                        AppController.getInstance().appLogout();
                                    } else {
                                        if (view != null) {
                                            view.addErrorView();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (view != null) {
                                        view.showError(e.getMessage());
                                    }
                                    if (view != null) {
                                        view.addErrorView();
                                    }
                                }
                            }

                            // Transport failures show only the error view, with no message text.
                            @Override
                            public void onError(Throwable e) {
                                if (view != null) {
                                    view.addErrorView();
                                }
                            }
                        });
            }
        } else {
            if (view != null) {
                view.addErrorView();
            }
        }
    }

    /**
     * Only rebuilds the model's media list; nothing is sent to the server here.
     */
    @Override
    public void updateUserStoredDetails() {
        model.createMediaList();
    }

    /**
     * Stores the row so parseEditedName can write the returned name into it; the editor opens with
     * the row's current text.
     */
    @Override
    public void onNameClick(TextView textView) {
        tvName = textView;
        if (view != null) {
            view.launchNameScreen(textView.getText().toString());
        }
    }

    /**
     * Unlike the other rows, the editor starts from the stored birth date rather than the row
     * text, because the row shows an age.
     */
    @Override
    public void onAgeClick(TextView textView) {
        tvAge = textView;
        if (view != null) {
            view.launchDobScreen(dataSource.getBirthDate());
        }
    }

    /**
     * Stores the row for parseEditedEmail and opens the email editor prefilled with its text.
     */
    @Override
    public void onEmailClick(TextView textView) {
        tvEmail = textView;
        if (view != null) {
            view.launchEmailScreen(textView.getText().toString());
        }
    }

    /**
     * Stores the row for parseEditedGender and opens the gender editor with the displayed gender
     * text.
     */
    @Override
    public void onGenderClick(TextView textView) {
        tvGender = textView;
        if (view != null) {
            view.launchGenderScreen(textView.getText().toString());
        }
    }

    /**
     * The parameter view hides the field, so this.view is used. A null prefData still stores the
     * row but opens nothing.
     */
    @Override
    public void onPreferenceClick(View view, PrefData prefData) {
        itemView = view;
        if (this.view != null) {
            if (prefData != null) {
                this.view.launchEditPreference(prefData);
            }
        }
    }

    /**
     * The row is stored before the subscription check, so a later location event can still update
     * it even when the boost dialog opens instead.
     */
    @Override
    public void onLocationClick(TextView textView) {
        tvLocation = textView;
        if (!dataSource.isSubsExpired()) {
            if (view != null) {
                view.launchLocationScreen();
            }
        } else {
            launchBoostDialog();
        }
    }

    /**
     * Acts only when the subscription has expired: the switch is forced back off and the plan list
     * is fetched without opening the dialog.
     */
    @Override
    public void handleAgeSwitchClick() {
        if (dataSource.isSubsExpired()) {
            if (view != null) {
                view.invalidateAgeSwitch(false);
            }
            getSubsPlan(false);
        }
    }

    /**
     * Saving is allowed only with a live subscription, and the tick appears only when the model
     * reports that it kept the value.
     */
    @Override
    public void saveAgePref(boolean isChecked) {
        if (!dataSource.isSubsExpired()) {
            if (model.saveAgePref(isChecked)) {
                if (view != null) {
                    view.showTickMark(true);
                }
            }
        } else {
            launchBoostDialog();
        }
    }
    /**
     * Same gating as saveAgePref, applied to the distance visibility flag.
     */
    @Override
    public void saveDistancePref(boolean isChecked) {
        if (!dataSource.isSubsExpired()) {
            if (model.saveDistancePref(isChecked)) {
                if (view != null) {
                    view.showTickMark(true);
                }
            }
        } else {
            launchBoostDialog();
        }
    }
    /**
     * Mirror of handleAgeSwitchClick for the distance switch.
     */
    @Override
    public void handleDistanceSwitchClick() {
        if (dataSource.isSubsExpired()) {
            if (view != null) {
                view.invalidateDistSwitch(false);
            }
            getSubsPlan(false);
        }
    }

    /**
     * Ignored unless the editor returned RESULT_OK. An absent name, a missing row, or a name equal
     * to the row text changes nothing, so no tick is shown.
     */
    @Override
    public void parseEditedName(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String name = data.getStringExtra(NAME_DATA);
            if (name != null) {
                if ((tvName != null) && (!name.equals(tvName.getText().toString()))) {
                    tvName.setText(name);
                    if (view != null) {
                        view.showTickMark(true);
                    }
                    model.keepEditedName(name);
                }
            }
        }
    }

    /**
     * Same rule as the name: only a non-null number that differs from the row text updates the row
     * and the model.
     */
    @Override
    public void parseEditedPhone(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String phone = data.getStringExtra(PHONE_DATA);
            if (phone != null) {
                if (tvPhone != null && (!phone.equals(tvPhone.getText().toString()))) {
                    if (view != null) {
                        view.showTickMark(true);
                    }
                    tvPhone.setText(phone);
                    model.keepEditedPhone(phone);
                }
            }
        }
    }

    @Override
    public void parseEditedGender(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String gender;
            // An absent extra defaults to 2. Only 1 maps to the male text and every other value
            // maps to the female text, so both 2 and 0 give female.
            int genderType = (data.getIntExtra(GENDER_DATA, 2));
            if (genderType == 1) {
                gender = activity.getResources().getString(R.string.male_text);
            } else {
                gender = activity.getResources().getString(R.string.female_text);
            }
            if (tvGender != null && (!gender.equals(tvGender.getText().toString()))) {
                if (view != null) {
                    view.showTickMark(true);
                }
                tvGender.setText(gender);
                model.keepEditedGender(gender);
            }
        }
    }

    @Override
    public void parseEditedDob(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Double dob = data.getDoubleExtra(DOB_DATA, 0);
            // Zero, the default when the extra is absent, means no date was picked. The stored
            // birth date must parse as a double, or parseDouble throws NumberFormatException. An
            // unchanged date leaves the row alone.
            if (dob != 0 && (tvAge != null && (dob != Double.parseDouble(dataSource.getBirthDate())))) {
                if (view != null) {
                    view.showTickMark(true);
                }
                // The row shows the age computed from the returned date, not the date itself.
                tvAge.setText(String.valueOf(utility.calculateAge(dob)));
                model.keepEditedDob(dob);
            }
        }
    }

    @Override
    public void parseEditedEmail(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String email = data.getStringExtra(EMAIL_DATA);
            if (email != null) {
                if ((tvEmail != null) && (!email.equals(tvEmail.getText().toString()))) {
                    if (view != null) {
                        view.showTickMark(true);
                    }
                    tvEmail.setText(email);
                    model.keepEditedEmail(email);
                }
            }
        }
    }

    /**
     * On an OK result the media list is rebuilt before photos and videos are marked as edited, and
     * the tick is shown unconditionally.
     */
    @Override
    public void parseEditedPhotoVideos(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            updateUserStoredDetails();
            model.keepEditPhotoVideos();
            if (view != null) {
                view.showTickMark(true);
            }
        }
    }

    /**
     * The method name's spelling comes from the contract interface.
     */
    @Override
    public boolean isLocationCahnged() {
        return isLocationChanged;
    }

    @Override
    public void parseEditedPreferenceData(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The result is read under a literal key here, not one of the constants above.
            PrefData prefData = (PrefData) data.getSerializableExtra("pref_data");
            if (prefData != null) {
                if (itemView != null) {
                    ArrayList<String> selectedList = prefData.getSelectedValues();
                    TextView tv = itemView.findViewById(R.id.selected_text);
                    TextView count = itemView.findViewById(R.id.count_data);
                    // Example: for ["Red","Blue","Green"] the row shows "Red" and the counter
                    // "+2"; a single item hides the counter; an empty list shows the not-set text.
                    // The model keeps the data only when the list is non-null.
                    if(selectedList!=null) {
                        if(selectedList.isEmpty()){
                            tv.setText(R.string.not_set_Text);
                            count.setVisibility(View.GONE);
                        }
                        if (selectedList.size() >= 1) {
                            tv.setText(selectedList.get(0));
                        }
                        if (selectedList.size() >= 2) {
                            String remain = "+" + (selectedList.size() - 1);
                            count.setText(remain);
                            count.setVisibility(View.VISIBLE);
                        } else {
                            count.setVisibility(View.GONE);
                        }
                        model.keepEditedPrefData(prefData);

                    }else{
                        tv.setText(R.string.not_set_Text);
                        count.setVisibility(View.GONE);
                    }
                }
            }
            // The tick shows for any OK result, even when no data or row was available to update.
            if (view != null) {
                view.showTickMark(true);
            }
        }
    }

    /**
     * Each text change is stored in the model immediately and marks the screen as edited.
     */
    @Override
    public void onTextChange(String subString) {
        model.keepNewAboutText(subString);
        if (view != null) {
            view.showTickMark(true);
        }
    }

    /**
     * Sends all edits kept in the model in one patch. A null body from the model is replaced by an
     * empty EditProfileData, so the request is still sent.
     */
    @Override
    public void callEditProfileApi() {
        if(networkStateHolder.isConnected()){
            // progress is shown before the request and dismissed in both the success and error
            // callbacks.
            progress.show();
            EditProfileData editProfileData = model.getMapBody();
            if (editProfileData == null) {
                editProfileData = new EditProfileData();
            }
            service.patchProfile(dataSource.getToken(),
                    model.getLanguage(),
                    editProfileData).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            progress.dismiss();
                            // Success flags the settings change for notifySettingsDataChange,
                            // commits the edits in the model and closes the screen.
                            if(response.code() == 200){
                                isSettingsDataChange = true;
                                model.saveEditedProfile();
                                if(view!=null){
                                    view.finishActivity();
                                }

                            } else if(response.code() == 401){
                                AppController.getInstance().appLogout();

                            }else{
                                // Other codes show the server's error body; a failure while
                                // reading it is only logged.
                                try {
                                    if(view!=null){
                                        view.showError(response.errorBody().string());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Transport failures show a fixed update-failed message instead of the
                        // exception text.
                        @Override
                        public void onError(Throwable e) {
                            progress.dismiss();
                            if (view != null) {
                                view.showError(activity.getString(R.string.failed_to_update_profile));
                            }
                        }
                    });
        }else{
            if(view!=null){
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }

    }

    /**
     * Fires at most once per successful patch: the flag is cleared before emitting, and nothing is
     * emitted if the observer currently holds no emitter.
     */
    @Override
    public void notifySettingsDataChange() {
        if(isSettingsDataChange) {
            isSettingsDataChange = false;
            Emitter emitter = settingsDataChangeObserver.emitter;
            if (emitter != null) {
                emitter.onNext(Boolean.TRUE);
            }
        }
    }

    /**
     * Each call adds a separate subscription to the location stream; dispose() cancels them all
     * together.
     */
    @Override
    public void observeLocationChange() {
        locationObserver.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PassportLocation>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(PassportLocation location) {
                        try {
                            // Events that arrive before a location row was tapped are dropped and
                            // do not set isLocationChanged.
                            if((location!=null) && (tvLocation!=null)) {
                                tvLocation.setText(location.getSubLocationName());
                                isLocationChanged = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Stream errors and completion are ignored, so the row simply stops updating.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onPhoneClick(TextView mNumberView) {
        // Stored so that callVerifyOptApiToChangeNum can later write the verified number into this
        // row.
        tvPhone = mNumberView;
        if (view != null) {
            // The number screen runs the code check itself and returns the new number as
            // PHONE_DATA.
            Bundle bundle = new Bundle();
            bundle.putString(COUNTRY_CODE, dataSource.getCountryCode());
            bundle.putString(PHONE_DATA, dataSource.getMobileNumber());
            view.launchMobileVerifyActivity(bundle);
        }
    }

    /**
     * Checks whether a number is already registered before switching to it. 200 means the number
     * is taken; 412 means it is free and starts the OTP step for currentCountryCode plus
     * currentPhone; any other code shows the model's parsed error.
     */
    private void doApiCall(String number) {
        if(!networkStateHolder.isConnected()){
            if(view!=null){
                loadingProgress.show();
            }
        }else{
            service.putPhoneNumberExistsVerification(model.getAuthorization(),
                    model.getLanguage(),
                    model.verifyParams(number)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    try {
                        if (response.code() == 200) {
                            if (view != null) {
                                view.showError(activity.getString(R.string.phone_already_exist_msg));
                            }
                        } else if (response.code() == 412){
                            sendOtp(currentCountryCode + currentPhone);
                        } else{
                            if (view != null) {
                                view.showError(model.getError(response));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (view != null) {
                            view.showError(e.getMessage());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        view.showError(e.getMessage());
                    }

                }
            });
        }

    }




    /**
     * Declining the offer needs no action.
     */
    @Override
    public void onNoThanks() {

    }

    /**
     * clear() keeps the container usable, so requests started after this call are still tracked.
     */
    @Override
    public void dispose() {
        compositeDisposable.clear();
    }

    /**
     * Unlike the other calls, view is not null-checked here.
     */
    @Override
    public void showTerms() {
        view.showTerms();
    }

    /**
     * The boost path calls getSubsPlan with isShowDialog true, so the plans are loaded before any
     * dialog can appear.
     */
    @Override
    public void launchBoostDialog() {
        getBoostDialog();
    }

    private void getBoostDialog() {
        getSubsPlan(true);
    }

    /**
     * isShowDialog is only passed on to the store callback: the age and distance switches pass
     * false and the boost path passes true.
     */
    private void getSubsPlan(boolean isShowDialog) {
        if (networkStateHolder.isConnected()) {
            loadingProgress.show();

            service.getPlan(dataSource.getToken(), model.getLanguage()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {


                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    // On a non-empty list, the middle plan is pre-selected and the store is asked
                    // for details of the collected product ids. This path does not dismiss
                    // loadingProgress itself.
                    if (response.code() == 200) {
                        try {
                            model.parseSubsPlanList(response.body().string());
                            // An empty list, or any exception while reading or parsing the body,
                            // shows the empty-list message.
                            if (model.isSubsPlanEmpty()) {
                                loadingProgress.dismiss();
                                if (view != null) {
                                    view.showError(activity.getString(R.string.subs_list_empty));
                                }
                            } else {

                                model.selectMiddleItem();

                                InnAppSdk.getVendor().getProductDetails(activity, model.collectsIds(), InnAppSdk.Type.SUB, new SubsPlanCallback2(new SubsPlanCallback(MyProfilePagePresenter.this),isShowDialog));


                            }
                        } catch (Exception e) {
                            loadingProgress.dismiss();
                            if (view != null) {
                                view.showError(activity.getString(R.string.subs_list_empty));
                            }
                        }
                    }else if (response.code() == 401){
                        AppController.getInstance().appLogout();
                    } else {
                        // Other codes hide the loading dialog without any message.
                        loadingProgress.dismiss();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadingProgress.dismiss();
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }
            });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    /**
     * The product id is looked up from the tapped plan view; an empty id shows an error instead of
     * starting the store flow.
     */
    @Override
    public void onInappSubscribe(int connectViewId) {
        String purchaseIndId = model.getSubsPurchaseId(connectViewId);
        if (!TextUtils.isEmpty(purchaseIndId)) {
            // The user id is passed along with the purchase request to the store SDK.
            InnAppSdk.getVendor().purchase(activity, purchaseIndId, InnAppSdk.Type.SUB, dataSource.getUserId(), new PurchaseCallback() {
                @Override
                public void onSuccess(String purchaseId, TransactionDetails transactionDetails) {
                    // Two ids are derived from the store's purchase key: the plan id used by the
                    // server and the actual store product id. Without a plan id, validation is
                    // skipped and an error is shown.
                    String selectedId = model.extractIDFromKey(purchaseId);
                    String playStoreActualId = model.extractActualIdForAndroidKey(purchaseId);
                    if (TextUtils.isEmpty(selectedId)) {
                        if (view != null) {
                            view.showError("Error on updating !");
                        }
                    } else {
                        checkBillingValid(selectedId, purchaseIndId, transactionDetails.purchaseToken, "subscription", playStoreActualId);
                    }
                }

                @Override
                public void onError(String error, String details) {
                    if (view != null) {
                        view.showError(details);
                    }
                }
            });
        } else {
            if (view != null) {
                view.showError("Error on purchasing " + purchaseIndId);
            }
        }
    }

    /**
     * Asks the server to confirm the store purchase token, after a one-second delay from
     * delay(1000 ms). 200 continues to callSubscriptionApi and 401 logs out.
     */
    private void checkBillingValid(String planId, String productId, String purchaseToken, String productType, String actualProductId) {
        if (networkStateHolder.isConnected()) {
            // The request map holds productId, type and purchaseToken.
            HashMap<String, Object> map = StringHelper.mapOf(loadingProgress, "productId", productId, "type", productType);
            map.put("purchaseToken", purchaseToken);

            service.postPurchaseTokenCheck(dataSource.getToken(), model.getLanguage(), map).delay(1000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {


                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    // The loading dialog is hidden on every response, including the 412 retries
                    // below.
                    loadingProgress.dismiss();
                    if (response.code() == 200) {
                        //validated
                        if (productType.equals("subscription")) {
                           callSubscriptionApi(planId, actualProductId);
                        }


                    } else if (response.code() == 401) {
                        AppController.getInstance().appLogout();
                    } else if (response.code() == 412) {
                        // retry validation up to four times, then reset the counter
                        if (billingCheckCount < 4) {
                            if (productType.equals("subscription")) {
                                checkBillingValid(planId, productId, purchaseToken, "subscription", actualProductId);
                            }

                        } else if (billingCheckCount == 4) {
                            billingCheckCount = 0;
                        }
                        billingCheckCount++;

                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadingProgress.dismiss();
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }
            });
        } else {
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }


    /**
     * Records the validated plan with the server. The map carries planId, a fixed
     * paymentGatewayTxnId label, playStore as the gateway, the current time in milliseconds as
     * text, and the store product id.
     */
    private void callSubscriptionApi(String productId, String actualProductId) {
        if (networkStateHolder.isConnected()) {
            HashMap<String, Object> map = StringHelper.mapOf(loadingProgress, "planId", productId, "paymentGatewayTxnId", "MyProfilePage");
            map.put("paymentGateway", "playStore");
            map.put("userPurchaseTime", String.valueOf(System.currentTimeMillis()));
            map.put("purchaseToken", "");
            map.put("productId", actualProductId);
            map.put("orderId", "");

            service.postSubscription(dataSource.getToken(), model.getLanguage(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {


                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    loadingProgress.dismiss();
                    if (response.code() == 200) {
                        // A failure reading the body is only logged, so the success message and
                        // the app restart still follow.
                        try {
                            model.parseSubscription(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The restart happens only while a view is attached.
                        if (view != null) {
                            view.showMessage(activity.getString(R.string.plan_purchase_successful));
                            AppController.getInstance().restartApplication();
                        }

                    } else if (response.code() == 401) {
                        AppController.getInstance().appLogout();
                    } else {
                        // Failures reading the error body are swallowed without any message.
                        try {
                            if (view != null) {
                                view.showError(response.errorBody().string());
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loadingProgress.dismiss();
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }
            });
        } else {
            loadingProgress.dismiss();
            if (view != null) {
                view.showError(activity.getString(R.string.no_internet_error));
            }
        }
    }

    /**
     * Requests an OTP for the full number. On 200 it moves straight on to the number-change call;
     * otherwise it hides progress and shows the model's error or a send-failure message.
     */
    private void sendOtp(String phoneWithCode) {
        if (!networkStateHolder.isConnected()) {
            if (view != null) {
                view.showMessage(activity.getString(R.string.no_internet_error));
            }
        } else {
            progress.show();
            service.postRequestOtp(model.getAuthorization(), model.getLanguage(), model.requestOtpParams(phoneWithCode, true))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Response<ResponseBody>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            try {
                                if (response.code() == 200) {
                                    //call next api
                                    callVerifyOptApiToChangeNum(currentCountryCode,currentPhone,"111111");
                                } else {
                                    progress.dismiss();
                                    if (view != null) {
                                        view.showMessage(model.getError(response));
                                    }
                                }
                            } catch (Exception e) {
                                progress.dismiss();
                                if (view != null) {
                                    view.showMessage(activity.getString(R.string.failed_sendOtp));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            progress.dismiss();
                            if (view != null) {
                                view.showMessage(activity.getString(R.string.failed_sendOtp));
                            }
                        }
                    });
        }
    }

    /**
     * Sends the new number to the server. On 200 the model and the phone row are updated with the
     * code and number joined, so "+44" and "7700900000" give "+447700900000". When offline nothing
     * happens.
     */
    private void callVerifyOptApiToChangeNum(String code, String phone, String otp) {
        if (networkStateHolder.isConnected()) {
            loadingProgress.show();
            service.putMobileNumber(dataSource.getToken(), model.getLanguage(), model.getVerifyOptForChangeNumData(code, phone,otp)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    compositeDisposable.add(d);

                }

                @Override
                public void onSuccess(Response<ResponseBody> response) {
                    try {
                        loadingProgress.dismiss();
                        if (response.code() == 200) {
                            String responseData = response.body().string();
                            model.updatePhoneNumber(currentCountryCode,currentPhone);
                            if(tvPhone!=null){
                                tvPhone.setText(currentCountryCode+currentPhone);
                            }
                        } else {
                            if (view != null) {
                                view.showError(model.getError(response));
                            }
                        }
                    } catch (Exception e) {
                        if (view != null) {
                            view.showError(e.getMessage());
                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    loadingProgress.dismiss();
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }
            });
        }
    }

}
