package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the chat list: rows are added and removed with the default animations, while a
 * row whose content changes (a new message) is redrawn in place without a cross-fade.
 */
public class ChatItemAnimator extends DefaultItemAnimator {

    public ChatItemAnimator() {
        // Otherwise the default animator would fade a changed row between two holders.
        setSupportsChangeAnimations(false);
    }
}
