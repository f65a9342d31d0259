package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.elvovel.livestory.R;

import java.util.Iterator;

/**
 * Handles a tap on a language row. It makes that row the only selected language and reports the
 * code to the list listener.
 */
public final class LanguageItemClickListener implements ItemClickListener {
    public final LanguageItemPresenter presenter;

    public LanguageItemClickListener(LanguageItemPresenter languageItemPresenter) {
        this.presenter = languageItemPresenter;
    }

    @Override
    public final void onItemClick(View view, int i) {
        LanguageItemPresenter languageItemPresenter = this.presenter;
        if (view.getId() == R.id.ll_root) {
            String str = "";
            if (languageItemPresenter.view != null) {
                LanguageListPresenterImpl languageListPresenterImpl = (LanguageListPresenterImpl) languageItemPresenter.view;
                Iterator<LanguageItem> it = languageListPresenterImpl.model.languages.iterator();
                // All rows are cleared first, so at most one language stays selected.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    it.next().setSelected(false);
                }
                // If the position is out of range, the exception is caught. In that case every row
                // stays unselected and str stays empty.
                try {
                    languageListPresenterImpl.model.languages.get(i).setSelected(true);
                    str = languageListPresenterImpl.model.languages.get(i).getLanguageCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty or missing code is never passed to setNewLanguage. notifyChanged still
                // runs, so the cleared selection gets redrawn.
                if (!TextUtils.isEmpty(str) && languageListPresenterImpl.listener != null) {
                    languageListPresenterImpl.listener.setNewLanguage(str);
                }
                if (languageListPresenterImpl.listener != null) {
                    languageListPresenterImpl.listener.notifyChanged();
                }
            }
        }
    }
}
