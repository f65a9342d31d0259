package unnamed;

/**
 * The chat screen behind the chat menu; the menu's actions act on it.
 */
public interface ChatMenuCallback {
}
