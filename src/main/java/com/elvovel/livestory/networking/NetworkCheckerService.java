package com.elvovel.livestory.networking;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.elvovel.livestory.AppController;

import unnamed.AppComponent;
import unnamed.ChatEmitterHolder;
import unnamed.NetworkChecker;
import unnamed.NetworkStatusRunnable;

/**
 * Started by NetworkJobService on each run: checks the connection on the main thread and passes
 * the checker to whoever listens through the emitter holder.
 */
public class NetworkCheckerService extends Service {

    public ChatEmitterHolder emitterHolder;
    public NetworkChecker networkChecker;
    /**
     * Bound to the main looper, so the status check runs on the main thread whichever thread posts
     * it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Taken from the application's component because the system creates this service itself.
        AppComponent appComponent = AppController.getInstance().getAppComponent();
        networkChecker = appComponent.adConfig.get();
        emitterHolder = appComponent.chatEmitterHolder.get();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handler.post(new NetworkStatusRunnable(this));
        // Not restarted if the system kills it; the next job run starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; a null binder refuses binding.
        return null;
    }
}
