package listeners;

import android.view.View;

import lanvetra.prank.funnyprank.sound.ui.dialog.WallpaperFragment;
import lanvetra.prank.funnyprank.sound.ui.dialog.WallpaperOption;

/**
 * One button of the wallpaper sheet: 0 lock screen, 1 home screen, 2 lock and home. Hands the
 * choice to the sheet's listener, then closes the sheet.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperFragment dialog;
    public final int type;

    public WallpaperClickListener(WallpaperFragment dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        WallpaperOption option;
        switch (type) {
            case 0:
                option = WallpaperOption.LOCK;
                break;
            case 1:
                option = WallpaperOption.HOME;
                break;
            default:
                option = WallpaperOption.BOTH;
        }
        // The listener is null when the sheet was built with the no-argument constructor.
        if (dialog.listener != null) {
            dialog.listener.invoke(option);
        }
        dialog.dismiss();
    }
}
