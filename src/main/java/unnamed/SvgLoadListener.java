package unnamed;

import com.pixplicity.sharp.Sharp;

/**
 * Listens to the elements of the world map while it is read; the map needs no change to them.
 */
public interface SvgLoadListener extends Sharp.OnSvgElementListener {
}
