/*
 * When preparation completes, this starts the a field of the wrapped p_2; the MediaPlayer argument
 * is not read.
 */
package app.media;

import android.media.MediaPlayer;

import com.megvii.meglive_sdk.g.p_2;

public final class PlaybackStarter implements MediaPlayer.OnPreparedListener {
    public final p_2 player;

    public PlaybackStarter(p_2 player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.player.a.start();
    }
}
