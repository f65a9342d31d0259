/*
 * Fills the dependency fields of a ChatListModel that already exists. injectMembers asks each of
 * its ten providers for a value and passes it to a static inject method, one per field, which
 * assigns it directly. ChatListModel_Factory.get also calls those static methods, so they are the
 * shared write path for the model's fields. Because assignment is direct, these fields must stay
 * non-private and in this package, and renaming or hiding one requires changing the matching
 * method here.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.app.Activity;

import com.elvovel.livestory.MqttChat.Database.CouchDbController;
import com.elvovel.livestory.data.model.CoinBalanceHolder;
import com.elvovel.livestory.data.model.coinCoinfig.CoinConfigWrapper;
import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

import dagger.MembersInjector;

import java.util.ArrayList;

import unnamed.DataManager;
import javax.inject.Provider;

/**
 * Used for a model built elsewhere, where only the fields need filling; creating the model is left
 * to the caller.
 */
public final class ChatListModel_MembersInjector implements MembersInjector<ChatListModel> {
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
     * The providers are kept without being called, and nothing is resolved until injectMembers
     * runs.
     */
    public ChatListModel_MembersInjector(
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

    /**
     * Returns the injector as its MembersInjector interface type and only forwards to the
     * constructor.
     */
    public static MembersInjector<ChatListModel> create(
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
        return new ChatListModel_MembersInjector(chatListAdapterProvider, matchedListProvider, chatListProvider, utilityProvider, couchDbControllerProvider, contextProvider, reportReasonListProvider, coinBalanceHolderProvider, dataSourceProvider, coinConfigWrapperProvider);
    }

    /**
     * Overwrites all ten fields, so any value set on the instance beforehand is replaced. Call it
     * once, before the model is used.
     */
    @Override
    public void injectMembers(ChatListModel instance) {
        // Uses the same order as ChatListModel_Factory.get. If a provider throws, the fields
        // before it stay assigned and the rest stay untouched.
        injectChatListAdapter(instance, chatListAdapterProvider.get());
        injectMatchedList(instance, matchedListProvider.get());
        injectChatList(instance, chatListProvider.get());
        injectUtility(instance, utilityProvider.get());
        injectCouchDbController(instance, couchDbControllerProvider.get());
        injectContext(instance, contextProvider.get());
        injectReportReasonList(instance, reportReasonListProvider.get());
        injectCoinBalanceHolder(instance, coinBalanceHolderProvider.get());
        injectDataSource(instance, dataSourceProvider.get());
        injectCoinConfigWrapper(instance, coinConfigWrapperProvider.get());
    }

    /**
     * Each static inject method is a plain assignment with no null check, so passing null leaves
     * that field null.
     */
    public static void injectChatListAdapter(ChatListModel instance, ChatListAdapter chatListAdapter) {
        instance.chatListAdapter = chatListAdapter;
    }

    /**
     * The list object itself is stored, so the model and whoever supplied it share the same list.
     */
    public static void injectMatchedList(ChatListModel instance, ArrayList<ChatListData> matchedList) {
        instance.matchedList = matchedList;
    }

    public static void injectChatList(ChatListModel instance, ArrayList<ChatListItem> chatList) {
        instance.chatList = chatList;
    }

    /**
     * The field is named utility even though it holds a DataManager; the model's code reaches it
     * by that name.
     */
    public static void injectUtility(ChatListModel instance, DataManager utility) {
        instance.utility = utility;
    }

    public static void injectCouchDbController(ChatListModel instance, CouchDbController couchDbController) {
        instance.couchDbController = couchDbController;
    }

    /**
     * The model keeps this Activity reference for as long as the model itself lives.
     */
    public static void injectContext(ChatListModel instance, Activity context) {
        instance.context = context;
    }

    public static void injectReportReasonList(ChatListModel instance, ArrayList<String> reportReasonList) {
        instance.reportReasonList = reportReasonList;
    }

    public static void injectCoinBalanceHolder(ChatListModel instance, CoinBalanceHolder coinBalanceHolder) {
        instance.coinBalanceHolder = coinBalanceHolder;
    }

    public static void injectDataSource(ChatListModel instance, PreferenceTaskDataSource dataSource) {
        instance.dataSource = dataSource;
    }

    public static void injectCoinConfigWrapper(ChatListModel instance, CoinConfigWrapper coinConfigWrapper) {
        instance.coinConfigWrapper = coinConfigWrapper;
    }
}
