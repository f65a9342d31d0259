package unnamed;

/**
 * The screen behind the match options sheet; the sheet's actions reach the chat list presenter
 * through it.
 */
public interface ChatOptionsCallback {
}
