/*
 * Stand-in for the in-app billing library (com.suresh.innapp_purches): a store that lists the
 * products of products.json (next to this class), loaded when it is created, but completes no
 * purchase. Product details come back for the listed products of the type asked, and every purchase
 * fails, so the app always sees an unpaid user. Only a test's own call of setPurchaseToken makes
 * it answer otherwise. Results arrive on the main thread, after the call returns, as a store's would.
 */
package com.suresh.innapp_purches;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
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
    /** The type each listed product is sold as. */
    private final Map<String, Type> types = new LinkedHashMap<>();
    private final Map<String, TransactionDetails> ownedSubscriptions = new LinkedHashMap<>();
    private String purchaseToken;

    private InnAppSdk() {
        list();
    }

    /** Puts the products of products.json on sale. */
    private void list() {
        try (InputStream in = InnAppSdk.class.getResourceAsStream("products.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // parseReader is lenient, so the comment lines at the top of products.json are allowed.
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject product = element.getAsJsonObject();
                String productId = product.get("productId").getAsString();
                products.put(productId, new SkuDetails(productId, product.get("price").getAsString(),
                        product.get("currency").getAsString()));
                types.put(productId, Type.valueOf(product.get("type").getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static InnAppSdk getVendor() {
        return VENDOR;
    }

    /**
     * Hands the callback the details of those asked products the store sells as this type, with
     * the ids that were asked for.
     */
    public void getProductDetails(Activity activity, List<String> productIds, Type type, DetailsCallback callback) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (this) {
            for (String productId : productIds) {
                SkuDetails details = products.get(productId);
                if (details != null && types.get(productId) == type) {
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

    /** For tests: purchases succeed with this token from now on; null makes them fail again. */
    public synchronized void setPurchaseToken(String token) {
        purchaseToken = token;
    }

    /** For tests: back to the store's own listing, with nothing owned. */
    public synchronized void reset() {
        products.clear();
        types.clear();
        list();
        ownedSubscriptions.clear();
        purchaseToken = null;
    }

    private static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
