package fragment.listeners;

import adapter.AdapterListener;

import lanvetra.prank.funnyprank.sound.ui.BaseFragment;

/**
 * Keeps the fragment and an int type, both fixed at construction.
 */
public final class BaseFragmentListener implements AdapterListener {
  public final int type;
  public final BaseFragment fragment;

  public BaseFragmentListener(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }
}
