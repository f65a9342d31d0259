/*
 * Loads a Lottie animation composition, first from the on-disk file cache and otherwise over the
 * network, and returns a LottieResult that holds either the composition or the exception. It
 * lazily builds one shared AnimationFetcher and FileCache in static LottieSettings fields. It then
 * looks for a cached JSON or ZIP file named by the cache key and parses it, falling back to the
 * network fetcher when nothing usable is found. A successful composition is also stored in the
 * in-memory composition cache under the URL.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public class FetchAnimationCallable implements Callable {

    public final Context context;
    public final String cacheKey;
    public final String url;

    public FetchAnimationCallable(Context context, String cacheKey, String url) {
        this.context = context;
        this.cacheKey = cacheKey;
        this.url = url;
    }

    @Override
    public Object call() throws Exception {
        Context appContext = context;
        AnimationFetcher fetcher = LottieSettings.animationFetcher;

        // Lazily create the shared fetcher and its file cache
        if (fetcher == null) {
            // Double-checked creation: the field is read again inside the lock because another
            // thread may have set it between the first check and taking the lock.
            synchronized (AnimationFetcher.class) {
                fetcher = LottieSettings.animationFetcher;

                if (fetcher == null) {
                    FileCache fileCache = LottieSettings.fileCache;

                    if (fileCache == null) {
                        synchronized (FileCache.class) {
                            fileCache = LottieSettings.fileCache;

                            if (fileCache == null) {
                                CacheDirProvider configuredProvider = LottieSettings.cacheDirProvider;
                                // A cache-directory provider set in LottieSettings wins; otherwise
                                // a default one is built from the calling context.
                                CacheDirProvider cacheDirProvider = configuredProvider == null
                                        ? new DefaultCacheDirProvider(appContext) : configuredProvider;
                                fileCache = new FileCache(cacheDirProvider);
                                LottieSettings.fileCache = fileCache;
                            }
                        }
                    }

                    NetworkFetcherBase configuredFetcher = LottieSettings.networkFetcher;
                    NetworkFetcherBase networkFetcher = configuredFetcher == null
                            ? new DefaultNetworkFetcher() : configuredFetcher;

                    fetcher = new AnimationFetcher(fileCache, networkFetcher);
                    LottieSettings.animationFetcher = fetcher;
                }
            }
        }

        String cacheKey = this.cacheKey;
        String url = this.url;
        LottieComposition composition = null;

        // The disk cache is consulted only when a URL was given; with a null URL the code goes
        // straight to the network.
        if (url != null) {
            FileCache fileCache = fetcher.fileCache;
            Objects.requireNonNull(fileCache);

            Pair<FileExtension, InputStream> cacheIted = null;

            try {
                File cachedFile = new File(fileCache.getCacheDir(), FileCache.getFileName(cacheKey, FileExtension.JSON, false));

                // JSON is tried before ZIP, so if both files exist for a key the JSON copy is
                // used.
                if (!cachedFile.exists()) {
                    cachedFile = new File(fileCache.getCacheDir(), FileCache.getFileName(cacheKey, FileExtension.ZIP, false));

                    if (!cachedFile.exists()) {
                        cachedFile = null;
                    }
                }

                if (cachedFile != null) {
                    InputStream cachedInputStream = new FileInputStream(cachedFile);

                    // The format is taken from the file name: a path ending in ".zip" is parsed as
                    // a zip archive, and anything else as JSON.
                    FileExtension extension = cachedFile.getAbsolutePath().endsWith(".zip")
                            ? FileExtension.ZIP : FileExtension.JSON;

                    LottieLog.debug(StringBuilderUtils.concat("Cache hit for ", cacheKey, " at ")
                            .append(cachedFile.getAbsolutePath()).toString());

                    cacheIted = new Pair<>(extension, cachedInputStream);
                }
            } catch (FileNotFoundException ignored) {}

            if (cacheIted != null) {
                FileExtension extension = cacheIted.first;
                InputStream inputStream = cacheIted.second;

                LottieResult<LottieComposition> result;

                if (extension == FileExtension.ZIP) {
                    result = CompositionParser.fromZip(new ZipInputStream(inputStream), cacheKey);
                } else {
                    result = CompositionParser.fromJson(inputStream, cacheKey);
                }
                // A cached file that fails to parse leaves composition null, so the network path
                // runs instead.
                if (result.getValue() != null) {
                    composition = result.getValue();
                }
            }
        }

        LottieResult<LottieComposition> result;

        if (composition != null) {
            result = new LottieResult<>(composition);
        } else {
            LottieLog.debug("Animation for " + cacheKey + " not found in cache. Fetching from network.");
            LottieLog.debug("Fetching " + cacheKey);

            LottieFetchResult fetchResult = null;

            try {
                // Fetches through whichever network fetcher is configured.
                fetchResult = fetcher.networkFetcher.fetch(cacheKey);

                boolean isSuccessful;

                try {
                    // Integer division keeps only the status class: 200 or 204 divided by 100
                    // gives 2 (success), while 304 gives 3 and 404 gives 4 (failure); an
                    // IOException while reading the code also counts as failure.
                    isSuccessful = fetchResult.connection.getResponseCode() / 100 == 2;
                } catch (IOException ignored) {
                    isSuccessful = false;
                }

                if (isSuccessful) {
                    result = fetcher.fetchFromStream(cacheKey, fetchResult.connection.getInputStream(),
                            fetchResult.connection.getContentType(), url);

                    LottieLog.debug("Completed fetch from network. Success: " + (result.getValue() != null));
                } else {
                    // A non-2xx response becomes a failed result carrying the fetch result's error
                    // message.
                    result = new LottieResult<>(new IllegalArgumentException(fetchResult.errorMessage()));
                }
            } catch (Exception exception) {
                result = new LottieResult<>(exception);
            } finally {
                // The connection is disconnected whether the fetch succeeded, failed or threw, but
                // only if fetch() returned a result.
                if (fetchResult != null) {
                    fetchResult.connection.disconnect();
                }
            }
        }

        // Only successful loads that have a URL go into the memory cache, and they are keyed by
        // the URL rather than the cache key.
        if (this.url != null && result.getValue() != null) {
            LottieCompositionCache.getInstance().put(this.url, result.getValue());
        }

        return result;
    }
}
