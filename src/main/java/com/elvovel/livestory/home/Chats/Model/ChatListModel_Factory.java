/*
 * Builds a fully wired ChatListModel on request. It holds one Provider per dependency, creates the
 * model with its no-argument constructor, then asks each provider for a value and hands it to the
 * matching static setter in ChatListModel_MembersInjector. Those static methods are the one place
 * that writes the model's fields, so the factory and the injector fill instances the same way.
 * Callers either construct the factory directly or go through create, which only calls the
 * constructor.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.app.Activity;

import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import java.util.ArrayList;

import javax.inject.Provider;

import unnamed.DataManager;

/**
 * Acting as a Provider lets anything that needs a ChatListModel call get() without knowing its ten
 * dependencies.
 */
public final class ChatListModel_Factory implements Provider<ChatListModel> {
    /**
     * Each provider is stored untouched and is only asked for a value inside get(), so nothing is
     * resolved while the factory is being built.
     */
    private final Provider<ChatListAdapter> chatListAdapterProvider;
    private final Provider<ArrayList<ChatListData>> matchedListProvider;
    private final Provider<ArrayList<ChatListItem>> chatListProvider;
    private final Provider<DataManager> utilityProvider;
    private final Provider<CouchDbController> couchDbControllerProvider;
    private final Provider<Activity> contextProvider;
    private final Provider<ArrayList<String>> reportReasonListProvider;
    private final Provider<CoinBalanceHolder> coinBalanceHolderProvider;
    private final Provider<PreferenceTaskDataSource> dataSourceProvider;
    private final Provider<CoinConfigWrapper> coinConfigWrapperProvider;

    /**
     * The argument order must match create and the field order. Every argument is kept as given,
     * with no null check.
     */
    public ChatListModel_Factory(Provider<ChatListAdapter> chatListAdapterProvider,
            Provider<ArrayList<ChatListData>> matchedListProvider,
            Provider<ArrayList<ChatListItem>> chatListProvider,
            Provider<DataManager> utilityProvider,
            Provider<CouchDbController> couchDbControllerProvider,
            Provider<Activity> contextProvider,
            Provider<ArrayList<String>> reportReasonListProvider,
            Provider<CoinBalanceHolder> coinBalanceHolderProvider,
            Provider<PreferenceTaskDataSource> dataSourceProvider,
            Provider<CoinConfigWrapper> coinConfigWrapperProvider) {
        this.chatListAdapterProvider = chatListAdapterProvider;
        this.matchedListProvider = matchedListProvider;
        this.chatListProvider = chatListProvider;
        this.utilityProvider = utilityProvider;
        this.couchDbControllerProvider = couchDbControllerProvider;
        this.contextProvider = contextProvider;
        this.reportReasonListProvider = reportReasonListProvider;
        this.coinBalanceHolderProvider = coinBalanceHolderProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.coinConfigWrapperProvider = coinConfigWrapperProvider;
    }

    public static ChatListModel_Factory create(
            Provider<ChatListAdapter> chatListAdapterProvider,
            Provider<ArrayList<ChatListData>> matchedListProvider,
            Provider<ArrayList<ChatListItem>> chatListProvider,
            Provider<DataManager> utilityProvider,
            Provider<CouchDbController> couchDbControllerProvider,
            Provider<Activity> contextProvider,
            Provider<ArrayList<String>> reportReasonListProvider,
            Provider<CoinBalanceHolder> coinBalanceHolderProvider,
            Provider<PreferenceTaskDataSource> dataSourceProvider,
            Provider<CoinConfigWrapper> coinConfigWrapperProvider) {
        return new ChatListModel_Factory(chatListAdapterProvider, matchedListProvider, chatListProvider, utilityProvider, couchDbControllerProvider, contextProvider, reportReasonListProvider, coinBalanceHolderProvider, dataSourceProvider, coinConfigWrapperProvider);
    }

    /**
     * Returns a model whose injected fields are still unset; it is only usable after the ten
     * inject calls in get() have run.
     */
    public static ChatListModel newInstance() {
        return new ChatListModel();
    }

    /**
     * Each call makes a new model and asks all ten providers once each. Whether those providers
     * hand back shared or fresh objects depends on their own binding, not on this class.
     */
    @Override
    public ChatListModel get() {
        ChatListModel instance = newInstance();
        // Fields are filled in a fixed order. If any provider throws, the half-filled instance is
        // dropped and the exception reaches the caller.
        ChatListModel_MembersInjector.injectChatListAdapter(instance, chatListAdapterProvider.get());
        ChatListModel_MembersInjector.injectMatchedList(instance, matchedListProvider.get());
        ChatListModel_MembersInjector.injectChatList(instance, chatListProvider.get());
        ChatListModel_MembersInjector.injectUtility(instance, utilityProvider.get());
        ChatListModel_MembersInjector.injectCouchDbController(instance, couchDbControllerProvider.get());
        ChatListModel_MembersInjector.injectContext(instance, contextProvider.get());
        ChatListModel_MembersInjector.injectReportReasonList(instance, reportReasonListProvider.get());
        ChatListModel_MembersInjector.injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
        ChatListModel_MembersInjector.injectDataSource(instance, dataSourceProvider.get());
        ChatListModel_MembersInjector.injectCoinConfigWrapper(instance, coinConfigWrapperProvider.get());
        return instance;
    }
}
