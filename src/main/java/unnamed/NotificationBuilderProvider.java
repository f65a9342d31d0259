/*
 * Supplies a Notification.Builder to code that posts notifications.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderProvider {

    Notification.Builder getBuilder();
}
