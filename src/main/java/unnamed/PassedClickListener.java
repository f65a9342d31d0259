/*
 * Forwards every click on the view it is set on to handleClick of the given PassedFrg's presenter,
 * which must be non-null by then.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.home.Prospects.Passed.PassedFrg;

public final class PassedClickListener implements View.OnClickListener {
    public final PassedFrg fragment;

    public PassedClickListener(PassedFrg passedFrg) {
        this.fragment = passedFrg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.presenter.handleClick();
    }
}
