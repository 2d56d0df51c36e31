package lanvetra.prank.funnyprank.sound.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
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

/**
 * The listener is null when built with the no-argument constructor.
 */
public final class WallpaperFragment extends BaseBottomSheetFragment<WallpaperBinding> {
    public static final int DEFAULT_FLAGS = 0;
    public final Function1<WallpaperOption, Unit> listener;

    public WallpaperFragment() {
        this(null);
    }

    @Override
    public final WallpaperBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_wallpaper, null, false);
        // i tracks the id being looked up, so the exception names the first missing button.
        int i = R.id.btnHomeScreen;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnHomeScreen);
        if (textView != null) {
            i = R.id.btnLockAndHome;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnLockAndHome);
            if (textView2 != null) {
                i = R.id.btnLockScreen;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnLockScreen);
                if (textView3 != null) {
                    return new WallpaperBinding((LinearLayout) inflate, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * WallpaperClickListener gets index 0 for the lock-screen button, 1 for the home-screen button
     * and 2 for the lock-and-home button. Keep these in step with the listener.
     */
    @Override
    public final void onBindingReady() {
        ((WallpaperBinding) this.binding).btnLockScreen.setOnClickListener(new WallpaperClickListener(this, 0));
        ((WallpaperBinding) this.binding).btnHomeScreen.setOnClickListener(new WallpaperClickListener(this, 1));
        ((WallpaperBinding) this.binding).btnLockAndHome.setOnClickListener(new WallpaperClickListener(this, 2));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        setCancelable(true);
        // The dialog must have a window here, or checkNotNull throws.
        Window window = onCreateDialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Gravity 80 is Gravity.BOTTOM, which pins the sheet to the bottom edge of the screen.
        window.setGravity(80);
        return onCreateDialog;
    }

    public WallpaperFragment(Function1<WallpaperOption, Unit> soundActionListener) {
        this.listener = soundActionListener;
    }
}
