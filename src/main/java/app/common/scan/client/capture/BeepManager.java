/*
 * configure must run before playBeepSound does anything, since both flags start false. All three
 * methods share one lock, so close cannot release the tone generator while a beep is starting.
 */
package app.common.scan.client.capture;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and/or vibrates once a code is read, as configured; no beep in silent mode.
 */
public final class BeepManager {
    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private ToneGenerator toneGenerator;
    private boolean playBeep;
    private boolean vibrate;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void configure(boolean playBeep, boolean vibrate) {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Beeps only in normal ringer mode, so silent and vibrate modes stay quiet; if there is no
        // audio service, the requested setting stands.
        this.playBeep = playBeep && (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL);
        this.vibrate = vibrate;
        // The generator is made once at volume 80 of ToneGenerator's 100 and reused; turning the
        // beep off later keeps it until close.
        if (this.playBeep && toneGenerator == null) {
            try {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                // No audio output: the scan stays silent.
                toneGenerator = null;
            }
        }
    }

    public synchronized void playBeepSound() {
        if (playBeep && toneGenerator != null) {
            // Plays a 150 ms tone, followed by a 200 ms vibration when that is enabled.
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                try {
                    vibrator.vibrate(VIBRATE_DURATION);
                } catch (SecurityException e) {
                    // The app does not hold the VIBRATE permission.
                }
            }
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
