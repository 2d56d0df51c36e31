/*
 * Glide target that takes a decoded Bitmap and sets it as the device wallpaper through
 * WallpaperManager.setBitmap, using the flags given at construction, no crop hint and backup
 * allowed.
 */
package fragment.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import lanvetra.prank.funnyprank.sound.ui.screen.CrackDetailFragment;

import java.io.IOException;

public final class WallpaperTarget extends CustomTarget<Bitmap> {
  public final CrackDetailFragment fragment;
  public final int wallpaperFlags;

  public WallpaperTarget(CrackDetailFragment fragment, int wallpaperFlags) {
    super();
    this.fragment = fragment;
    this.wallpaperFlags = wallpaperFlags;
  }

  /**
   * Nothing from the bitmap is kept, so there is nothing to release when the load is cleared.
   */
  @Override
  public void onLoadCleared(Drawable drawable) {}

  @Override
  public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
    try {
      // When the fragment is detached the bitmap is dropped. An IOException from setBitmap is only
      // printed, so callers get no failure signal.
      if (fragment.isAdded()) {
        WallpaperManager.getInstance(fragment.requireActivity())
            .setBitmap(bitmap, null, true, wallpaperFlags);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
