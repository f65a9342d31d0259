package unnamed;

/**
 * What a BitmapRenderer is asked to draw.
 */
public class RenderParams {
}
