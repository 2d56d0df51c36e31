/*
 * Press-and-hold playback for the play screen. A finger down starts the sound, the animation, the
 * zoom and the vibration. Lifting or cancelling pauses and rewinds the sound and resets the
 * visuals. It uses the same PlayFragment state as the click handler's play toggle, but registers
 * completion code 2 instead of 1. Returning true on the down event is what makes the view deliver
 * the later up or cancel event to this listener.
 */
package fragment.listeners;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

import kotlin.jvm.internal.Intrinsics;

import databinding.PlayBinding;

public final class PlayTouchListener implements View.OnTouchListener {

    public final PlayFragment fragment;

    public PlayTouchListener(PlayFragment playFragment) {
        this.fragment = playFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        PlayFragment playFragment = this.fragment;
        Intrinsics.checkNotNullParameter(playFragment, "this$0");
        // getAction keeps pointer-index bits, so a second finger's pointer events never match
        // these three constants. Those events fall into the ignored branch.
        int action = motionEvent.getAction();
        // Any other action, such as move, returns false and changes nothing. Down, up and cancel
        // return true and are consumed.
        boolean consumed = false;
        // ACTION_CANCEL ends the press the same way as ACTION_UP.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return consumed;
            }
            MediaPlayer mediaPlayer = playFragment.mediaPlayer;
            boolean isPlaying = mediaPlayer != null ? mediaPlayer.isPlaying() : false;
            // The sound is paused and rewound only while it plays. If the sound already ended
            // during the hold, only the visual reset runs.
            if (isPlaying) {
                MediaPlayer pausingPlayer = playFragment.mediaPlayer;
                if (pausingPlayer != null) {
                    pausingPlayer.pause();
                }
                MediaPlayer rewindingPlayer = playFragment.mediaPlayer;
                if (rewindingPlayer != null) {
                    // Seeking to 0 makes the next press start the sound from the beginning.
                    rewindingPlayer.seekTo(0);
                }
                playFragment.stopVibration();
            }
            PlayBinding visibilityBinding = playFragment.binding;
            View animationView = visibilityBinding != null ? visibilityBinding.pushing : null;
            if (animationView != null) {
                // Unlike the click handler's stop path, the animation is hidden without being
                // paused.
                animationView.setVisibility(View.GONE);
            }
            PlayBinding zoomBinding = playFragment.binding;
            if (zoomBinding != null) {
                View zoomTarget = zoomBinding.imgIcon;
                if (zoomTarget != null) {
                    zoomTarget.startAnimation(playFragment.zoomInAnimation);
                }
            }
            // Runs on every release or cancel, including when the player had already stopped, so
            // vibration never continues after the finger lifts.
            playFragment.stopVibration();
        } else {
            MediaPlayer listeningPlayer = playFragment.mediaPlayer;
            if (listeningPlayer != null) {
                // Set before each start, this replaces any earlier completion listener. A sound
                // that finishes while still held then triggers PlayCompletionListener with code 2.
                listeningPlayer.setOnCompletionListener(new PlayCompletionListener(playFragment, 2));
            }
            MediaPlayer startingPlayer = playFragment.mediaPlayer;
            if (startingPlayer != null) {
                startingPlayer.start();
            }
            // The volume state is refreshed right after each start.
            playFragment.refreshVolumeState();
            PlayBinding lottieBinding = playFragment.binding;
            if (lottieBinding != null) {
                LottieAnimationView lottieAnimationView = lottieBinding.pushing;
                if (lottieAnimationView != null) {
                    lottieAnimationView.playAnimation();
                }
            }
            PlayBinding visibilityBinding = playFragment.binding;
            View animationView = visibilityBinding != null ? visibilityBinding.pushing : null;
            if (animationView != null) {
                animationView.setVisibility(View.VISIBLE);
            }
            PlayBinding zoomBinding = playFragment.binding;
            if (zoomBinding != null) {
                View zoomTarget = zoomBinding.imgIcon;
                if (zoomTarget != null) {
                    zoomTarget.startAnimation(playFragment.zoomOutAnimation);
                }
            }
            // Vibration starts last, after the sound and the visuals are running.
            playFragment.startVibration();
        }
        // Down, up and cancel all reach here and are consumed, so no other click or long-press
        // handling on this view sees them.
        return true;
    }
}
