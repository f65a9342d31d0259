package unnamed;

public interface ChatActionCallback {

    /**
     * Called with a message when a chat action fails.
     */
    void onFailure(String message);
}
