/*
 * A Runnable with two jobs for the splash screen, picked by mode. Mode 0 asks the shared app-open
 * ad pool to load an ad with an AdValueLogger attached. Any other mode moves the loading dots on
 * by one frame; DotsAnimator posts it on the UI thread, which the setText calls need.
 */
package startup;

import android.content.Context;

import app.ads.nativead.AdPool;

import com.fenvano.ads.openapp.AppOpenManager;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashTask implements Runnable {

    public final int mode;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The application context outlives the splash screen, so the load does not keep
                // the activity alive.
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(
                        applicationContext,
                        "getApplicationContext(...)"
                );
                // Each load gets a new AdValueLogger, which reports that ad's paid events.
                AdValueLogger adTracker = new AdValueLogger();

                AdPool appOpenPool = AppOpenManager.adPool;

                // If the pool has not been set, this run does nothing.
                if (appOpenPool != null) {
                    // The pool's default timeout and tries, as its other callers use them.
                    appOpenPool.loadAd(
                            applicationContext,
                            30000L,
                            2,
                            adTracker
                    );
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // cycle the loading dots: "", ".", "..", "..."
                int frame =
                        (++activity.dotsFrame) % 4;

                // dotsFrame counts runs here: the fourth run gives 4 % 4 = 0, an empty string.
                // After int overflow frame turns negative, no branch matches and the text stays as
                // it was.
                if (frame == 0) {
                    activity.getBinding()
                            .dotsText.setText("");

                } else if (frame == 1) {
                    activity.getBinding()
                            .dotsText.setText(".");

                } else if (frame == 2) {
                    activity.getBinding()
                            .dotsText.setText("..");

                } else if (frame == 3) {
                    activity.getBinding()
                            .dotsText.setText("...");
                }
                break;
        }
    }

}
