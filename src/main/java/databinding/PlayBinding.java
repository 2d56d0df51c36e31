/*
 * Binds the play screen's sixteen required views from an already inflated activity_play tree; it
 * offers bind but no inflate. bind looks the views up in field order and returns a binding only
 * when every one of them is found; otherwise it throws, naming the first missing view. The fields
 * are public and final, so code reads them directly after a successful bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout activity_play (the play screen). */
public final class PlayBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FrameLayout adsContainer;
    public final ImageView btnBack;
    public final ImageView btnFavorite;
    public final LinearLayout btnPlayDelay;
    public final ImageView imgIcon;
    public final ImageView imgVolume;
    /**
     * This is a LottieAnimationView from the Lottie library, so its animation is driven through
     * Lottie calls, not through an ImageView source.
     */
    public final LottieAnimationView pushing;
    public final RecyclerView recycleCategory;
    public final SeekBar seekbarVolume;
    /**
     * This is a SwitchCompat from AppCompat; its checked state is read the same way as on other
     * compound buttons.
     */
    public final SwitchCompat switchLoop;
    public final TextView tvCountdown;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final RelativeLayout viewLoading;
    public final TextView viewNoInternet;
    public final TextView viewVolumeLow;

    /**
     * The constructor is private, so bind is the only way to build a PlayBinding. Several of its
     * sixteen view parameters share a type, so two arguments of the same type can be swapped
     * without a compile error.
     */
    private PlayBinding(RelativeLayout rootView,
            FrameLayout adsContainer,
            ImageView btnBack,
            ImageView btnFavorite,
            LinearLayout btnPlayDelay,
            ImageView imgIcon,
            ImageView imgVolume,
            LottieAnimationView pushing,
            RecyclerView recycleCategory,
            SeekBar seekbarVolume,
            SwitchCompat switchLoop,
            TextView tvCountdown,
            TextView tvTime,
            TextView tvTitle,
            RelativeLayout viewLoading,
            TextView viewNoInternet,
            TextView viewVolumeLow) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.btnBack = btnBack;
        this.btnFavorite = btnFavorite;
        this.btnPlayDelay = btnPlayDelay;
        this.imgIcon = imgIcon;
        this.imgVolume = imgVolume;
        this.pushing = pushing;
        this.recycleCategory = recycleCategory;
        this.seekbarVolume = seekbarVolume;
        this.switchLoop = switchLoop;
        this.tvCountdown = tvCountdown;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLoading = viewLoading;
        this.viewNoInternet = viewNoInternet;
        this.viewVolumeLow = viewVolumeLow;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A labelled block gives all sixteen lookups one exit. Each lookup sets id first and breaks
     * out on null, so the code after the block sees only the ID that failed, and no lookup after
     * the first failure runs.
     */
    public static PlayBinding bind(View rootView) {
        int id;
        missingId: {
            // The order of lookups decides which ID is reported when several views are absent.
            // Example: a layout lacking both ads_container and view_loading reports ads_container,
            // because it is tried first.
            id = R.id.ads_container;
            FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_favorite;
            ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }
            id = R.id.btn_play_delay;
            LinearLayout btnPlayDelay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayDelay == null) {
                break missingId;
            }
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }
            id = R.id.img_volume;
            ImageView imgVolume = ViewBindings.findChildViewById(rootView, id);
            if (imgVolume == null) {
                break missingId;
            }
            // The generic findChildViewById returns the type that was asked for, so no cast is
            // written here. A view of another type under this ID throws ClassCastException at this
            // assignment.
            id = R.id.pushing;
            LottieAnimationView pushing = ViewBindings.findChildViewById(rootView, id);
            if (pushing == null) {
                break missingId;
            }
            id = R.id.recycle_category;
            RecyclerView recycleCategory = ViewBindings.findChildViewById(rootView, id);
            if (recycleCategory == null) {
                break missingId;
            }
            id = R.id.seekbar_volume;
            SeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekbarVolume == null) {
                break missingId;
            }
            id = R.id.switch_loop;
            SwitchCompat switchLoop = ViewBindings.findChildViewById(rootView, id);
            if (switchLoop == null) {
                break missingId;
            }
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.view_loading;
            RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }
            id = R.id.view_no_internet;
            TextView viewNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (viewNoInternet == null) {
                break missingId;
            }
            // This is the last lookup; once it passes, every view field of the binding is
            // non-null.
            id = R.id.view_volume_low;
            TextView viewVolumeLow = ViewBindings.findChildViewById(rootView, id);
            if (viewVolumeLow == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout here, so a layout with another root type throws
            // ClassCastException even after all the children were found.
            return new PlayBinding((RelativeLayout) rootView, adsContainer, btnBack, btnFavorite, btnPlayDelay, imgIcon, imgVolume, pushing, recycleCategory, seekbarVolume, switchLoop, tvCountdown, tvTime, tvTitle, viewLoading, viewNoInternet, viewVolumeLow);
        }
        // Turns the failed ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
