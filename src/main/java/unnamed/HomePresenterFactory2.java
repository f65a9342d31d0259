/*
 * Dagger factory that builds a new HomePresenter on each get() call, taking one value from each of
 * its four providers as constructor arguments. The stored PresenterModule is only null-checked and
 * plays no other part in building the presenter.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class HomePresenterFactory2 implements Factory<HomePresenter> {
	public final PresenterModule module;
	
	public final Provider<Activity> activityProvider;

	public final Provider<FontManager> dataProvider;

	public final Provider<DataManager> dataManagerProvider;

	public final Provider<PreferenceTaskDataSource> sourceProvider;

	public HomePresenterFactory2(PresenterModule presenterModule, Provider<Activity> provider, Provider<FontManager> provider2, Provider<DataManager> provider3, Provider<PreferenceTaskDataSource> provider4) {
		this.module = presenterModule;
		this.activityProvider = provider;
		this.dataProvider = provider2;
		this.dataManagerProvider = provider3;
		this.sourceProvider = provider4;
	}

	@Override
	public HomePresenter get() {
		PresenterModule presenterModule = this.module;
		
		Activity activity = this.activityProvider.get();
		FontManager fontManager = this.dataProvider.get();
		DataManager dataManager = this.dataManagerProvider.get();
		PreferenceTaskDataSource preferenceTaskDataSource = this.sourceProvider.get();
		
		// Throws NullPointerException for a null module, but only after all four providers have
		// already been queried.
		Objects.requireNonNull(presenterModule);
		
		return new HomePresenter(activity, fontManager, dataManager, preferenceTaskDataSource);
	}
}
