/*
 * Marker interface for a closeable handle; it adds nothing to Closeable.
 */
package unnamed;

import java.io.Closeable;

public interface SqliteProgramHandle extends Closeable  {

}
