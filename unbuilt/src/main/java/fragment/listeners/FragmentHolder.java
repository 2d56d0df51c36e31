package fragment.listeners;

import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * Holds the PlayFragment it was built with; the reference never changes.
 */
public final class FragmentHolder {
  public final PlayFragment fragment;

  public FragmentHolder(PlayFragment fragment) {
    this.fragment = fragment;
  }
}
