/*
 * Stand-in for the in-app billing library (com.suresh.innapp_purches): a completed purchase. The
 * app reads its token as purchaseToken and, under its R8 name, as c.
 */
package com.suresh.innapp_purches;

public class TransactionDetails {
    public final String productId;
    public final String purchaseToken;
    public final String c;

    public TransactionDetails(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.c = purchaseToken;
    }
}
