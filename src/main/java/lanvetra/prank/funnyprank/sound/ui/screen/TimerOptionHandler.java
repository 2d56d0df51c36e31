package lanvetra.prank.funnyprank.sound.ui.screen;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;

import databinding.PlayBinding;

import lanvetra.prank.funnyprank.sound.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Applies a choice from the timer popup in PlayFragment. It resets a playing sound, drops the old
 * countdown, updates the timer views and launches a new countdown.
 */
public final class TimerOptionHandler {
    public final PlayFragment playFragment;
    public final PopupWindow popupWindow;

    public TimerOptionHandler(PlayFragment playFragment, PopupWindow popupWindow) {
        this.playFragment = playFragment;
        this.popupWindow = popupWindow;
    }

    /**
     * str is compared with the time_* string resources. A value matching none of them still sets
     * tvTimer and disables btnPlay, but leaves remainingSeconds as it was.
     */
    public final void selectTime(String str) {
        PlayFragment playFragment = this.playFragment;
        // Stop the running sound before a new timer is chosen
        MediaPlayer mediaPlayer = playFragment.mediaPlayer;
        // Only a sound that is playing right now is reset. A paused player keeps its position.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = playFragment.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.pause();
            }
            MediaPlayer mediaPlayer3 = playFragment.mediaPlayer;
            if (mediaPlayer3 != null) {
                // Rewinds after pausing, so the next play starts from the beginning.
                mediaPlayer3.seekTo(0);
            }
            PlayBinding playBinding = (PlayBinding) playFragment.binding;
            if (playBinding != null) {
                LottieAnimationView lottieAnimationView = playBinding.pushing;
                if (lottieAnimationView != null) {
                    lottieAnimationView.pauseAnimation();
                }
            }
            PlayBinding playBinding2 = (PlayBinding) playFragment.binding;
            View lottieView = playBinding2 != null ? playBinding2.pushing : null;
            if (lottieView != null) {
                // 8 is View.GONE, so the animation view takes no layout space while stopped.
                lottieView.setVisibility(8);
            }
            PlayBinding playBinding3 = (PlayBinding) playFragment.binding;
            if (playBinding3 != null) {
                View view2 = playBinding3.imgIcon;
                if (view2 != null) {
                    view2.startAnimation(playFragment.zoomInAnimation);
                }
            }
            playFragment.stopVibration();
        }
        Job coroutineJob = playFragment.countdownJob;
        if (coroutineJob != null) {
            coroutineJob.cancel((CancellationException) null);
        }
        // Cleared even when the fragment is not added, so a later check on countdownJob sees null.
        playFragment.countdownJob = null;
        // getResources() throws when the fragment is not attached. When it is not added, nothing
        // below runs and the popup stays open.
        if (playFragment.isAdded()) {
            PlayBinding playBinding4 = (PlayBinding) playFragment.binding;
            TextView textView = playBinding4 != null ? playBinding4.tvTime : null;
            if (textView != null) {
                textView.setText(str);
            }
            // Off re-enables btnPlay and shows the timer in purple. Any other choice disables
            // btnPlay and shows the timer in white.
            if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_off))) {
                PlayBinding playBinding5 = (PlayBinding) playFragment.binding;
                TextView textView2 = playBinding5 != null ? playBinding5.tvCountdown : null;
                if (textView2 != null) {
                    textView2.setText("");
                }
                PlayBinding playBinding6 = (PlayBinding) playFragment.binding;
                TextView textView3 = playBinding6 != null ? playBinding6.tvTime : null;
                if (textView3 != null) {
                    textView3.setTextColor(Color.parseColor("#BC93FF"));
                }
                PlayBinding playBinding7 = (PlayBinding) playFragment.binding;
                View view3 = playBinding7 != null ? playBinding7.imgIcon : null;
                if (view3 != null) {
                    view3.setEnabled(true);
                }
            } else {
                PlayBinding playBinding8 = (PlayBinding) playFragment.binding;
                TextView textView4 = playBinding8 != null ? playBinding8.tvTime : null;
                if (textView4 != null) {
                    textView4.setTextColor(Color.parseColor("#ffffff"));
                }
                PlayBinding playBinding9 = (PlayBinding) playFragment.binding;
                View view = playBinding9 != null ? playBinding9.imgIcon : null;
                if (view != null) {
                    view.setEnabled(false);
                }
            }
            // Each preset sets remainingSeconds and shows it as mm:ss. For example, 120 seconds
            // shows as "02:00" and 5 as "00:05".
            if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_off))) {
                // Off means 0 seconds. tvCountdown was already emptied by the branch above.
                playFragment.remainingSeconds = 0;
                PlayBinding playBinding10 = (PlayBinding) playFragment.binding;
                TextView textView5 = playBinding10 != null ? playBinding10.tvCountdown : null;
                if (textView5 != null) {
                    textView5.setText("");
                }
            } else if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_5s))) {
                playFragment.remainingSeconds = 5;
                PlayBinding playBinding11 = (PlayBinding) playFragment.binding;
                TextView textView6 = playBinding11 != null ? playBinding11.tvCountdown : null;
                if (textView6 != null) {
                    textView6.setText("00:05");
                }
            } else if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_15s))) {
                playFragment.remainingSeconds = 15;
                PlayBinding playBinding12 = (PlayBinding) playFragment.binding;
                TextView textView7 = playBinding12 != null ? playBinding12.tvCountdown : null;
                if (textView7 != null) {
                    textView7.setText("00:15");
                }
            } else if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_30s))) {
                playFragment.remainingSeconds = 30;
                PlayBinding playBinding13 = (PlayBinding) playFragment.binding;
                TextView textView8 = playBinding13 != null ? playBinding13.tvCountdown : null;
                if (textView8 != null) {
                    textView8.setText("00:30");
                }
            } else if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_45s))) {
                playFragment.remainingSeconds = 45;
                PlayBinding playBinding14 = (PlayBinding) playFragment.binding;
                TextView textView9 = playBinding14 != null ? playBinding14.tvCountdown : null;
                if (textView9 != null) {
                    textView9.setText("00:45");
                }
            } else if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_1m))) {
                playFragment.remainingSeconds = 60;
                PlayBinding playBinding15 = (PlayBinding) playFragment.binding;
                TextView textView10 = playBinding15 != null ? playBinding15.tvCountdown : null;
                if (textView10 != null) {
                    textView10.setText("01:00");
                }
            } else if (Intrinsics.areEqual(str, playFragment.getResources().getString(R.string.time_2m))) {
                playFragment.remainingSeconds = 120;
                PlayBinding playBinding16 = (PlayBinding) playFragment.binding;
                TextView textView11 = playBinding16 != null ? playBinding16.tvCountdown : null;
                if (textView11 != null) {
                    textView11.setText("02:00");
                }
            }
            // countdownJob was set to null above, so this finds nothing unless the field changed
            // in between.
            Job coroutineJob2 = playFragment.countdownJob;
            if (coroutineJob2 != null) {
                coroutineJob2.cancel((CancellationException) null);
            }
            LifecycleOwner viewLifecycleOwner = playFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            LifecycleCoroutineScope t = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            // Start the countdown in the view's lifecycle scope
            playFragment.countdownJob = BuildersKt.launch(t, Dispatchers.getMain(), CoroutineStart.DEFAULT, new Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                @Override
                public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    return playFragment.startCountDown(scope, continuation);
                }
            });
            // The popup closes only after the new countdown has been launched.
            this.popupWindow.dismiss();
        }
    }
}
