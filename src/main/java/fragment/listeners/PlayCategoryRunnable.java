/*
 * Deferred action that opens a category from the play screen. The fragment and the category are
 * captured at construction. On run, both are null-checked and then passed to the static
 * PlayFragment.openCategory. Every type value leads to that same call.
 */
package fragment.listeners;

import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.ui.screen.PlayFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayCategoryRunnable implements Runnable {

    // Selects which of the handlers below runs.
    public final int type;

    public final PlayFragment fragment;

    public final Category category;

    public PlayCategoryRunnable(PlayFragment playFragment, Category category, int type) {
        this.type = type;
        this.fragment = playFragment;
        this.category = category;
    }

    @Override
    public void run() {
        PlayFragment playFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                // openCategory is static and takes the fragment as an explicit argument, not as a
                // receiver.
                PlayFragment.openCategory(playFragment, category);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                PlayFragment.openCategory(playFragment, category);
                return;
            default:
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                PlayFragment.openCategory(playFragment, category);
                return;
        }
    }
}
