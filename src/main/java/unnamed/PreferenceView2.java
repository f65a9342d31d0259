/*
 * View callbacks for a preference update, the title used for errors, and showing an error message.
 */
package unnamed;

public interface PreferenceView2 {
    void onPreferenceUpdated(String value);
    String getErrorTitle();
    void showError(String message);
}
