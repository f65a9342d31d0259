package unnamed;

import com.suresh.innapp_purches.InnAppSdk;

/**
 * The app's listener for the store details of the plans it sells.
 */
public interface ProductListCallbackContract extends InnAppSdk.DetailsCallback {
}
