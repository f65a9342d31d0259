/*
 * Builds the ComponentName of WorkManager's SystemJobService from the application context. Any
 * context passed in therefore resolves to the same package. TAG is a prefixed log tag for the
 * converter.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;

import androidx.work.impl.background.systemjob.SystemJobService;

/**
 * Holds the {@link ComponentName} of {@link SystemJobService}.
 */
public class SystemJobComponent {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobComponent(Context context) {
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
