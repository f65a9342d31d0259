/*
 * Posts one notification per call on a single default channel; tapping it reopens the app through
 * its launch intent. Each call takes its id from the current time in milliseconds, cut to an int,
 * and uses that id both as the PendingIntent request code and as the notification id. As a result,
 * separate calls neither replace each other's notification nor share a pending intent.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.elvovel.livestory.R;

/**
 * Shows the app's notifications. A tap opens the app's launcher screen with the notification's
 * bundle as the "data" extra, which the start screen passes on to the home screen.
 */
public class NotificationHelper {
    public static final String CHANNEL_ID = "default";

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String message, Bundle data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0 (API 26). Creating the same channel id again does
        // not add a second channel, so doing this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a bundle the intent carries no data extra and simply opens the app.
        if (data != null)
            intent.putExtra("data", data);
        int id = (int) System.currentTimeMillis();
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent, and
        // FLAG_IMMUTABLE keeps whoever fires it from changing them.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification from the shade once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(id, builder.build());
    }
}
