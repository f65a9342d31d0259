/*
 * Creates a fresh MemberListPresenterImpl on every get() call and injects six dependencies into
 * its public fields, each pulled from its own provider at that moment. Several provider fields
 * have names that differ from the presenter fields they fill, so get() is the reference for which
 * provider feeds which field.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import javax.inject.Provider;

public final class HomePresenterFactory implements Provider<MemberListPresenterImpl> {
  public final Provider<ProfileFeedLoader> model;
  public final Provider<PreferenceTaskDataSource> preferences;
  public final Provider<NetworkChecker> taskRepository;
  public final Provider<RxBus> analytics;
  public final Provider<ApiService> apiService;
  public final Provider<Activity> activity;

  public HomePresenterFactory(Provider<ProfileFeedLoader> model, Provider<PreferenceTaskDataSource> preferences, Provider<NetworkChecker> taskRepository, Provider<RxBus> analytics, Provider<ApiService> apiService, Provider<Activity> activity) {
    this.model = model;
    this.preferences = preferences;
    this.taskRepository = taskRepository;
    this.analytics = analytics;
    this.apiService = apiService;
    this.activity = activity;
  }

  @Override
  public MemberListPresenterImpl get() {
    MemberListPresenterImpl instance = new MemberListPresenterImpl();
    // The provider held in model fills the presenter's adapter field, analytics fills eventSource
    // and apiService fills memberRepository.
    instance.adapter = model.get();
    instance.preferences = preferences.get();
    // The provider named taskRepository supplies the NetworkChecker used as the network monitor.
    instance.networkMonitor = taskRepository.get();
    instance.eventSource = analytics.get();
    instance.memberRepository = apiService.get();
    instance.activity = activity.get();
    return instance;
  }
}
