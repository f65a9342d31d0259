/*
 * Builds a new BoostModel on each get call, filling its data manager, state and item list from the
 * three injected providers.
 */
package unnamed;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ItemListFactory implements Provider<BoostModel> {
   public final Provider<ArrayList<ListItem2>> itemSource;
   public final Provider<DataManager> sessionSource;
   public final Provider<BoostState> stateSource;

   /**
    * Parameter order is session, state, items, which differs from the field declaration order, so
    * callers must pass providers in this order.
    */
   public ItemListFactory(
      Provider<DataManager> sessionSource,
      Provider<BoostState> stateSource,
      Provider<ArrayList<ListItem2>> itemSource
   )
   {
      this.sessionSource = sessionSource;
      this.stateSource = stateSource;
      this.itemSource = itemSource;
   }

   @Override
   public BoostModel get() {
      // Each provider is queried once per call, so whether models share these parts depends on
      // those providers.
      BoostModel model = new BoostModel();
      model.dataManager = this.sessionSource.get();
      model.state = this.stateSource.get();
      model.items = this.itemSource.get();
      return model;
   }
}
