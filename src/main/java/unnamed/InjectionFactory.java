/*
 * Builds EmailPresenter objects by field injection. The constructor only stores thirteen
 * javax.inject Providers, and each get() call creates a fresh presenter and asks every provider
 * for its value at that moment. Nothing is fetched or cached at construction, so whether two
 * presenters share a dependency is decided by each provider, not here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.util.App_permission;

import javax.inject.Provider;

public final class InjectionFactory implements Provider<EmailPresenter> {

    /**
     * Each field is final and set once in the constructor, so the set of sources cannot change
     * afterwards; the values they supply can differ from one get() call to the next.
     */
    public final Provider<EmailModel> emailModelProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ProgressDialogHelper2> progressDialogHelper2Provider;
    public final Provider<NetworkChecker> networkCheckerProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<EmailView> emailViewProvider;
    public final Provider<CloudinaryUploader> cloudinaryUploaderProvider;
    public final Provider<StringHelper> appUtilsProvider;
    public final Provider<App_permission> appPermissionProvider;
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<ProgressDialogHelper> progressDialogHelperProvider;
    public final Provider<Context> contextProvider;
    /**
     * A second NetworkChecker source kept apart from networkCheckerProvider; get() reads each one
     * separately into its own presenter field.
     */
    public final Provider<NetworkChecker> secondaryNetworkCheckerProvider;

    /**
     * Stores the arguments as given, with no null checks; a null provider only fails later, with a
     * NullPointerException when get() calls it.
     */
    public InjectionFactory(Provider<EmailModel> emailModelProvider,
                            Provider<ApiService> apiServiceProvider,
                            Provider<ProgressDialogHelper2> progressDialogHelper2Provider,
                            Provider<NetworkChecker> networkCheckerProvider,
                            Provider<Activity> activityProvider,
                            Provider<EmailView> emailViewProvider,
                            Provider<CloudinaryUploader> cloudinaryUploaderProvider,
                            Provider<StringHelper> appUtilsProvider,
                            Provider<App_permission> appPermissionProvider,
                            Provider<DataManager> dataManagerProvider,
                            Provider<ProgressDialogHelper> progressDialogHelperProvider,
                            Provider<Context> contextProvider,
                            Provider<NetworkChecker> secondaryNetworkCheckerProvider

    ) {
        this.emailModelProvider = emailModelProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.progressDialogHelper2Provider = progressDialogHelper2Provider;
        this.networkCheckerProvider = networkCheckerProvider;
        this.activityProvider = activityProvider;
        this.emailViewProvider = emailViewProvider;
        this.cloudinaryUploaderProvider = cloudinaryUploaderProvider;
        this.appUtilsProvider = appUtilsProvider;
        this.appPermissionProvider = appPermissionProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.progressDialogHelperProvider = progressDialogHelperProvider;
        this.contextProvider = contextProvider;
        this.secondaryNetworkCheckerProvider = secondaryNetworkCheckerProvider;
    }

    @Override
    public EmailPresenter get() {
        // Creates a new presenter on every call, so calling get() twice gives two distinct objects
        // even when all providers return shared values.
        EmailPresenter instance = new EmailPresenter();
        // Fields are filled in this fixed order. If a provider throws, the exception leaves get()
        // and the partly filled presenter is dropped.
        instance.emailModel = emailModelProvider.get();
        instance.apiService = apiServiceProvider.get();
        instance.progressDialogHelper2 = progressDialogHelper2Provider.get();
        instance.networkChecker = networkCheckerProvider.get();
        instance.activity = activityProvider.get();
        instance.emailView = emailViewProvider.get();
        instance.cloudinaryUploader = cloudinaryUploaderProvider.get();
        instance.appUtils = appUtilsProvider.get();
        instance.appPermission = appPermissionProvider.get();
        instance.dataManager = dataManagerProvider.get();
        instance.progressDialogHelper = progressDialogHelperProvider.get();
        instance.context = contextProvider.get();
        instance.secondaryNetworkChecker = secondaryNetworkCheckerProvider.get();
        return instance;
    }
}
