/*
 * Callable that loads a Lottie composition from the asset named assetName through
 * CompositionFactory.loadFromAsset, using the view's context.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Loads the view's composition from the named asset.
 */
public class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final String assetName;

    public LottieCompositionCallable(LottieAnimationView animationView, String assetName) {
        this.animationView = animationView;
        this.assetName = assetName;
    }

    @Override
    public Object call() throws Exception {
        // When the view's n field is true, the load gets the key "asset_" plus the asset name, for
        // example "asset_intro.json" for "intro.json"; otherwise it gets a null key.
        if (animationView.n) {
            Context context = animationView.getContext();
            String str = assetName;
            Map<String, CompositionTask<Composition>> map = CompositionFactory.taskCache;
            return CompositionFactory.loadFromAsset(context, str, "asset_" + str);
        }

        return CompositionFactory.loadFromAsset(animationView.getContext(), assetName, null);
    }
}
