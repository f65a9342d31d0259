/*
 * Click handler for a chat options sheet that unmatches the match item at the stored position
 * through the presenter, then cancels the sheet's bottom sheet dialog if one exists.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class UnmatchClickListener implements View.OnClickListener {
    public final ChatOptionDialog sheet;
    public final ChatOptionsCallback matchView;
    public final int position;

    public UnmatchClickListener(ChatOptionDialog sheet, ChatOptionsCallback matchView, int position) {
        this.sheet = sheet;
        this.matchView = matchView;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChatOptionDialog sheet = this.sheet;
        ChatOptionsCallback matchView = this.matchView;
        int position = this.position;
        Objects.requireNonNull(sheet);
        if (matchView != null) {
            // matchView must be a ChatListPresenter; the cast happens before the try, so only
            // failures from getMatchItem or unMatchMatchedUser are caught and logged, and the
            // sheet is still cancelled after them.
            ChatListPresenter presenter = (ChatListPresenter) matchView;
            try {
                presenter.unMatchMatchedUser(presenter.model.getMatchItem(position));
            } catch (Exception e) {
                Log.e("atadn", "unMatchMatchedUser: ", e);
                e.printStackTrace();
            }
        }
        if (sheet.bottomSheetDialog != null) {
            sheet.bottomSheetDialog.cancel();
        }
    }
}
