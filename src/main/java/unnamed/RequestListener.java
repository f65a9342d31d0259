package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Both methods return a boolean that tells the caller whether the listener handled the event.
 */
public interface RequestListener<R> {
  boolean onLoadFailed(GlideException e, Object model, Target2<R> target,
      boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target2<R> target, DataSource dataSource,
      boolean isFirstResource);
}
