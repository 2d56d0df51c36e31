/*
 * Bottom sheet with three buttons for the wallpaper target: lock screen, home screen, or both. It
 * uses the base sheet's binding flow, gives each button a click listener with its own index, and
 * pins the dialog window to the bottom of the screen in onCreateDialog. The optional listener is
 * fixed at construction and is null when the no-argument constructor is used.
 */
package lanvetra.prank.funnyprank.sound.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import listeners.WallpaperClickListener;

import lanvetra.prank.funnyprank.sound.R;

import databinding.WallpaperBinding;

public final class WallpaperFragment extends BaseBottomSheetFragment<WallpaperBinding> {
    public static final int DEFAULT_FLAGS = 0;
    public final Function1<WallpaperOption, Unit> listener;

    public WallpaperFragment() {
        // The no-argument form, which the framework uses when it recreates the fragment, leaves
        // listener null.
        this(null);
    }

    @Override
    public final WallpaperBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.fragment_wallpaper, null, false);
        // id tracks the id being looked up, so the exception names the first missing button.
        int id = R.id.btnHomeScreen;
        TextView btnHomeScreen = (TextView) ViewBindings.findChildViewById(root, R.id.btnHomeScreen);
        if (btnHomeScreen != null) {
            id = R.id.btnLockAndHome;
            TextView btnLockAndHome = (TextView) ViewBindings.findChildViewById(root, R.id.btnLockAndHome);
            if (btnLockAndHome != null) {
                id = R.id.btnLockScreen;
                TextView btnLockScreen = (TextView) ViewBindings.findChildViewById(root, R.id.btnLockScreen);
                if (btnLockScreen != null) {
                    // Returned only when all three buttons exist; the root is cast to
                    // LinearLayout.
                    return new WallpaperBinding((LinearLayout) root, btnHomeScreen, btnLockAndHome, btnLockScreen);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingReady() {
        // Indices 0, 1 and 2 go to lock screen, home screen and lock-and-home, in that order, and
        // each listener also receives this fragment.
        this.binding.btnLockScreen.setOnClickListener(new WallpaperClickListener(this, 0));
        this.binding.btnHomeScreen.setOnClickListener(new WallpaperClickListener(this, 1));
        this.binding.btnLockAndHome.setOnClickListener(new WallpaperClickListener(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Repeats the cancelable setting that the base onCreateDialog already applied.
        setCancelable(true);
        Window window = dialog.getWindow();
        // The gravity change needs the window, so a dialog without one fails here.
        Intrinsics.checkNotNull(window);
        // Gravity.BOTTOM pins the sheet to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);
        return dialog;
    }

    public WallpaperFragment(Function1<WallpaperOption, Unit> listener) {
        this.listener = listener;
    }
}
