/*
 * Marker interface tying the ActivityInjector factory type to DrawActivity, with no members of its
 * own.
 */
package unnamed;

import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;

public interface DrawActivityFactoryBinding extends ActivityInjector.Factory<DrawActivity> {

}
