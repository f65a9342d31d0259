/*
 * Handles the response to a register request for an FbLoginPresenter. The loading indicator is
 * hidden on every outcome. A 200 restores the view's state from the saved arguments, and a 403
 * shows the banned message.
 */
package unnamed;

import android.os.Bundle;

import com.elvovel.livestory.R;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Response;

public class RegisterResultObserver implements SingleObserver<Response<?>> {
    public final FbLoginPresenter owner;
    public final Bundle arguments;

    public RegisterResultObserver(FbLoginPresenter owner, Bundle arguments) {
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public void onError(Throwable t) {
        this.owner.loadingIndicator.hide();
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.disposables.add(d);
    }

    @Override
    public void onSuccess(Response<?> userResponse) {
        this.owner.loadingIndicator.hide();
        // Other response codes, like errors in onError, only hide the indicator and show nothing
        // to the user.
        if (userResponse.code() == 200) {
            if (this.owner.view != null) {
                this.owner.view.restoreState(this.arguments);
            }
        } else if (userResponse.code() == 403) {
            if (owner.view != null) {
                owner.view.showMessage(owner.activity.getString(R.string.banned_hard));
            }
        }
    }
}
