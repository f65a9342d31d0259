/*
 * Callable that synchronously loads a Lottie composition from a raw resource. The int and string
 * given at construction go to fromRawResSync as the resource id and cache key. It prefers the
 * weakly held context and falls back to the strongly held one.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public class ContextAwareCallable implements Callable {
    public final WeakReference<Context> contextRef;
    public final Context fallbackContext;
    public final int mode;
    public final String name;

    public ContextAwareCallable(
            WeakReference<Context> contextRef, Context context, int mode, String name) {
        this.contextRef = contextRef;
        this.fallbackContext = context;
        this.mode = mode;
        this.name = name;
    }

    @Override
    public Object call() throws Exception {
        // The weak reference may already have been cleared by garbage collection. In that case the
        // fallback context given at construction is used instead.
        Context context = contextRef.get();
        if (context == null) {
            context = fallbackContext;
        }
        return LottieCompositionFactory.fromRawResSync(context, mode, name);
    }
}
