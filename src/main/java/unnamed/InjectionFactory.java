package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.util.App_permission;

import javax.inject.Provider;

/**
 * Builds an EmailPresenter by field injection, pulling a fresh value from each provider on every
 * get().
 */
public final class InjectionFactory implements Provider<EmailPresenter> {

    public final ActivityProvider<EmailModel> emailModelProvider;
    public final ActivityProvider<ApiService> apiServiceProvider;
    public final ActivityProvider<ProgressDialogHelper2> progressDialogHelper2Provider;
    public final ActivityProvider<NetworkChecker> networkCheckerProvider;
    public final ActivityProvider<Activity> activityProvider;
    public final ActivityProvider<EmailView> emailViewProvider;
    public final ActivityProvider<CloudinaryUploader> cloudinaryUploaderProvider;
    public final ActivityProvider<StringHelper> appUtilsProvider;
    public final ActivityProvider<App_permission> appPermissionProvider;
    public final ActivityProvider<DataManager> dataManagerProvider;
    public final ActivityProvider<ProgressDialogHelper> progressDialogHelperProvider;
    public final ActivityProvider<Context> contextProvider;
    /**
     * Second NetworkChecker provider, kept apart from networkCheckerProvider so the two presenter
     * fields can be fed by different sources.
     */
    public final ActivityProvider<NetworkChecker> secondaryNetworkCheckerProvider;

    /**
     * Argument order must match the field order; two parameters share the NetworkChecker type, so
     * swapping them compiles but crosses the primary and secondary checkers.
     */
    public InjectionFactory(ActivityProvider<EmailModel> emailModelProvider,
                            ActivityProvider<ApiService> apiServiceProvider,
                            ActivityProvider<ProgressDialogHelper2> progressDialogHelper2Provider,
                            ActivityProvider<NetworkChecker> networkCheckerProvider,
                            ActivityProvider<Activity> activityProvider,
                            ActivityProvider<EmailView> emailViewProvider,
                            ActivityProvider<CloudinaryUploader> cloudinaryUploaderProvider,
                            ActivityProvider<StringHelper> appUtilsProvider,
                            ActivityProvider<App_permission> appPermissionProvider,
                            ActivityProvider<DataManager> dataManagerProvider,
                            ActivityProvider<ProgressDialogHelper> progressDialogHelperProvider,
                            ActivityProvider<Context> contextProvider,
                            ActivityProvider<NetworkChecker> secondaryNetworkCheckerProvider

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
        // The presenter is made with its no-argument constructor, so its fields are unset until
        // the assignments below run; nothing should use it before get() returns.
        EmailPresenter instance = new EmailPresenter();
        // Each provider is queried in declaration order; if one throws, no presenter is returned
        // and later providers are not called.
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
        // Taken from its own provider, not from networkCheckerProvider, so the two checkers may
        // differ.
        instance.secondaryNetworkChecker = secondaryNetworkCheckerProvider.get();
        return instance;
    }
}
