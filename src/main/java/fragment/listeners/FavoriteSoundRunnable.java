/*
 * Deferred action that opens the play screen for one sound from the favorites screen. The sound
 * and the fragment are captured at construction and are read only when run executes. Every type
 * value leads to the same step: build an ActionFavoriteFragmentToPlayFragment for the sound, with
 * false as its second argument, and navigate through the fragment.
 */
package fragment.listeners;

import lanvetra.prank.funnyprank.sound.model.Sound;
import lanvetra.prank.funnyprank.sound.ui.screen.FavoriteFragment;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSoundRunnable implements Runnable {

    // Selects which of the handlers below runs.
    public final int type;

    public final Sound sound;

    public final FavoriteFragment fragment;


    public FavoriteSoundRunnable(Sound sound, FavoriteFragment favoriteFragment, int type) {
        this.type = type;
        this.sound = sound;
        this.fragment = favoriteFragment;
    }

    @Override
    public void run() {
        FavoriteFragment favoriteFragment = this.fragment;
        switch (type) {
            case 0: {
                // Both captured values are null-checked on each run, so a null sound or fragment
                // throws here before any navigation happens.
                Intrinsics.checkNotNullParameter(sound, "$sound");
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                // The false flag is passed the same way in all three branches.
                NavDirections action = new ActionFavoriteFragmentToPlayFragment(sound, false);
                favoriteFragment.navigateTo(action);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sound, "$sound");
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                NavDirections action = new ActionFavoriteFragmentToPlayFragment(sound, false);
                favoriteFragment.navigateTo(action);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sound, "$sound");
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                NavDirections action = new ActionFavoriteFragmentToPlayFragment(sound, false);
                favoriteFragment.navigateTo(action);
                return;
            }
        }
    }
}
