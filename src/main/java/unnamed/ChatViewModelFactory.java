/*
 * Provider that creates a new MemberListPresenter for each get call and fills its public fields
 * from injected providers for the API service, a NetworkChecker, the preference data source, the
 * chat repository and the activity. A sixth provider, for a list of UserProfile2, is also queried
 * on every call. Because no instance is cached, each presenter receives whatever the underlying
 * providers hand out at that moment.
 */
package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ChatViewModelFactory implements Provider<MemberListPresenter> {
    public final Provider<ApiService> apiProvider;
    public final Provider<NetworkChecker> localDataProvider;
    public final Provider<PreferenceTaskDataSource> preferenceProvider;
    public final Provider<ChatRepository> repositoryProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<ArrayList<UserProfile2>> chatItemsProvider;

    public ChatViewModelFactory(Provider<ApiService> providerOfApiService, Provider<NetworkChecker> providerOfReachability, Provider<PreferenceTaskDataSource> providerOfPrefersDS, Provider<ChatRepository> providerOfRepository, Provider<Activity> providerOfActivity, Provider<ArrayList<UserProfile2>> providerOfChatItems) {
        this.apiProvider = providerOfApiService;
        this.localDataProvider = providerOfReachability;
        this.preferenceProvider = providerOfPrefersDS;
        this.repositoryProvider = providerOfRepository;
        this.activityProvider = providerOfActivity;
        this.chatItemsProvider = providerOfChatItems;
    }

    @Override
    public MemberListPresenter get() {
        // Fields are assigned only after the no-argument constructor returns, so the presenter's
        // constructor sees them as null.
        MemberListPresenter result = new MemberListPresenter();
        MemberListPresenter instance = result;
        instance.api = this.apiProvider.get();
        // The NetworkChecker provider supplies the presenter's connectivity field.
        instance.connectivity = this.localDataProvider.get();
        instance.preferences = this.preferenceProvider.get();
        // The ChatRepository instance is stored in the presenter's field named adapter.
        instance.adapter = this.repositoryProvider.get();
        instance.activity = this.activityProvider.get();
        // The list is resolved but not assigned to the presenter
        ArrayList<UserProfile2> arrayList = this.chatItemsProvider.get();
        return result;
    }
}
