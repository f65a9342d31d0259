/*
 * Saves a preference value on the server for the attached view and reports the outcome back to it.
 * updatePreference sends the token, the model's language and the id with the text wrapped as a
 * JSON array; the request runs on an IO thread and its result is delivered on the main thread. The
 * view is held between takeView and dropView, and every callback checks it for null, so results
 * arriving after dropView are ignored.
 */
package com.elvovel.livestory.MyProfile.editPreference.newEditInputFrag;

import okhttp3.ResponseBody;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;

public class NewUserInputPresenter implements NewUserInputContract.Presenter {

    private NewUserInputContract.View view;
    /**
     * Holds the in-flight request so dropView can cancel it; clear, unlike dispose, leaves the
     * container usable after a later takeView.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public ProgressDialogHelper2 progressDialog;
    @Inject
    public NewUserInputModel model;
    @Inject
    public ApiService service;
    @Inject
    public PreferenceTaskDataSource dataSource;
    @Inject
    public DataManager utility;

    @Override
    public void takeView(Object view) {
        // Throws ClassCastException if the object does not implement NewUserInputContract.View.
        this.view = (NewUserInputContract.View) view;

    }


    @Override
    public void dropView() {
        this.view = null;
        compositeDisposable.clear();
    }

    /**
     * The message text comes from the view itself through getErrorTitle.
     */
    @Override
    public void showError() {
        if (view != null) {
            view.showError(view.getErrorTitle());
        }
    }

    @Override
    public void updatePreference(String prefId, String values) {
        progressDialog.hide();
        service.putPreferences(dataSource.getToken(), model.getLanguage(), model.getParams(prefId, model.formatValues(values)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        progressDialog.cancel();
                        try {
                            // Only status 200 counts as success; any other code, such as 201 or
                            // 204, is reported with the message model.getError returns.
                            if (response.code() == 200) {
                                if (view != null)
                                    view.onApiSuccess();
                            } else {
                                if (view != null)
                                    view.showError(model.getError(response));
                            }
                        } catch (Exception e) {

                            // An exception from the success or error handling, including one
                            // thrown by the view, is reported as its message.
                            if (view != null)
                                view.showError(e.getMessage());
                        }
                    }

                    // Transport failures and other errors of the call arrive here; the dialog is
                    // cancelled on this path too.
                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                        if (view != null)
                            view.showError(e.getMessage());
                    }
                });
    }
}
