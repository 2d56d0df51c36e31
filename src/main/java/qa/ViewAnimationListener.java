package qa;

import android.view.View;
import android.view.animation.Animation;

import databinding.PlayBinding;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * Listener of the play screen's zoom_out_volume animation: when it ends the low-volume warning is
 * hidden again, so the next refresh can show it anew.
 */
public final class ViewAnimationListener implements Animation.AnimationListener {
    public final PlayFragment fragment;

    public ViewAnimationListener(PlayFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PlayBinding binding = fragment.binding;
        if (binding != null) {
            binding.viewVolumeLow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
