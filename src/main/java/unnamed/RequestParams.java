package unnamed;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * What the sign-up request is built from: the request headers (BaseModel), this device's details
 * and the stored push token.
 */
public class RequestParams extends BaseModel {
    public DataManager taskRepository;
    public DeviceInfo deviceInfo;
    /**
     * The push token that goes into the sign-up request is read from here.
     */
    public PreferenceTaskDataSource preferenceSource;
}
