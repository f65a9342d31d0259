/*
 * Builds a new ChatRepository on each get call, setting its data manager, profile list and list
 * presenter from the three providers, each queried once per call.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SessionFactory2 implements Provider<ChatRepository> {
   public final Provider<ArrayList<UserProfile2>> itemSource;
   public final Provider<ListPresenter> helperSource;
   public final Provider<DataManager> sessionSource;

   /**
    * Argument order is session, items, helper, which differs from the field declaration order.
    */
   public SessionFactory2(
      Provider<DataManager> sessionSource,
      Provider<ArrayList<UserProfile2>> itemSource,
      Provider<ListPresenter> helperSource
   )
   {
      this.sessionSource = sessionSource;
      this.itemSource = itemSource;
      this.helperSource = helperSource;
   }

   @Override
   public ChatRepository get() {
      ChatRepository repository = new ChatRepository();
      repository.dataManager = this.sessionSource.get();
      // The list comes straight from its provider, so whether repositories share one list depends
      // on that provider.
      repository.profiles = this.itemSource.get();
      repository.listPresenter = this.helperSource.get();
      return repository;
   }
}
