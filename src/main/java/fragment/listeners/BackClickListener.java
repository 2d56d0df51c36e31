/*
 * Click listener for back buttons on three screens: type 0 treats the fragment as a
 * CategoryFragment, type 1 as a CrackDetailFragment and any other type as a SettingFragment, then
 * asks the hosting activity's back dispatcher to handle back.
 */
package fragment.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import lanvetra.prank.funnyprank.sound.ui.BaseFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.CategoryFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.CrackDetailFragment;
import lanvetra.prank.funnyprank.sound.ui.screen.SettingFragment;

public final class BackClickListener implements View.OnClickListener {
  public final int type;
  public final BaseFragment fragment;

  public BackClickListener(BaseFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  /** Hands the click to the activity's back dispatcher. */
  @Override
  public final void onClick(View view) {
    // The fragment passed in must match the type, since a mismatch throws ClassCastException
    // before any back handling; requireActivity also throws if the fragment is no longer attached.
    switch (type) {
      case 0: {
        Fragment categoryFragment = (CategoryFragment) fragment;
        categoryFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        break;
      }

      case 1: {
        Fragment crackDetailFragment = (CrackDetailFragment) fragment;
        crackDetailFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        break;
      }

      default: {
        Fragment settingFragment = (SettingFragment) fragment;
        settingFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
      }
    }
  }
}
