/*
 * Holds the current answer for one preference screen and saves it to the server. A single-choice
 * answer lives in selected_data and a multiple-choice answer lives in data_array. The fragment
 * seeds them through initSelectionList and replaces them through updateSelection after each
 * change. updatePreference encodes the choice, or an empty answer for "not to say", as a JSON
 * array string and sends it through service.putPreferences with the token from dataSource. The
 * result goes back to the view that takeView attached. dropView detaches that view and disposes
 * any pending request.
 */
package com.elvovel.livestory.MyProfile.editPreference.newListScrollerFrag;

import okhttp3.ResponseBody;
import com.elvovel.livestory.data.model.Generic;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

import unnamed.ApiService;
import unnamed.DataManager;
import unnamed.ProgressDialogHelper2;

public class NewListdataFrgPresenter implements NewListdataFrgContract.Presenter {

    public ProgressDialogHelper2 progressDialog;
    public PreferenceTaskDataSource dataSource;

    public NewListdataFrgModel model;

    public ApiService service;

    public DataManager utility;

    private NewListdataFrgContract.View view;
    /**
     * Single-choice answer. It keeps its initial value until a selection is recorded.
     */
    private String selected_data = "";

    private final CompositeDisposable compositeDisposable;
    /**
     * Multiple-choice answers. It is also cleared by updateSelection in single mode.
     */
    private final ArrayList<String> data_array;

    public NewListdataFrgPresenter() {
        compositeDisposable = new CompositeDisposable();
        data_array = new ArrayList<>();
    }

    @Override
    public void initSelectionList(ArrayList<String> selected_data_list, int seletionType) {
        // A null or empty list leaves both stores unchanged.
        if (selected_data_list == null || selected_data_list.isEmpty()) {
            return;
        }

        if (seletionType == 1) {
            this.data_array.addAll(selected_data_list);  //multi
        } else {
            // In single mode only the first saved value is used.
            this.selected_data = selected_data_list.get(0);   //single
        }

    }

    @Override
    public ArrayList<String> getMultiSelectedData() {
        return this.data_array;
    }

    @Override
    public String getSingleSelectedData() {
        return this.selected_data;
    }

    @Override
    public void addSingleSelection(String selected_data) {
        this.selected_data = selected_data;
    }

    @Override
    public boolean addSelection(String option) {

        // Rejects duplicates and returns whether the option was added.
        if (!data_array.contains(option)) {
            this.data_array.add(option);   //multi
            return true;
        }
        return false;
    }

    @Override
    public void removeSelection(String option) {
        this.data_array.remove(option);   //multi
    }

    @Override
    public void takeView(Object view) {
        this.view = (NewListdataFrgContract.View) view;
    }

    @Override
    public void dropView() {
        this.view = null;
        // clear() disposes pending subscriptions but keeps the composite usable, so the same
        // presenter can take a view and send again.
        compositeDisposable.clear();
    }

    @Override
    public void updateSelection(ArrayList<ListData> options_list_data, int seletionType) {
        ArrayList<String> temp_selection = new ArrayList<>();
        for (ListData l : options_list_data) {
            if (l.isSelected()) {
                temp_selection.add(l.getOption());
            }
        }
        // data_array is emptied in both modes, so isDataExist is false in single mode after any
        // update. In single mode the old value stays if nothing is ticked. For example, rows A on,
        // B off and C on in multiple mode give data_array [A, C].
        this.data_array.clear();
        if (seletionType == 1) {
            this.data_array.addAll(temp_selection);  //multi
        } else {
            if (!temp_selection.isEmpty()) {
                this.selected_data = temp_selection.get(0);   //single
            }


        }

    }

    @Override
    public void updatePreference(String refId, int seletionType, boolean IsPereferedNotSay) {
        ArrayList<String> temp = new ArrayList<>();
        // In multiple mode "not to say" gives an empty list, which is sent as []. In single mode
        // temp always gets exactly one entry, either the choice or a blank one, so temp.get(0)
        // below cannot fail.
        if (seletionType == 1) {

            if (!IsPereferedNotSay) {
                temp.addAll(data_array);
            } else {
                temp.addAll(new ArrayList<>());
            }

        } else {
            if (!IsPereferedNotSay) {
                temp.add(selected_data);
            } else {
                temp.add("");
            }
            //single
        }

        //temp collected
        this.progressDialog.show();  //show loading
        String values;
        // The request body is temp, so "not to say" clears the answer the server holds.
        if (seletionType == 1) {
            values = model.multiSelectionValues(temp);
        } else {
            values = model.seingleSelectionValues(temp.get(0));
        }
        // The language comes from the model and the parameters from getParams. The body is the
        // JSON array built above.
        service.putPreferences(dataSource.getToken(), model.getLanguage(), model.getParams(refId, values))
                .subscribeOn(Schedulers.io()) //the observable is created on io thread
                .observeOn(AndroidSchedulers.mainThread()) //subscriber is observed on main thread
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> responseBody) {
                        // Cancelled before anything else, in both the success and the error path.
                        progressDialog.cancel();
                        String ress;
                        try {
                            // Only 200 counts as success. Any other code, even 201, is passed to
                            // model.getError and shown as an error.
                            if (responseBody.code() == 200) {


                                // Any exception from reading or parsing the body lands in the
                                // catch below and is shown as an error.
                                String st = responseBody.body().string();

                                Generic generic = utility.getGson().fromJson(st, Generic.class);

                                if (view != null) {
                                    // The view receives temp, the values that were sent, not
                                    // values read back from the response.
                                    view.updatePreferenceData(temp);
                                }
                            } else {
                                if (view != null) {


                                    ress = model.getError(responseBody);

                                    view.showError(ress);


                                }
                            }

                        } catch (Exception e) {  //custom error handling
                            if (view != null) {
                                view.showError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.cancel();
                        // The view may already be detached, in which case the error is dropped.
                        if (view == null) {
                            return;
                        }
                        view.showError(e.getMessage());
                    }
                });
    }


    @Override
    public boolean isDataExist() {
        // Only data_array is checked, so the answer matters for multiple choice only.
        return this.data_array.size() > 0;
    }

}
