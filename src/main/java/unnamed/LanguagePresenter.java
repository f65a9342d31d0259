/*
 * Presenter for the language list. loadItems marks as selected each language whose code equals the
 * ISO code stored in preferences and clears the flag on the rest, then hides progress; init
 * applies the font and dispose clears pending subscriptions. languageStore must be assigned before
 * loadItems, while view may be null.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class LanguagePresenter implements LanguagePresenterContract,
        LifecycleCallbacks, AdapterCallback {
    public LanguageList languageStore;
    public LanguageView view;
    public final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void loadItems() {
        LanguageList languageStore = this.languageStore;
        // Mark only the language matching the stored ISO code as selected.
        for (LanguageItem item : languageStore.languages) {
            // The stored code is fetched anew for each item; a null language code throws, and
            // items sharing a code all end up selected.
            if (item.getLanguageCode().equals(languageStore.preferenceSource.getSelectedLanguageIso())) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void dispose() {
        disposables.clear();
    }

    @Override
    public void init() {
        if (view != null) view.applyFont();
    }

    @Override
    public void onStop() {}

    @Override
    public void setAdapterCallback(AdapterHolder holder) {
        holder.setAdapterCallback(this);
    }

    @Override
    public void notifyDataChanged() {}

}
