/*
 * Applies a timer option chosen from a popup on the play screen by working directly on
 * PlayFragment's mediaPlayer, binding, countdownJob and remainingSeconds. selectTime first stops a
 * sound that is playing, then cancels and clears the current countdown job. If the fragment is
 * still added it updates the time label, its color, the icon's enabled state and the countdown
 * text, sets remainingSeconds and launches a new countdown coroutine. The popup is dismissed last.
 * When the fragment is not added, nothing after the cancel runs, so countdownJob stays null and
 * the popup stays open.
 */
package lanvetra.prank.funnyprank.sound.ui.screen;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import lanvetra.prank.funnyprank.sound.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TimerOptionHandler {
    /**
     * The fragment whose player, views and countdown state this handler reads and overwrites.
     */
    public final PlayFragment playFragment;
    /**
     * The options popup; dismissed only at the end of a selection made while the fragment is
     * added.
     */
    public final PopupWindow popupWindow;

    public TimerOptionHandler(PlayFragment playFragment, PopupWindow popupWindow) {
        this.playFragment = playFragment;
        this.popupWindow = popupWindow;
    }

    /**
     * timeLabel is compared with the time_* string resources. A value matching none of them still sets
     * tvTime and disables imgIcon, but leaves remainingSeconds as it was.
     */
    public final void selectTime(String timeLabel) {
        // Stop the running sound before a new timer is chosen
        // Only a sound that is playing right now is reset. A paused player keeps its position.
        if (playFragment.mediaPlayer != null && playFragment.mediaPlayer.isPlaying()) {
            if (playFragment.mediaPlayer != null) {
                playFragment.mediaPlayer.pause();
            }
            if (playFragment.mediaPlayer != null) {
                // Rewinding to 0 makes the next start play the sound from the beginning rather
                // than from where it stopped.
                playFragment.mediaPlayer.seekTo(0);
            }
            if (playFragment.binding != null) {
                LottieAnimationView lottieAnimationView = playFragment.binding.pushing;
                if (lottieAnimationView != null) {
                    lottieAnimationView.pauseAnimation();
                }
            }
            View lottieView = playFragment.binding != null ? playFragment.binding.pushing : null;
            if (lottieView != null) {
                // GONE, not INVISIBLE, so the animation view takes no layout space while stopped.
                lottieView.setVisibility(View.GONE);
            }
            if (playFragment.binding != null) {
                View iconView = playFragment.binding.imgIcon;
                if (iconView != null) {
                    // The icon is played the fragment's zoom-in animation as the pushing animation
                    // disappears.
                    iconView.startAnimation(playFragment.zoomInAnimation);
                }
            }
            // Vibration is stopped only in this branch, that is only when the player was playing.
            playFragment.stopVibration();
        }
        if (playFragment.countdownJob != null) {
            // Cancelled with no cause; clearing the field right after means no later code in this
            // method sees the old job.
            playFragment.countdownJob.cancel((CancellationException) null);
        }
        playFragment.countdownJob = null;
        // getResources() and getViewLifecycleOwner() below throw when the fragment is not attached
        // or has no view, so the whole update is skipped in that state.
        if (playFragment.isAdded()) {
            TextView timeView = playFragment.binding != null ? playFragment.binding.tvTime : null;
            if (timeView != null) {
                timeView.setText(timeLabel);
            }
            // Off re-enables imgIcon and shows the timer in purple. Any other choice disables
            // imgIcon and shows the timer in white.
            if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_off))) {
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("");
                }
                TextView timeTextView = playFragment.binding != null ? playFragment.binding.tvTime : null;
                if (timeTextView != null) {
                    timeTextView.setTextColor(Color.parseColor("#BC93FF"));
                }
                View iconView = playFragment.binding != null ? playFragment.binding.imgIcon : null;
                if (iconView != null) {
                    iconView.setEnabled(true);
                }
            } else {
                TextView timeTextView = playFragment.binding != null ? playFragment.binding.tvTime : null;
                if (timeTextView != null) {
                    timeTextView.setTextColor(Color.parseColor("#ffffff"));
                }
                View iconView = playFragment.binding != null ? playFragment.binding.imgIcon : null;
                if (iconView != null) {
                    iconView.setEnabled(false);
                }
            }
            // remainingSeconds is counted in seconds and the countdown text is its mm:ss form,
            // e.g. time_2m gives 120 and "02:00", time_45s gives 45 and "00:45". Each comparison
            // resolves its string resource again.
            if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_off))) {
                playFragment.remainingSeconds = 0;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("");
                }
            } else if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_5s))) {
                playFragment.remainingSeconds = 5;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("00:05");
                }
            } else if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_15s))) {
                playFragment.remainingSeconds = 15;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("00:15");
                }
            } else if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_30s))) {
                playFragment.remainingSeconds = 30;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("00:30");
                }
            } else if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_45s))) {
                playFragment.remainingSeconds = 45;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("00:45");
                }
            } else if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_1m))) {
                playFragment.remainingSeconds = 60;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("01:00");
                }
            } else if (Intrinsics.areEqual(timeLabel, playFragment.getResources().getString(R.string.time_2m))) {
                playFragment.remainingSeconds = 120;
                TextView countdownView = playFragment.binding != null ? playFragment.binding.tvCountdown : null;
                if (countdownView != null) {
                    countdownView.setText("02:00");
                }
            }
            if (playFragment.countdownJob != null) {
                playFragment.countdownJob.cancel((CancellationException) null);
            }
            // The view's lifecycle owner is used rather than the fragment's, so the scope below
            // follows the view, which can be destroyed while the fragment lives on.
            LifecycleOwner viewLifecycleOwner = playFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // Start the countdown in the view's lifecycle scope
            playFragment.countdownJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getMain(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                @Override
                public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    // The coroutine body delegates to startCountDown with this scope and
                    // continuation and returns whatever it returns, including a suspension marker.
                    return playFragment.startCountDown(scope, continuation);
                }
            });
            // Dismissing last means the popup closes only after the label, timer values and new
            // job are all in place.
            this.popupWindow.dismiss();
        }
    }
}
