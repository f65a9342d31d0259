package unnamed;

import com.suresh.innapp_purches.InnAppSdk;

/**
 * The app's listener for the outcome of an in-app purchase.
 */
public interface PurchaseCallback extends InnAppSdk.PurchaseListener {
}
