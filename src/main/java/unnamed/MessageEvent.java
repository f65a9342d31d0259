package unnamed;

/**
 * A screen event posted on the app's bus, e.g. "AdOpened" or "messageOpened".
 */
public class MessageEvent {
    /**
     * Fixed at construction; the event carries nothing but this text.
     */
    private final String msgData;

    public MessageEvent(String msgData) {
        this.msgData = msgData;
    }

    public String getMsgData() {
        return msgData;
    }
}
