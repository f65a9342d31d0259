package unnamed;

/**
 * Where app events are listened for.
 */
public class EventHub {

    /**
     * Marker type with no methods; a listener is known only by implementing it.
     */
    public interface EventListener {
    }
}
