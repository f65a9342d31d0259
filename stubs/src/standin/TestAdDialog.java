/*
 * Part of the ads stand-ins (stubs/src/com/google/android/gms/ads, stubs/src/com/facebook/ads): the
 * full-screen ad an interstitial or rewarded ad shows, a dialog with the words "Test ad" and "Close".
 */
package standin;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestAdDialog {
    private TestAdDialog() {
    }

    /** Shows the ad; onClosed runs when it is dismissed. */
    public static void show(Context context, Runnable onClosed) {
        Dialog dialog = new Dialog(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("Test ad");
        content.addView(text);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        // Back press also dismisses, so onClosed runs then too.
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
