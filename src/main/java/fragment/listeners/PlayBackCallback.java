package fragment.listeners;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * Back handling of PlayFragment (system back and its back button). A screen opened from the
 * notification has no screen under it, so back leads home; otherwise back pops the screen.
 */
public final class PlayBackCallback extends OnBackPressedCallback {
    public final PlayFragment fragment;

    public PlayBackCallback(PlayFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        PlayFragment playFragment = this.fragment;
        if (playFragment.getArgs().fromNoti5) {
            playFragment.navigateTo(new ActionPlayFragmentToHomeFragment(null));
        } else {
            NavHostFragment.findNavController(playFragment).popBackStack();
        }
    }
}
