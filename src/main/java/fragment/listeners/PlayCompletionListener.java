package fragment.listeners;

import android.media.MediaPlayer;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * Every type behaves the same: rewind, then start again, giving looped playback.
 */
public final class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
  public final int type;
  public final PlayFragment fragment;

  public PlayCompletionListener(PlayFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  /** Restarts playback from the beginning. */
  @Override
  public void onCompletion(MediaPlayer mp) {
    switch (type) {
      case 0: {
        // The player is read again before each step and skipped when null, so a cleared player
        // stops the loop.
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
          // Seeking before start makes playback restart from the beginning, not the end.
          mediaPlayer.seekTo(0);
        }
        MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
        if (mediaPlayer2 != null) {
          mediaPlayer2.start();
        }
        break;
      }

      case 1: {
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
          mediaPlayer.seekTo(0);
        }
        MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
        if (mediaPlayer2 != null) {
          mediaPlayer2.start();
        }
        break;
      }

      default: {
        MediaPlayer mediaPlayer = fragment.mediaPlayer;
        if (mediaPlayer != null) {
          mediaPlayer.seekTo(0);
        }
        MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
        if (mediaPlayer2 != null) {
          mediaPlayer2.start();
        }
      }
    }
  }
}
