package unnamed;

import java.io.InputStream;
import java.net.URL;

/**
 * A simple model loader for loading data from {@link URL}s using an underlying loader
 * for {@link GlideUrl}s.
 */
public class UrlModelLoader implements ModelLoader<URL, InputStream> {
  public final ModelLoader<GlideUrl, InputStream> streamLoader;

  public UrlModelLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
    this.streamLoader = streamLoader;
  }

  @Override
  public boolean canHandle(URL model) {
    // Every URL is accepted; the work is passed on by wrapping it in a GlideUrl.
    return true;
  }

  @Override
  public LoadData<InputStream> buildLoadData(URL url, int width, int height, Options options) {
    return streamLoader.buildLoadData(new GlideUrl(url), width, height, options);
  }

  /**
   * Factory for loading {@link InputStream}s from {@link URL}s.
   */
  public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

    @Override
    public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory2 multiFactory) {
      // The delegate is the loader built for GlideUrl to InputStream, so URL loading follows
      // whatever handles GlideUrl.
      return new UrlModelLoader(multiFactory.build(GlideUrl.class, InputStream.class));
    }

  }
}
