package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * A content that returns a path.
 */
public interface PathContent extends Content {
  @Override
  String getName();

  /**
   * Returns the android.graphics.Path describing this content.
   */
  Path getPath();
}
