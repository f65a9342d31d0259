package unnamed;

import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;

/**
 * Injector factory for SelectGIF.
 */
public interface SelectGifBuilderFactory extends ActivityInjector.Factory<SelectGIF> {
}
