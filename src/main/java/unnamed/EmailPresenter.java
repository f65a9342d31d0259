package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elvovel.livestory.register.Model.EmailModel;
import com.elvovel.livestory.util.App_permission;

/**
 * The sign-up e-mail step's presenter as InjectionFactory builds it: its view and what it works
 * with, each set by the factory.
 */
public class EmailPresenter {
    /**
     * Every field is null until InjectionFactory sets it; none is set in this class.
     */
    public EmailModel emailModel;
    public ApiService apiService;
    public ProgressDialogHelper2 progressDialogHelper2;
    public NetworkChecker networkChecker;
    public Activity activity;
    public EmailView emailView;
    public CloudinaryUploader cloudinaryUploader;
    public StringHelper appUtils;
    public App_permission appPermission;
    public DataManager dataManager;
    public ProgressDialogHelper progressDialogHelper;
    public Context context;
    /**
     * A second checker, held apart from networkChecker.
     */
    public NetworkChecker secondaryNetworkChecker;
}
