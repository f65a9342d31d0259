/*
 * Drives the profile step of sign-up from the fragment's taps. It offers a date picker checked for
 * adult age, a two-item gender list, a gallery picker whose picture is cached and uploaded, and an
 * email check against the server. Results go back through the fragment's callbacks or its error
 * view. Async answers check that view is still set, because dropView clears it and cancels pending
 * requests. The synchronous entry points assume a view is attached.
 */
package unnamed;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.R;
import com.elvovel.livestory.register.Model.DobModel;
import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.register.RegisterFragment.ProfilePicFrg;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

import okhttp3.ResponseBody;
import retrofit2.Response;
import javax.inject.Provider;

/**
 * The profile step of sign-up: the birthday (adults only), the gender, the photo and the email,
 * which must not be registered yet.
 */
public class ProfilePicPresenter {
    /**
     * Request code sent with the gallery intent, so the fragment can recognise the result that
     * carries the picked picture.
     */
    public static final int PICK_IMAGE_REQ_CODE = 501;

    public ProfilePicFrg view;
    public Activity activity;
    public EmailModel emailModel;
    public DobModel dobModel;
    public ApiService apiService;
    public NetworkChecker networkChecker;
    public ProgressDialogHelper loader;
    public AppFileManager fileManager;
    public Provider<CloudinaryUploader> uploader;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void openDatePicker() {
        // The picker opens 18 years before today, on the same month and day, so an adult date is
        // the default.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, R.style.DatePicker, (picker, year, month, day) -> {
            String d = String.valueOf(day);
            // DatePickerDialog counts months from 0, so January arrives as 0 and becomes "1".
            String m = String.valueOf(month + 1);
            String y = String.valueOf(year);
            if (view == null) {
                return;
            }
            // An under-age date only shows an error and is never passed to the fragment.
            if (!dobModel.isAdult(d, m, y)) {
                view.errorView.showError(activity.getString(R.string.userNotAdult));
                return;
            }
            // The fragment gets the date both as milliseconds and as text without zero padding, so
            // day 5 of month index 2 becomes "5/3/" followed by the year.
            view.onDateSelected(dobModel.getDateInMilli(d, m, y), d + "/" + m + "/" + y);
        }, calendar.get(Calendar.YEAR) - 18, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Male is sent as 1 and female as 2.
     */
    public void openGenderPicker() {
        String[] genders = {activity.getString(R.string.male_text), activity.getString(R.string.female_text)};
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)
                .setItems(genders, (dialog, which) -> {
                    if (view != null) {
                        // which is 0 for the first item (male) and 1 for the second (female), so
                        // adding 1 gives the 1 or 2 code, passed along with the shown label.
                        view.onGenderSelected(which + 1, genders[which]);
                    }
                })
                .show();
    }

    public void openChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // If no app can pick content, the start throws and a gallery error is shown instead.
        try {
            view.startActivityForResult(intent, PICK_IMAGE_REQ_CODE);
        } catch (ActivityNotFoundException e) {
            view.errorView.showError(activity.getString(R.string.gallery_error));
        }
    }

    /**
     * Uploads the picked picture; the profile is sent with the uploaded picture's url.
     */
    public void uploadPicture(Uri uri) {
        // Copies the picked content to a cache file so the uploader can read it by path; null
        // means the copy failed and nothing is uploaded.
        String path = fileManager.copyToCache(uri);
        if (path == null) {
            view.errorView.showError(activity.getString(R.string.gallery_error));
            return;
        }
        loader.show();
        // A new uploader is taken from the provider for each upload. Both callbacks hide the
        // loader before checking the view, so the dialog closes on either outcome.
        uploader.get().uploadFile(path, new StringCallback() {
            @Override
            public void onError(String errorMsg) {
                loader.hide();
                if (view != null) {
                    view.errorView.showError(errorMsg);
                }
            }

            @Override
            public void onSuccess(String url) {
                loader.hide();
                if (view != null) {
                    view.onPictureUploaded(url);
                }
            }
        });
    }

    public boolean validateEmail(String email) {
        // Empty or null text is rejected before the format check runs.
        return !TextUtils.isEmpty(email) && emailModel.isValidEmail(email);
    }

    /**
     * 200 means the email is registered already, 412 that it is free and sign-up goes on.
     */
    public void checkEmailIdExist(String email) {
        // When offline, the error is shown at once and neither the request nor the loader starts.
        if (!networkChecker.isConnected()) {
            view.errorView.showError(activity.getString(R.string.no_internet_error));
            return;
        }
        loader.show();
        // The request runs on an I/O thread, and the answer is handled on the main thread, where
        // views may be touched.
        apiService.putEmailIdExistsVerification(emailModel.getAuthorization(), emailModel.getLanguage(), emailModel.verifyParams(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        loader.hide();
                        if (view == null) {
                            return;
                        }
                        if (response.code() == 412) {
                            view.onEmailAvailable();
                        } else if (response.code() == 200) {
                            view.errorView.showError(view.emailRegister);
                        } else {
                            // Any other status shows the error text read from the response.
                            view.errorView.showError(emailModel.getError(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loader.hide();
                        if (view != null) {
                            view.errorView.showError(e.getMessage());
                        }
                    }
                });
    }

    public void dropView() {
        // Clearing the view first makes late callbacks do nothing. Clearing the disposables
        // cancels pending requests but leaves the set usable for the next view.
        view = null;
        disposables.clear();
    }
}
