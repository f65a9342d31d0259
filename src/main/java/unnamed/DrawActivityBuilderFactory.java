package unnamed;

import com.elvovel.livestory.MqttChat.Wallpapers.Activities.DrawActivity;

/**
 * Injector factory for DrawActivity.
 */
public interface DrawActivityBuilderFactory extends ActivityInjector.Factory<DrawActivity> {
}
