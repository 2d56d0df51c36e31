package fragment.listeners;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import lanvetra.prank.funnyprank.sound.R;

/** Directions from PlayFragment. The guide is the feedback screen. */
public final class PlayFragmentDirections {
    private PlayFragmentDirections() {
    }

    public static NavDirections actionPlayFragmentToGuide() {
        return new ActionOnlyNavDirections(R.id.action_playFragment_to_feedbackFragment);
    }
}
