/*
 * Places the network cache in a lottie_network_cache folder under the context's cache directory;
 * getCacheDir only builds the File and does not create the folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheDirProvider implements NetworkCacheProvider {
    public final Context context;

    public CacheDirProvider(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        return new File(context.getCacheDir(), "lottie_network_cache");
    }
}
