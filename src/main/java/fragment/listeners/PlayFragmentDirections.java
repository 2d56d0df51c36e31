/*
 * Builds the navigation action from the play screen to feedback. ActionOnlyNavDirections carries
 * only the action id and no arguments.
 */
package fragment.listeners;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import lanvetra.prank.funnyprank.sound.R;

/** Directions from PlayFragment. */
public final class PlayFragmentDirections {
    private PlayFragmentDirections() {
    }

    public static NavDirections actionPlayFragmentToFeedbackFragment() {
        return new ActionOnlyNavDirections(R.id.action_playFragment_to_feedbackFragment);
    }
}
