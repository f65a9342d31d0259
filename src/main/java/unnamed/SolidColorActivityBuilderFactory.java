package unnamed;

import com.elvovel.livestory.MqttChat.Wallpapers.Activities.SolidColorActivity;

/**
 * Injector factory for SolidColorActivity.
 */
public interface SolidColorActivityBuilderFactory extends ActivityInjector.Factory<SolidColorActivity> {
}
