package q1;

import android.media.AudioManager;
import android.widget.SeekBar;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * The play screen's volume bar: its progress is the music stream's volume index, then the
 * volume icon and the low-volume warning are refreshed.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayFragment fragment;

    public SeekBarChangeListener(int type, PlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        fragment.refreshVolumeState();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
