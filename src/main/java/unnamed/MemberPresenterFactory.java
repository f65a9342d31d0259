/*
 * Factory that builds a new CoinListAdapter on each get() call, from whatever the member list,
 * FontManager and DataManager providers return at that moment. The ChatModule passed to the
 * constructor is kept in a field, but get() does not use it.
 */
package unnamed;

import java.util.ArrayList;
import javax.inject.Provider;

public final class MemberPresenterFactory
    implements InstanceFactory<CoinListAdapter> {

  public final ChatModule module;
  public final Provider<ArrayList<UserProfile>> membersProvider;
  public final Provider<FontManager> userProvider;
  public final Provider<DataManager> settingsProvider;

  public MemberPresenterFactory(
      ChatModule module,
      Provider<ArrayList<UserProfile>> membersProvider,
      Provider<FontManager> userProvider,
      Provider<DataManager> settingsProvider) {
    this.module =  module;
    this.membersProvider = membersProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override 
  public CoinListAdapter get() {
    CoinListAdapter adapter =
    	new CoinListAdapter(
       		membersProvider.get(),

       		userProvider.get(),

       		settingsProvider.get());
    return adapter;
  }
}
