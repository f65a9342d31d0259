/*
 * Stand-in for the in-app billing library (com.suresh.innapp_purches): the record of an owned
 * purchase, read by the app through its R8 names: a() gives the purchase data, whose h is the
 * purchase token and a the product id.
 */
package com.suresh.innapp_purches;

public class PurchaseInfo {
    private final ResponseData responseData;

    public PurchaseInfo(ResponseData responseData) {
        this.responseData = responseData;
    }

    public ResponseData a() {
        return responseData;
    }

    public static class ResponseData {
        public final String h;
        public final String a;

        public ResponseData(String purchaseToken, String productId) {
            this.h = purchaseToken;
            this.a = productId;
        }
    }
}
