/*
 * Sends one preference value to the server and reports the outcome to an attached PreferenceView2.
 * takeView attaches the view, while dropView detaches it, disposes pending requests and cancels
 * the progress helper. Every callback checks the view for null, so a reply arriving after dropView
 * changes no UI. Requests run on the io scheduler, and their replies are handled on the main
 * thread.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.elvovel.livestory.data.model.Generic;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONArray;

import retrofit2.Response;

public class PreferencePresenter2 implements PresenterContract {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public PreferenceView2 view;

    public ApiService apiService;

    public PreferenceTaskDataSource preferenceDataSource;

    public ProgressDialogHelper2 progressHelper;

    public DataManager dataManager;

    public BaseModel helper;

    @Override
    public void dropView() {
        view = null;
        // clear() disposes in-flight requests yet keeps the composite usable, so later
        // updatePreference calls can still add to it.
        disposables.clear();
        if (progressHelper != null) {
            progressHelper.cancel();
        }
    }

    @Override
    public void showError() {
        if (view != null) {
            view.showError(view.getErrorTitle());
        }
    }

    @Override
    public void takeView(Object view) {
        // The cast throws ClassCastException if the object passed in is not a PreferenceView2.
        this.view = (PreferenceView2) view;
    }

    @Override
    public void updatePreference(String prefId, final String value) {
        // The progress helper is shown before the request starts and cancelled again when it
        // finishes, on success or error.
        progressHelper.show();
        // The server takes a list even for one value; for example, value "25" is sent as
        // values=["25"] alongside pref_id.
        ArrayList<String> values = new ArrayList<>();
        values.add(value);
        apiService.putPreferences(preferenceDataSource.getToken(), helper.getLanguage(), StringHelper.mapOf("pref_id", prefId, "values", new JSONArray(values).toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Response<ResponseBody>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(Response<ResponseBody> response) {
                progressHelper.cancel();
                try {
                    // Only status 200 counts as success. Every other status, 401 included, goes to
                    // showError with the text from helper.getError, rather than logging out as the
                    // coin presenter does.
                    if (response.code() == 200) {
                        String jsonData = response.body().string();
                        Generic generic = dataManager.getGson().fromJson(jsonData, Generic.class);
                        if (view != null) {
                            view.onPreferenceUpdated(value);
                        }
                    } else {
                        if (view != null) {
                            view.showError(helper.getError(response));
                        }
                    }
                } catch (Exception e) {
                    // Failures reading or parsing the body end up here, for example an IOException
                    // from body().string(), and show their message.
                    if (view != null) {
                        view.showError(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                progressHelper.cancel();
                if (view != null) {
                    view.showError(e.getMessage());
                }
            }
        });
    }
}
