package unnamed;

import android.app.Activity;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Builds a MemberListPresenter by pulling each dependency from its provider at creation time.
 */
public final class ChatViewModelFactory implements Provider<MemberListPresenter> {
    public final ActivityProvider<ApiService> apiProvider;
    public final ActivityProvider<NetworkChecker> localDataProvider;
    public final ActivityProvider<PreferenceTaskDataSource> preferenceProvider;
    public final ActivityProvider<ChatRepository> repositoryProvider;
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<ArrayList<UserProfile2>> chatItemsProvider;

    public ChatViewModelFactory(ActivityProvider<ApiService> providerOfApiService, ActivityProvider<NetworkChecker> providerOfReachability, ActivityProvider<PreferenceTaskDataSource> providerOfPrefersDS, ActivityProvider<ChatRepository> providerOfRepository, ActivityProvider<Activity> providerOfActivity, ActivityProvider<ArrayList<UserProfile2>> providerOfChatItems) {
        this.apiProvider = providerOfApiService;
        this.localDataProvider = providerOfReachability;
        this.preferenceProvider = providerOfPrefersDS;
        this.repositoryProvider = providerOfRepository;
        this.activityProvider = providerOfActivity;
        this.chatItemsProvider = providerOfChatItems;
    }

    @Override
    public MemberListPresenter get() {
        // Fields are set directly rather than through a constructor, so every provider is asked
        // for a value on each get.
        MemberListPresenter result = new MemberListPresenter();
        MemberListPresenter instance = result;
        instance.api = this.apiProvider.get();
        instance.connectivity = this.localDataProvider.get();
        instance.preferences = this.preferenceProvider.get();
        instance.adapter = this.repositoryProvider.get();
        instance.activity = this.activityProvider.get();
        // The list is resolved but not assigned to the presenter
        ArrayList<UserProfile2> arrayList = this.chatItemsProvider.get();
        return result;
    }
}
