/*
 * Contract for content that resolves key paths into an accumulator list and accepts typed property
 * value callbacks.
 */
package unnamed;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public interface KeyPathTarget {
    <T> void addValueCallback(T property, LottieValueCallback<T> callback);

    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);
}
