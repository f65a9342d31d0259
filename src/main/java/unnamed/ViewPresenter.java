/*
 * Minimal presenter: takeView casts and stores the view, and dropView clears pending subscriptions
 * but keeps the view reference.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class ViewPresenter implements MvpPresenter {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public ApiService repository;
    public MvpView view;


    @Override
    public void takeView(Object view) {
        this.view = (MvpView) view;
    }

    @Override
    public void dropView() {
        disposables.clear();
    }

}
