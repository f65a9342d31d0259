/*
 * Presenter for the email-edit screen. It validates typed text locally through EmailModel and asks
 * the server, through ApiService, whether a new address can be used. The request runs on the io
 * scheduler and its result is handled on the Android main thread, with a progress dialog shown
 * while it is pending. The reply's status code picks one of three View callbacks. The injected
 * fields are set after construction and must be present before either method is called.
 */
package com.elvovel.livestory.MyProfile.editEmail;

import okhttp3.ResponseBody;
import android.text.TextUtils;

import com.elvovel.livestory.register.Model.EmailModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Response;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;

public class EditEmailPresenter implements EditEmailContract.Presenter {

    public EditEmailContract.View view;
    public DataManager utility;
    public ProgressDialogHelper2 progressDialog;
    public EmailModel emailModel;
    public ApiService service;

    /**
     * Each request's Disposable is added here in onSubscribe.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public EditEmailPresenter() {

    }

    @Override
    public boolean validateEmail(String email) {
        // TextUtils rejects empty or null text before EmailModel is consulted, so isValidEmail
        // never sees an empty string.
        return !TextUtils.isEmpty(email) && emailModel.isValidEmail(email);
    }

    @Override
    public void checkEmailIdExist(final String email) {
        // Shown before the request; both result paths cancel the dialog.
        progressDialog.show();
        // The call carries the authorization, the language and the request parameters that
        // EmailModel builds for the given address.
        service.putEmailIdExistsVerification(emailModel.getAuthorization(), emailModel.getLanguage(), emailModel.verifyParams(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // The dialog is cancelled before the try, so it closes even if handling
                        // the response throws.
                        progressDialog.cancel();
                        try {
                            // The status code decides the outcome. 200 calls emailNotAvailable,
                            // 412 returns the address through finishActivity, and any other code
                            // shows the message EmailModel extracts from the response.
                            if (response.code() == 200) {
                                // Success response
                                if (view != null)
                                    view.emailNotAvailable();
                            } else if (response.code() == 412) {
                                // 412 error response
                                if (view != null)
                                    view.finishActivity(email);
                            } else {
                                // Other error responses
                                if (view != null)
                                    view.showError(emailModel.getError(response));
                            }
                        } catch (Exception exception) {
                            // Any exception raised while reading the response, including from
                            // getError, is shown as its message.
                            if (view != null)
                                view.showError(exception.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures arrive here. The dialog is cancelled before the
                        // null-view check, so it closes even when no view is attached.
                        progressDialog.cancel();
                        if (view == null) return;
                        view.showError(e.getMessage());
                    }
                });
    }
}
