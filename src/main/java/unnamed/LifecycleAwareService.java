/*
 * A service that reports its own lifecycle through a ServiceLifecycleRegistry, turning service
 * callbacks into lifecycle events for anyone observing getLifecycle.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;

public class LifecycleAwareService extends Service implements LifecycleProvider {

    public final ServiceLifecycleRegistry lifecycleRegistry = new ServiceLifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry.getLifecycle();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Both binding and the legacy onStart send ON_START, so a service that is bound and also
        // started dispatches it twice.
        lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        // Sent before super.onCreate so observers see ON_CREATE first.
        lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes out before ON_DESTROY to keep the lifecycle order that observers expect.
        lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_STOP);
        lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.dispatchEvent(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The platform's default onStartCommand calls onStart, which is where ON_START is sent for
        // started services.
        return super.onStartCommand(intent, flags, startId);
    }
}
