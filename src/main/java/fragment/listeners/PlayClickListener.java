/*
 * Click handler for the play screen with four behaviours chosen by type. 0 acts as a back press, 1
 * shows a timer-delay popup, and 2 toggles the sound's favourite status and its icon. Any other
 * value toggles playback. It reads and drives shared PlayFragment state: mediaPlayer, binding,
 * args, two zoom animations and the vibration helpers. Every view update first checks that binding
 * and the target view are non-null, so a click after the view is gone changes no views.
 */
package fragment.listeners;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.TimerOptionHandler;

import app.adapter.TimeDelayAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import lordadex.SoundRepository;

import databinding.PlayBinding;

import java.util.ArrayList;

public final class PlayClickListener implements View.OnClickListener {

    // Selects which of the handlers below runs.
    public final int type;

    public final PlayFragment fragment;

    public PlayClickListener(PlayFragment playFragment, int type) {
        this.type = type;
        this.fragment = playFragment;
    }

    @Override
    public void onClick(View view) {
        PlayFragment playFragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                playFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                MediaPlayer mediaPlayer = playFragment.mediaPlayer;
                // The popup opens only when a player exists, is idle, and the fragment is
                // attached. While sound is playing, or before a player is set, the click does
                // nothing.
                if (mediaPlayer != null && !mediaPlayer.isPlaying() && playFragment.isAdded()) {
                    FragmentActivity activity = playFragment.requireActivity();
                    PopupWindow popupWindow = new PopupWindow(activity);
                    // Together with the background drawable set below, this lets a touch outside
                    // the popup dismiss it.
                    popupWindow.setOutsideTouchable(true);
                    View popupView = LayoutInflater.from(playFragment.requireActivity()).inflate(R.layout.popup_time_delay, null);
                    // With UNSPECIFIED in both directions, the content measures at its
                    // natural size before it is set into the window.
                    popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    popupWindow.setContentView(popupView);
                    // Seven labels in fixed order: off, 5s, 15s, 30s, 45s, 1m, 2m. Adapter
                    // position 0 is the off entry and position 6 is two minutes.
                    ArrayList timeOptions = CollectionsKt.arrayListOf(new String[]{playFragment.getResources().getString(R.string.time_off), playFragment.getResources().getString(R.string.time_5s), playFragment.getResources().getString(R.string.time_15s), playFragment.getResources().getString(R.string.time_30s), playFragment.getResources().getString(R.string.time_45s), playFragment.getResources().getString(R.string.time_1m), playFragment.getResources().getString(R.string.time_2m)});
                    RecyclerView recyclerView = popupWindow.getContentView().findViewById(R.id.recycle_view);
                    TimeDelayAdapter timeDelayAdapter = new TimeDelayAdapter(timeOptions);
                    // The handler receives both the fragment and the popup window.
                    timeDelayAdapter.listener = new TimerOptionHandler(playFragment, popupWindow);
                    // The result is discarded. The call only throws if the fragment has become
                    // detached since the isAdded check above.
                    playFragment.requireActivity();
                    recyclerView.setLayoutManager(new LinearLayoutManager(playFragment.requireActivity()));
                    recyclerView.setAdapter(timeDelayAdapter);
                    Resources resources = playFragment.requireActivity().getResources();
                    Resources.Theme theme = playFragment.requireActivity().getTheme();
                    // A transparent background lets the inflated layout supply the visible shape.
                    Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.background_transparent, theme);
                    popupWindow.setBackgroundDrawable(drawable);
                    // If binding is null, the popup is built but never shown.
                    if (playFragment.binding != null) {
                        PlayBinding fragmentPlayBinding = playFragment.binding;
                        // Offsets are raw pixels measured from the anchor btnPlayDelay. x copies
                        // viewLoading's current x. If btnPlayDelay.getY() is 900, the y offset is 250.
                        int x = (int) fragmentPlayBinding.viewLoading.getX();
                        ViewBinding fragmentBinding = playFragment.binding;
                        Intrinsics.checkNotNull(fragmentBinding);
                        // Shows the popup above the anchor view.
                        int y = (int) ((PlayBinding) fragmentBinding).btnPlayDelay.getY() - 650;
                        // showAsDropDown anchors the popup to btnPlayDelay's bottom-left corner
                        // and shifts it by x and y. A negative y lifts it upward.
                        popupWindow.showAsDropDown(fragmentPlayBinding.btnPlayDelay, x, y);
                    }
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                // Toggles first and then queries, so the icon shows the state after the toggle.
                // For example, a sound that was not a favourite becomes one and gets the selected
                // icon.
                SoundRepository.toggleFavorite(playFragment.getArgs().sound);
                if (SoundRepository.isFavorite(playFragment.getArgs().sound)) {
                    PlayBinding playBinding = playFragment.binding;
                    if (playBinding != null) {
                        ImageView favoriteIcon = playBinding.btnFavorite;
                        if (favoriteIcon != null) {
                            // Selected icon for a favourite sound. The branch below sets the plain
                            // icon when the sound is no longer a favourite.
                            favoriteIcon.setImageResource(R.drawable.ic_title_favorite_select);
                        }
                    }
                    return;
                }
                PlayBinding playBinding = playFragment.binding;
                if (playBinding != null) {
                    ImageView favoriteIcon = playBinding.btnFavorite;
                    if (favoriteIcon != null) {
                        favoriteIcon.setImageResource(R.drawable.ic_title_favorite);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                MediaPlayer mediaPlayer = playFragment.mediaPlayer;
                // A null player counts as not playing. In that case the start branch runs: its
                // player calls are skipped by their own null checks, but the animation, zoom and
                // vibration still start.
                boolean isPlaying = mediaPlayer != null ? mediaPlayer.isPlaying() : false;
                if (isPlaying) {
                    MediaPlayer pausingPlayer = playFragment.mediaPlayer;
                    if (pausingPlayer != null) {
                        // Pausing and then seeking to 0 means the next start plays from the
                        // beginning instead of resuming midway.
                        pausingPlayer.pause();
                    }
                    MediaPlayer rewindingPlayer = playFragment.mediaPlayer;
                    if (rewindingPlayer != null) {
                        rewindingPlayer.seekTo(0);
                    }
                    PlayBinding lottieBinding = playFragment.binding;
                    if (lottieBinding != null) {
                        LottieAnimationView lottieAnimationView = lottieBinding.pushing;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.pauseAnimation();
                        }
                    }
                    PlayBinding visibilityBinding = playFragment.binding;
                    View animationView = visibilityBinding != null ? visibilityBinding.pushing : null;
                    if (animationView != null) {
                        // GONE hides the animation and also removes its space from the layout.
                        animationView.setVisibility(View.GONE);
                    }
                    PlayBinding zoomBinding = playFragment.binding;
                    if (zoomBinding != null) {
                        View zoomTarget = zoomBinding.imgIcon;
                        if (zoomTarget != null) {
                            // The zoom-in animation marks the stopped state, and the zoom-out
                            // animation in the other branch marks playing.
                            zoomTarget.startAnimation(playFragment.zoomInAnimation);
                        }
                    }
                    // Vibration stops together with the sound, so it never outlasts this stop
                    // path.
                    playFragment.stopVibration();
                } else {
                    MediaPlayer listeningPlayer = playFragment.mediaPlayer;
                    if (listeningPlayer != null) {
                        // The completion listener is set before every start and replaces any
                        // earlier one. When playback ends on its own, PlayCompletionListener runs
                        // with code 1.
                        listeningPlayer.setOnCompletionListener(new PlayCompletionListener(playFragment, 1));
                    }
                    MediaPlayer startingPlayer = playFragment.mediaPlayer;
                    if (startingPlayer != null) {
                        // start resumes from the current position, which is 0 after a stop here.
                        startingPlayer.start();
                    }
                    // The volume state is refreshed right after playback starts.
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
                    // Vibration starts last, after the sound and the visuals.
                    playFragment.startVibration();
                }
                return;
            }
        }
    }
}
