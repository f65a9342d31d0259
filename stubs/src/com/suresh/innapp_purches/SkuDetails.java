/*
 * Stand-in for the in-app billing library (com.suresh.innapp_purches): the store's details of one
 * product, its id and its price as the store shows it.
 */
package com.suresh.innapp_purches;

public class SkuDetails {
    private final String productId;
    private final String priceText;
    private final String currency;

    public SkuDetails(String productId, String priceText, String currency) {
        this.productId = productId;
        this.priceText = priceText;
        this.currency = currency;
    }

    public String getProductId() {
        return productId;
    }

    /** The price with its currency sign, as the store shows it, e.g. "$0.99". */
    public String getPriceText() {
        return priceText;
    }

    /** The currency code of the price, e.g. "USD". */
    public String getCurrency() {
        return currency;
    }

    @Override
    public String toString() {
        return "SkuDetails{productId=" + productId + ", priceText=" + priceText + ", currency=" + currency + "}";
    }
}
