package unnamed;

/**
 * The "result" object of a place details reply (PlaceResponse).
 */
public class PlaceResult {
}
