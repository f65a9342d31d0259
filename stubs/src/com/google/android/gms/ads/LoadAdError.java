// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads 19.3+; the served 19.0.1 lacks it):
// the reason an ad failed to load, as the code receives it in an ad listener.
package com.google.android.gms.ads;

/**
 * The SDK's getCode and getMessage are missing here.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
