/*
 * Bridges a StringCallback to the ProfileEditPresenter: each outcome hides the presenter's loader,
 * then, if a view is attached, passes on the error text or the result string along with the time
 * value fixed at construction.
 */
package unnamed;

public class ResultCallbackAdapter implements StringCallback {
    public final ProfileEditPresenter presenter;
    public final double time;

    public ResultCallbackAdapter(ProfileEditPresenter presenter, double time) {
        this.presenter = presenter;
        this.time = time;
    }

    @Override
    public void onError(String str) {
        presenter.loader.hide();
        StringResultListener listener = presenter.view;
        if (listener != null) {
            listener.onError(str);
        }
    }

    @Override
    public void onSuccess(String out) {
        presenter.loader.hide();
        StringResultListener listener = presenter.view;
        if (listener != null) {
            listener.onResult(out, this.time);
        }
    }
}
