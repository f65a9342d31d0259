/*
 * A click listener that pauses the AudioWife player it was given.
 */
package unnamed;

import android.view.View;

import com.elvovel.livestory.MqttChat.Utilities.AudioWife;

public final class PauseClickListener implements View.OnClickListener {
    public final AudioWife audioPlayer;

    @Override
    public final void onClick(View view) {
        // Pauses on every click and never switches back to playing.
        audioPlayer.pause();
    }

    public PauseClickListener(AudioWife audioPlayer) {
        this.audioPlayer = audioPlayer;
    }
}
