/*
 * Handles a tap on a sound row's favourite icon: it flips the sound's favourite state in
 * SoundRepository and then refreshes the list of the screen that owns the adapter. That screen is
 * reached through the adapter's listener, which must be a BaseFragmentListener whose fragment
 * matches its type, or the casts throw.
 */
package app.adapter;

import android.view.View;

import lanvetra.prank.funnyprank.sound.model.Sound;
import lanvetra.prank.funnyprank.sound.ui.BaseFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.CategoryFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.FavoriteFragment;

import fragment.listeners.BaseFragmentListener;

import kotlin.jvm.internal.Intrinsics;

import lordadex.SoundRepository;

import java.util.ArrayList;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final Sound sound;

    public FavoriteToggleListener(HomeAdapter adapter, Sound sound) {
        this.adapter = adapter;
        this.sound = sound;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(sound, "$sound");
        BaseFragmentListener soundActionListener = (BaseFragmentListener) adapter.listener;
        // If the adapter has no sound listener, the tap neither toggles nor refreshes.
        if (soundActionListener != null) {
            // The toggle runs before the refresh so that the reloaded favourites and the re-bound
            // icons both see the new state.
            SoundRepository.toggleFavorite(sound);
            BaseFragment baseFragment = soundActionListener.fragment;
            HomeAdapter soundAdapter;
            ArrayList list;
            // index 0 is the category screen, any other index the favorites screen
            if (soundActionListener.type != 0) {
                FavoriteFragment favoriteFragment = (FavoriteFragment) baseFragment;
                // On the favourites screen the list is reloaded from the repository, so a sound
                // just unfavourited drops out of the list; the fragment's field and the adapter
                // share that new list.
                list = favoriteFragment.favoriteSounds = SoundRepository.loadFavorites();
                soundAdapter = favoriteFragment.soundAdapter;
                if (soundAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                    throw null;
                }
                soundAdapter.items = list;
                soundAdapter.notifyDataSetChanged();
                return;
            }
            CategoryFragment fragment = (CategoryFragment) baseFragment;
            soundAdapter = fragment.soundAdapter;
            if (soundAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("soundAdapter");
                throw null;
            }
            // The category screen keeps its own list unchanged; rebinding alone redraws the heart,
            // because HomeAdapter reads isFavorite during bind.
            list = fragment.sounds;
            Intrinsics.checkNotNullParameter(list, "listSound");
            soundAdapter.items = list;
            soundAdapter.notifyDataSetChanged();
        }
    }
}
