package unnamed;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The chat screen's menu sheet (delete chat, mute, report, block, unmatch) and what its buttons
 * need.
 */
public class ChatMenuController {
    public final Activity context;
    public final FontManager fontManager;
    public final ChatUserHelper userHelper;
    public final BottomSheetDialog dialog;

    public ChatMenuController(Activity context, FontManager fontManager, ChatUserHelper userHelper) {
        this.context = context;
        this.fontManager = fontManager;
        this.userHelper = userHelper;
        // The sheet is created once per controller, against this activity, and is kept for the
        // menu's actions.
        this.dialog = new BottomSheetDialog(context);
    }
}
