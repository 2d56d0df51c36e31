package fragment.listeners;

import ads.interstitial.AdCallbackWrapper;
import ads.listener.AdPools;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

/**
 * Holds the PlayFragment it was built with; the reference never changes.
 * As the category strip's row callback it opens the tapped category after the interstitial step.
 */
public final class FragmentHolder implements Function1<Category, Unit> {
  public final PlayFragment fragment;

  public FragmentHolder(PlayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Category category) {
    AdPools.intersAllPool.showAds(fragment.requireActivity(), true, false, new AdCallbackWrapper(3, fragment, category));
    return Unit.INSTANCE;
  }
}
