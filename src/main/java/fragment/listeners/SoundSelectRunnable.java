/*
 * Runnable that carries out a deferred navigation from the category screen for one sound. The
 * sound, fragment and type are fixed at construction; run() builds the navigation action chosen by
 * type and hands it, with the fragment, to CategoryFragment.navigateTo.
 */
package fragment.listeners;

import lanvetra.prank.funnyprank.sound.model.Sound;
import lanvetra.prank.funnyprank.sound.ui.screen.CategoryFragment;

/**
 * Types 0, 2, 4 and 6 open the crack screen. Types 1, 3 and 5, and any other value, open the
 * player.
 */
public final class SoundSelectRunnable implements Runnable {
  public final int type;

  public final Sound sound;

  public final CategoryFragment fragment;

  public SoundSelectRunnable(Sound sound, CategoryFragment fragment, int type) {
    this.type = type;
    this.sound = sound;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The even/odd split holds only from 0 to 6; 7, 8 and negative values all fall to default.
    // Example: type 8 opens the player, not the crack screen.
    switch (type) {
      case 0: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToCrackDetailFragment(sound));
        break;
      }

      case 1: {
        // Player routes always pass false as the second action argument, in every branch here.
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToPlayFragment(sound, false));
        break;
      }

      case 2: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToCrackDetailFragment(sound));
        break;
      }

      case 3: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToPlayFragment(sound, false));
        break;
      }

      case 4: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToCrackDetailFragment(sound));
        break;
      }

      case 5: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToPlayFragment(sound, false));
        break;
      }

      case 6: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToCrackDetailFragment(sound));
        break;
      }

      default: {
        CategoryFragment.navigateTo(fragment, new ActionCategoryFragmentToPlayFragment(sound, false));
      }
    }
  }
}
