/*
 * Holds the broadcast list and a flat list of top spenders, and refreshes both from the first page
 * of live broadcasts. refresh requests on the io scheduler, handles the reply on the main thread,
 * parses it with the utility's Gson, refills the lists, redraws the adapter and tells the
 * presenter loading is done. The subscription goes into the presenter's disposables, so presenter
 * must be set before refresh.
 */
package unnamed;

import com.elvovel.livestory.AppController;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The broadcasts the live tab shows, the same list the watch screen pages through. refresh loads
 * the first page again from the server ({"data": [broadcast...]}).
 */
public class LiveBroadcastsModel extends BaseModel {
    /**
     * Sent as the limit; refresh always asks for offset 0, so only the first 20 broadcasts are
     * loaded.
     */
    public static final int PAGE_SIZE = 20;

    public ArrayList<BroadcastUser> broadcastUsers;
    /**
     * Three top spenders per broadcast, in list order: the watch screen reads those of position p
     * at 3p, 3p+1 and 3p+2.
     */
    public ArrayList<ParticipantProfile> topSpenders;
    public ApiService apiService;
    public PreferenceTaskDataSource preferences;
    public DataManager utility;
    public LiveBroadcastsPresenter presenter;
    public BroadcastAdapter adapter;

    public void refresh() {
        apiService.getLiveBroadcasts(PAGE_SIZE, 0, preferences.getToken(), getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        presenter.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        if (response.code() == 200) {
                            try {
                                BroadcastListResponse list = utility.getGson().fromJson(response.body().string(), BroadcastListResponse.class);
                                // Clearing happens only after parsing succeeds; a body that fails
                                // to parse throws before this line and leaves the old rows.
                                broadcastUsers.clear();
                                if (list.data != null) {
                                    broadcastUsers.addAll(list.data);
                                }
                                if (topSpenders != null) {
                                    topSpenders.clear();
                                    // Every broadcast gets exactly three slots, padded with empty
                                    // profiles. With two broadcasts, the first having one spender
                                    // and the second none, the list holds six entries, and
                                    // position 1 reads indexes 3 to 5.
                                    for (BroadcastUser user : broadcastUsers) {
                                        for (int rank = 0; rank < 3; rank++) {
                                            topSpenders.add(user.topSpenders != null && rank < user.topSpenders.size()
                                                    ? user.topSpenders.get(rank) : new ParticipantProfile());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (response.code() == 401) {
                            // An expired session logs out and returns before the adapter or the
                            // presenter is told.
                            AppController.getInstance().appLogout();
                            return;
                        } else {
                            // Any other status empties the list, which the presenter then reports
                            // as no broadcasts.
                            broadcastUsers.clear();
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        presenter.onBroadcastsLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request leaves the lists as they were but still ends the load.
                        presenter.onBroadcastsLoaded();
                    }
                });
    }

    public static class BroadcastListResponse {
        @SerializedName("data")
        public ArrayList<BroadcastUser> data;
    }
}
