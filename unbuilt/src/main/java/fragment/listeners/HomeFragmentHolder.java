package fragment.listeners;

import lanvetra.prank.funnyprank.sound.ui.screen.HomeFragment;

/**
 * Holds one HomeFragment reference, set once in the constructor.
 */
public final class HomeFragmentHolder {

    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
