/*
 * Injector factory type for the SelectGIF screen, with no members of its own.
 */
package unnamed;

import com.elvovel.livestory.MqttChat.Giphy.SelectGIF;

public interface GifSelectionListener extends ActivityInjector.InjectorFactory<SelectGIF> {
}
