package unnamed;

/**
 * Which photo of which user the Discover card shows, and how often in a row the user tried to go
 * past the first or last photo.
 */
public class ImageIndicatorState {
    public String opponentId;
    /**
     * -1 means no photo is shown yet.
     */
    public int currentPosition = -1;
    public String currentImage;
    public int nextEdgeHits = 0;
    public int prevEdgeHits = 0;
}
