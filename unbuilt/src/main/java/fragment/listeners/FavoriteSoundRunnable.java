package fragment.listeners;

import lanvetra.prank.funnyprank.sound.model.Sound;
import lanvetra.prank.funnyprank.sound.ui.screen.FavoriteFragment;

import j8.w0_2;

import navigation.DirectionsFactory;

/**
 * Runnable that opens the sound screen for one sound from FavoriteFragment. All three type values
 * run the same steps, so type does not change the result.
 */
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
        int type = this.type;
        Sound sound = this.sound;
        FavoriteFragment favoriteFragment = this.fragment;
        switch (type) {
            case 0: {
                int defaultIndex = FavoriteFragment.DEFAULT_INDEX;
                w0_2.r(sound, "$sound");
                w0_2.r(favoriteFragment, "this$0");
                // Read first so that AppConstants' static initialiser, which constructs a
                // DirectionsFactory, has run before actionToSound is called.
                int defaultValue = AppConstants.defaultValue;
                SoundDirections action = DirectionsFactory.actionToSound(sound);
                favoriteFragment.navigateTo(action);
                return;
            }
            case 1: {
                int index = FavoriteFragment.DEFAULT_INDEX;
                w0_2.r(sound, "$sound");
                w0_2.r(favoriteFragment, "this$0");
                int defaultValue = AppConstants.defaultValue;
                SoundDirections action = DirectionsFactory.actionToSound(sound);
                favoriteFragment.navigateTo(action);
                return;
            }
            default: {
                int defaultIndex = FavoriteFragment.DEFAULT_INDEX;
                w0_2.r(sound, "$sound");
                w0_2.r(favoriteFragment, "this$0");
                int defaultValue = AppConstants.defaultValue;
                SoundDirections action = DirectionsFactory.actionToSound(sound);
                favoriteFragment.navigateTo(action);
                return;
            }
        }
    }
}
