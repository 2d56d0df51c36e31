/*
 * Click handler for the favorites screen, with its behaviour chosen by the type code passed at
 * construction. Codes 0 and 1 both act as a system back press through the activity's back
 * dispatcher. Any other code loads the categories for the activity and opens the category screen
 * on the first one. The fragment is captured once and read on every click.
 */
package fragment.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.ui.screen.FavoriteFragment;

import kotlin.jvm.internal.Intrinsics;

import lordadex.CategoryCreator;

public final class FavoriteClickListener implements View.OnClickListener {

    // Selects which of the handlers below runs.
    public final int type;

    public final FavoriteFragment fragment;

    public FavoriteClickListener(FavoriteFragment favoriteFragment, int type) {
        this.type = type;
        this.fragment = favoriteFragment;
    }

    @Override
    public void onClick(View view) {
        FavoriteFragment favoriteFragment = this.fragment;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                favoriteFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                favoriteFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                FragmentActivity activity = favoriteFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Index 0 assumes the loaded category list is not empty.
                Object firstCategory = CategoryCreator.loadCategories(activity).get(0);
                Intrinsics.checkNotNullExpressionValue(firstCategory, "get(...)");
                Category category = (Category) firstCategory;
                // The chosen category travels as the navigation action's argument.
                ActionFavoriteFragmentToCategoryFragment action = new ActionFavoriteFragmentToCategoryFragment(category);
                favoriteFragment.navigateTo(action);

                return;
            }
        }
    }
}
