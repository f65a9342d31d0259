/*
 * Each get() pulls a member list, a FontManager and a DataManager from its three providers and
 * passes them, in that order, to a new UserListAdapter2. The module is only null-checked and never
 * handed to the adapter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new UserListAdapter2 on each get().
 */
public final class MatchListFactory implements Factory<UserListAdapter2> {
    public final ListModule module;
    public final Provider<ArrayList<MemberItem>> listProvider;
    public final Provider<FontManager> dataProvider;
    public final Provider<DataManager> prefsProvider;

    public MatchListFactory(ListModule module, Provider<ArrayList<MemberItem>> listProvider, Provider<FontManager> dataProvider, Provider<DataManager> prefsProvider) {
        this.module = module;
        this.listProvider = listProvider;
        this.dataProvider = dataProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public UserListAdapter2 get() {
        ArrayList<MemberItem> list = this.listProvider.get();
        FontManager fonts = this.dataProvider.get();
        DataManager prefs = this.prefsProvider.get();
        // The check runs after all three providers have been called, so a factory built with a
        // null module still triggers their work before throwing NullPointerException.
        Objects.requireNonNull(this.module);
        return new UserListAdapter2(list, fonts, prefs);
    }

}
