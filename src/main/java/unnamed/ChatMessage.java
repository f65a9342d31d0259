package unnamed;

/**
 * One line of a random chat: who wrote it, the text and when. An empty text is the "user joined"
 * line.
 */
public class ChatMessage {
    private final boolean isMyMessage;
    private final String username;
    private final String message;
    private final long timestamp;

    /**
     * All fields are final, so an edit means a new instance. For the "user joined" line, pass an
     * empty message, as the class comment says.
     */
    public ChatMessage(boolean isMyMessage, String username, String message, long timestamp) {
        this.isMyMessage = isMyMessage;
        this.username = username;
        this.message = message;
        this.timestamp = timestamp;
    }

    public boolean getIsMyMessage() {
        return isMyMessage;
    }

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
