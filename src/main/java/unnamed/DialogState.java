package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.elvovel.livestory.data.source.PreferenceTaskDataSource;

/**
 * A WalletPresenter's next-like dialog: the dialog and its countdown, the time they count down to,
 * and what they are built with.
 */
public class DialogState {
    /**
     * Fields start null and 0; dialog and timer exist only once the dialog has been built.
     */
    public AlertDialog dialog;
    public LikeCountdownTimer timer;
    public long nextLikeTime;
    public Context context;
    public FontManager fonts;
    public DataManager formatter;
    public PreferenceTaskDataSource preferences;
}
