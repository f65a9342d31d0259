package unnamed;

/**
 * Holds the crop view of the crop screen; CropViewModule keeps the one it is given.
 */
public interface CropViewBinder {
}
