/*
 * Callback pair for an image request. onLoadFailed receives the GlideException; onResourceReady
 * receives the loaded R and its DataSource. Both also get the model, the target and the
 * first-resource flag.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
  boolean onLoadFailed(GlideException e, Object model, Target<R> target,
      boolean isFirstResource);

  boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
      boolean isFirstResource);
}
