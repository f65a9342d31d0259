/*
 * Geocodes a typed name on the io scheduler through CustomLocHelper, then on the main thread
 * stores the result in selected and passes it to the attached view. Any miss or failure leaves
 * selected null.
 */
package unnamed;

import android.location.Address;

import com.elvovel.livestory.locationMap.CustomLocActivity;
import com.elvovel.livestory.locationMap.SelectedLocationHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Looks up the place the user typed and keeps the one found, so the screen can return it.
 */
public class CustomLocPresenter {
    public CustomLocActivity view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SelectedLocationHolder selected;

    public void findPlace(CustomLocHelper helper, String name) {
        disposables.add(Single.fromCallable(() -> {
                    Address address = helper.findPlace(name);
                    // No match becomes a holder with a null latitude instead of an error, so the
                    // success branch below handles it.
                    return address == null ? new SelectedLocationHolder("", null, null)
                            : new SelectedLocationHolder(helper.titleOf(address), address.getLatitude(), address.getLongitude());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder -> {
                    // A null latitude marks the no-match holder, which is turned into null so
                    // callers see one "nothing found" value.
                    selected = holder.getLatitude() == null ? null : holder;
                    if (view != null)
                        view.showPlace(selected);
                }, error -> {
                    selected = null;
                    if (view != null)
                        view.showPlace(null);
                }));
    }

    public void dropView() {
        view = null;
        // clear() cancels lookups still running but keeps the container usable, so findPlace can
        // run again once a new view is set.
        disposables.clear();
    }
}
