/*
 * Holds the three wallpaper target buttons and the LinearLayout root as final fields set once by
 * the public constructor. There is no inflate or bind here, so the caller passes in views it has
 * already found.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout fragment_wallpaper; WallpaperFragment.createBinding looks the views up. */
public final class WallpaperBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnHomeScreen;
    public final TextView btnLockAndHome;
    public final TextView btnLockScreen;

    public WallpaperBinding(LinearLayout rootView, TextView btnHomeScreen, TextView btnLockAndHome,
            TextView btnLockScreen) {
        this.rootView = rootView;
        this.btnHomeScreen = btnHomeScreen;
        this.btnLockAndHome = btnLockAndHome;
        this.btnLockScreen = btnLockScreen;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
