package lanvetra.prank.funnyprank.sound.ui.dialog;

/**
 * The screen a wallpaper chosen in WallpaperFragment is set on.
 */
public enum WallpaperOption {
    HOME,
    LOCK,
    BOTH
}
