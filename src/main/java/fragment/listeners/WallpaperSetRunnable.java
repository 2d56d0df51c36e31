/*
 * Runs after a wallpaper is applied on the crack detail screen. It hides the fragment's loading
 * view and, if the fragment is still attached, shows a short success toast; all type values run
 * the same steps.
 */
package fragment.listeners;

import android.view.View;
import android.widget.Toast;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.screen.CrackDetailFragment;

import databinding.CrackDetailBinding;

public final class WallpaperSetRunnable implements Runnable {
  public final int type;
  public final CrackDetailFragment fragment;

  public WallpaperSetRunnable(CrackDetailFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  /** Hides the loading view and reports that the wallpaper was set. */
  @Override
  public final void run() {
    // view starts as null and is set only when the binding exists, so a fragment whose binding has
    // been cleared skips the hide step instead of throwing.
    View view = null;
    switch (type) {
      case 0: {
        CrackDetailBinding binding = fragment.binding;
        if (binding != null) {
          view = binding.viewLoading;
        }
        if (view != null) {
          view.setVisibility(View.GONE);
        }
        // isAdded guards requireActivity and getResources, which throw once the fragment is
        // detached. In that case the toast is skipped, but the loading view is still hidden if it
        // can be reached.
        if (fragment.isAdded()) {
          Toast.makeText(fragment.requireActivity(),
              fragment.getResources().getString(R.string.set_wallpaper_success),
              Toast.LENGTH_SHORT).show();
        }
        break;
      }

      case 1: {
        CrackDetailBinding binding = fragment.binding;
        if (binding != null) {
          view = binding.viewLoading;
        }
        if (view != null) {
          view.setVisibility(View.GONE);
        }
        if (fragment.isAdded()) {
          Toast.makeText(fragment.requireActivity(),
              fragment.getResources().getString(R.string.set_wallpaper_success),
              Toast.LENGTH_SHORT).show();
        }
        break;
      }

      default: {
        CrackDetailBinding binding = fragment.binding;
        if (binding != null) {
          view = binding.viewLoading;
        }
        if (view != null) {
          view.setVisibility(View.GONE);
        }
        if (fragment.isAdded()) {
          Toast.makeText(fragment.requireActivity(),
              fragment.getResources().getString(R.string.set_wallpaper_success),
              Toast.LENGTH_SHORT).show();
        }
      }
    }
  }
}
