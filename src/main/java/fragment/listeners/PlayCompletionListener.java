/*
 * Loops playback: when the MediaPlayer finishes, it rewinds the PlayFragment's mediaPlayer to the
 * start and plays it again, with every type value running the same steps.
 */
package fragment.listeners;

import android.media.MediaPlayer;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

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
    // The player is read from the fragment rather than taken from the mp argument, so it acts on
    // whatever the fragment holds at completion time; each read is null-checked, so a cleared
    // field is skipped without error.
    switch (type) {
      case 0: {
        MediaPlayer rewindingPlayer = fragment.mediaPlayer;
        if (rewindingPlayer != null) {
          // seekTo(0) comes before start() so the replay begins at the first millisecond rather
          // than at the end position.
          rewindingPlayer.seekTo(0);
        }
        MediaPlayer startingPlayer = fragment.mediaPlayer;
        if (startingPlayer != null) {
          startingPlayer.start();
        }
        break;
      }

      case 1: {
        MediaPlayer rewindingPlayer = fragment.mediaPlayer;
        if (rewindingPlayer != null) {
          rewindingPlayer.seekTo(0);
        }
        MediaPlayer startingPlayer = fragment.mediaPlayer;
        if (startingPlayer != null) {
          startingPlayer.start();
        }
        break;
      }

      default: {
        MediaPlayer rewindingPlayer = fragment.mediaPlayer;
        if (rewindingPlayer != null) {
          rewindingPlayer.seekTo(0);
        }
        MediaPlayer startingPlayer = fragment.mediaPlayer;
        if (startingPlayer != null) {
          startingPlayer.start();
        }
      }
    }
  }
}
