package unnamed;

/**
 * Events of a live broadcast.
 */
public class BroadcastEvents {

    /**
     * This is a marker interface with no methods to implement.
     */
    public interface BroadcastEventListener {
    }
}
