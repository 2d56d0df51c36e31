package fragment.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.ui.screen.HomeFragment;

/**
 * Holds one HomeFragment reference, set once in the constructor.
 * It is the category list's listener: a tap opens that category.
 */
public final class HomeFragmentHolder implements Function1<Category, Unit> {

    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final Unit invoke(Category category) {
        fragment.navigateTo(new ActionHomeFragmentToCategoryFragment(category));
        return Unit.INSTANCE;
    }
}
