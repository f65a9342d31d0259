/*
 * Callback reporting either an error message or a response string.
 */
package unnamed;

public interface StringCallback {
    void onError(String errorMsg);

    void onSuccess(String response);
}
