/*
 * Handles clicks in the language list. A click on the row root marks only the clicked language as
 * selected in the presenter's language store, passes that language's code to the view's
 * setNewLanguage, and then asks the view to redraw the list. Clicks on other view ids, or clicks
 * while the adapter has no view, change nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.elvovel.livestory.R;

import java.util.Iterator;

public final class LanguageItemClickListener implements ItemClickListener {
    public final LanguageAdapter presenter;

    public LanguageItemClickListener(LanguageAdapter languageItemPresenter) {
        this.presenter = languageItemPresenter;
    }

    @Override
    public final void onItemClick(int viewId, int i) {
        LanguageAdapter languageItemPresenter = this.presenter;
        if (viewId == R.id.ll_root) {
            String str = "";
            if (languageItemPresenter.view != null) {
                LanguagePresenter languageListPresenterImpl = (LanguagePresenter) languageItemPresenter.view;
                Iterator<LanguageItem> it = languageListPresenterImpl.languageStore.languages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    // Clearing every item first leaves at most the clicked item selected.
                    it.next().setSelected(false);
                }
                // An out-of-range position is caught and printed; every item is then left
                // unselected and str stays empty.
                try {
                    languageListPresenterImpl.languageStore.languages.get(i).setSelected(true);
                    str = languageListPresenterImpl.languageStore.languages.get(i).getLanguageCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty or missing code is never passed to setNewLanguage.
                // notifyLanguagesChanged still runs, so the cleared selection gets redrawn.
                if (!TextUtils.isEmpty(str) && languageListPresenterImpl.view != null) {
                    languageListPresenterImpl.view.setNewLanguage(str);
                }
                if (languageListPresenterImpl.view != null) {
                    languageListPresenterImpl.view.notifyLanguagesChanged();
                }
            }
        }
    }
}
