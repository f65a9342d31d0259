/*
 * Dagger Factory that assembles a UserCardPresenter by hand rather than through a constructor. The
 * constructor stores seven providers. Each get call creates a new presenter, then assigns its
 * dataRepository, activity, indicateState, userItems and preferences fields from those providers.
 * Nothing is cached, so two get calls return distinct presenters holding whatever the providers
 * supplied at each moment.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;
import com.elvovel.livestory.home.Discover.Model.UserItemPojo;

import dagger.internal.Factory;

import java.util.ArrayList;
import javax.inject.Provider;

/**
 * Builds a UserCardPresenter by pulling each dependency from its provider on every get call.
 */
public final class PresenterFactory implements Factory<UserCardPresenter> {
    /**
     * Supplies the presenter's dataRepository field, despite the provider's name.
     */
    public final Provider<UserItemList> taskSourceProvider;
    public final Provider<CoinConfigWrapper> coinConfigProvider;
    public final Provider<Activity> activityProvider;
    /**
     * Supplies the presenter's indicateState field.
     */
    public final Provider<ImageIndicatorState> presenterDepsProvider;
    public final Provider<ArrayList<UserItemPojo>> userItemsProvider;
    public final Provider<SpendCoinsDialog> sessionProvider;
    public final Provider<PreferenceTaskDataSource> preferenceProvider;

    public PresenterFactory(Provider<UserItemList> taskSourceProvider, Provider<CoinConfigWrapper> coinConfigProvider, Provider<Activity> activityProvider, Provider<ImageIndicatorState> presenterDepsProvider,Provider<ArrayList<UserItemPojo>> userItemsProvider,
    Provider<SpendCoinsDialog> sessionProvider,
    Provider<PreferenceTaskDataSource> preferenceProvider) {
        this.taskSourceProvider=taskSourceProvider;
        this.coinConfigProvider=coinConfigProvider;
        this.activityProvider=activityProvider;
        this.presenterDepsProvider=presenterDepsProvider;
        this.userItemsProvider=userItemsProvider;
        this.sessionProvider=sessionProvider;
        this.preferenceProvider=preferenceProvider;
    }


    /**
     * Every provider's get is called once per call, in field order.
     */
    @Override
    public UserCardPresenter get() {
        // The presenter is built with no arguments and its fields are assigned afterwards, so they
        // are still unset while its constructor runs.
        UserCardPresenter presenter=new UserCardPresenter();
        presenter.dataRepository=taskSourceProvider.get();
        CoinConfigWrapper coinWrapper=coinConfigProvider.get();
        presenter.activity=activityProvider.get();
        presenter.indicateState=presenterDepsProvider.get();
        presenter.userItems=userItemsProvider.get();
        SpendCoinsDialog session= sessionProvider.get();
        presenter.preferences=preferenceProvider.get();
        return presenter;
    }
}
