package unnamed;

public interface ChatActionCallback {

    /**
     * Called with the reason the user picked for reporting the other user.
     */
    void reportUser(String reason);
}
