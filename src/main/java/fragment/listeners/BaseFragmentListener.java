package fragment.listeners;

import adapter.AdapterListener;

import ads.interstitial.AdCallbackWrapper;
import ads.listener.AdPools;

import kotlin.Unit;

import lanvetra.prank.funnyprank.sound.model.Sound;
import lanvetra.prank.funnyprank.sound.ui.BaseFragment;

/**
 * Keeps the fragment and an int type, both fixed at construction.
 * It is the sound list's listener: type 0 is the category screen, any other type the favorites
 * screen.
 */
public final class BaseFragmentListener implements AdapterListener {
  public final int type;
  public final BaseFragment fragment;

  public BaseFragmentListener(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  /**
   * A sound tap shows the between-screen interstitial; its callback navigates once the ad is over.
   */
  @Override
  public final Unit invoke(Sound sound) {
    AdPools.intersAllPool.showAds(fragment.requireActivity(), true, false, new AdCallbackWrapper(type == 0 ? 1 : 2, sound, fragment));
    return Unit.INSTANCE;
  }
}
