/*
 * Stand-in for the in-app billing library (com.suresh.innapp_purches): a store that sells nothing
 * and completes no purchase. Product details come back empty and every purchase fails, so the app
 * always sees an unpaid user. Only a test's own call of addProduct or setPurchaseToken makes it
 * answer otherwise. Results arrive on the main thread, after the call returns, as a store's would.
 */
package com.suresh.innapp_purches;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InnAppSdk {

    /** INNAPP: a one-time product (coin packs); SUB: a subscription. */
    public enum Type {
        INNAPP, SUB
    }

    /** Receives the store details of the products asked for. */
    public interface DetailsCallback {
        void onSkuDetailsLoaded(List<SkuDetails> details, List<String> productIds);
    }

    /** Receives the outcome of a purchase. */
    public interface PurchaseListener {
        void onSuccess(String productId, TransactionDetails details);

        void onError(String message, String code);
    }

    private static final InnAppSdk VENDOR = new InnAppSdk();

    private final Map<String, SkuDetails> products = new LinkedHashMap<>();
    private final Map<String, TransactionDetails> ownedSubscriptions = new LinkedHashMap<>();
    private String purchaseToken;

    private InnAppSdk() {
    }

    public static InnAppSdk getVendor() {
        return VENDOR;
    }

    /**
     * Hands the callback the details of those asked products the store sells (none unless a test
     * added them), with the ids that were asked for.
     */
    public void getProductDetails(Activity activity, List<String> productIds, Type type, DetailsCallback callback) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (this) {
            for (String productId : productIds) {
                SkuDetails details = products.get(productId);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        post(() -> callback.onSkuDetailsLoaded(found, productIds));
    }

    /** getProductDetails under the R8 name the app calls. */
    public void a(Activity activity, List<String> productIds, Type type, DetailsCallback callback) {
        getProductDetails(activity, productIds, type, callback);
    }

    /** getProductDetails under the other name the app calls. */
    public void loadProducts(Activity activity, List<String> productIds, Type type, DetailsCallback callback) {
        getProductDetails(activity, productIds, type, callback);
    }

    /**
     * Buys a product for the user named in payload. It fails with BILLING_UNAVAILABLE unless a
     * test set a purchase token; then it succeeds with that token, and a subscription bought so
     * becomes owned.
     */
    public void purchase(Activity activity, String productId, Type type, String payload, PurchaseListener callback) {
        TransactionDetails details;
        synchronized (this) {
            if (purchaseToken == null) {
                details = null;
            } else {
                details = new TransactionDetails(productId, purchaseToken);
                if (type == Type.SUB) {
                    ownedSubscriptions.put(productId, details);
                }
            }
        }
        if (details == null) {
            post(() -> callback.onError("Billing is not available, the purchase was not made.", "BILLING_UNAVAILABLE"));
        } else {
            post(() -> callback.onSuccess(productId, details));
        }
    }

    /** purchase under the R8 name the app calls. */
    public void b(Activity activity, String productId, Type type, String payload, PurchaseListener callback) {
        purchase(activity, productId, type, payload, callback);
    }

    /**
     * Whether an activity result belongs to a purchase flow of this store; it opens no screen of
     * its own, so none does.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** handleActivityResult under the R8 name the app calls. */
    public boolean e(int requestCode, int resultCode, Intent data) {
        return handleActivityResult(requestCode, resultCode, data);
    }

    /** The product ids of the subscriptions the user owns. */
    public synchronized List<String> getOwenSubscription() {
        return new ArrayList<>(ownedSubscriptions.keySet());
    }

    /** The purchase of an owned subscription, or null when the user does not own it. */
    public synchronized PurchaseInfo d(String productId) {
        TransactionDetails details = ownedSubscriptions.get(productId);
        return details == null ? null : new PurchaseInfo(new PurchaseInfo.ResponseData(details.purchaseToken, productId));
    }

    /** For tests: the store sells this product, with its price. */
    public synchronized void addProduct(SkuDetails details) {
        products.put(details.getProductId(), details);
    }

    /** For tests: purchases succeed with this token from now on; null makes them fail again. */
    public synchronized void setPurchaseToken(String token) {
        purchaseToken = token;
    }

    /** For tests: back to a store that sells nothing, with nothing owned. */
    public synchronized void reset() {
        products.clear();
        ownedSubscriptions.clear();
        purchaseToken = null;
    }

    private static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
