/*
 * Sends the options a list question has picked and tells the screen once the server has accepted
 * them. A screen attaches with takeView, replaces the picks through updateSelection, and calls
 * selectItem to save them. The reply is handled on the main thread and reaches the view only while
 * one is attached. dropView detaches the view and cancels any request in flight through the shared
 * disposables.
 */
package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import org.json.JSONArray;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Keeps the options picked on a list question and saves them: PUT /preferences with
 * {pref_id, values: JSON array string}. The page moves on once the server took them.
 */
public class SelectionPresenter implements SelectionView {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public OptionSelectionCallback view;
    public ApiService apiService;
    public PreferenceTaskDataSource preferenceDataSource;
    public ProgressDialogHelper2 progressHelper;
    public BaseModel helper;
    /**
     * The current picks. updateSelection replaces the whole list, and getMultiSelectedData returns
     * this same list, so a caller's edits to it change the picks.
     */
    public ArrayList<String> selected = new ArrayList<>();
    public int selectionType;

    @Override
    public void takeView(Object view) {
        this.view = (OptionSelectionCallback) view;
    }

    @Override
    public void dropView() {
        view = null;
        disposables.clear();
        if (progressHelper != null) {
            progressHelper.cancel();
        }
    }

    @Override
    public boolean isDataExist() {
        return !selected.isEmpty();
    }

    @Override
    public void updateSelection(ArrayList<String> data, int type) {
        // Copied, so later changes to the caller's list do not alter the picks.
        selected = new ArrayList<>(data);
        selectionType = type;
    }

    @Override
    public String getSingleSelectedData() {
        return selected.isEmpty() ? "" : selected.get(0);
    }

    @Override
    public ArrayList<String> getMultiSelectedData() {
        return selected;
    }

    @Override
    public void selectItem(String prefId, int type) {
        // Type 0 sends only the first pick, and any other type sends all of them. With picks [a,
        // b], type 0 sends ["a"] and type 1 sends ["a","b"]; with no picks, type 0 sends [].
        final ArrayList<String> values = type == 0 ? new ArrayList<>() : new ArrayList<>(selected);
        if (type == 0 && !selected.isEmpty())
            values.add(getSingleSelectedData());
        progressHelper.show();
        apiService.putPreferences(preferenceDataSource.getToken(), helper.getLanguage(),
                StringHelper.mapOf("pref_id", prefId, "values", new JSONArray(values).toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        progressHelper.cancel();
                        if (view == null)
                            return;
                        // Only 200 counts as saved. The view is told the values held in the final
                        // list, which are the ones sent, even if the picks change while the
                        // request runs.
                        if (response.code() == 200) {
                            view.onSelectionConfirmed(values);
                        } else {
                            view.showError(helper.getError(response));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressHelper.cancel();
                        if (view != null)
                            view.showError(e.getMessage());
                    }
                });
    }
}
