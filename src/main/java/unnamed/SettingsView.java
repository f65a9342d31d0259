package unnamed;

/**
 * Screen contract of the Settings screen.
 */
public interface SettingsView {
    /**
     * Takes the version as ready-to-show text.
     */
    void showAppVersion(String appCurrentVersion);

    void openWebPage(String title, String url);

    void finishActivity();

    void applyFont();
}
