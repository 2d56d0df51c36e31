package startup;

import adholder.AppOpenAdHolder;

import adloader.AdLoader;

import android.content.Context;

import com.fenvano.ads.openapp.AppOpenManager;

import databinding.SplashBinding;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import j8.w0_2;

/**
 * Mode 0 starts an app-open ad load; any other mode advances the splash loading dots by one frame.
 */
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
                int i = SplashActivity.defaultState;
                w0_2.r(activity, "this$0");

                AppOpenManager appOpenManager = AppOpenManager.INSTANCE;
                Context applicationContext = activity.getApplicationContext();
                w0_2.q(
                        applicationContext,
                        "getApplicationContext(...)"
                );
                AdValueLogger adTracker = new AdValueLogger();

                AppOpenAdHolder appOpenHolder = AppOpenManager.adPool;

                // With no ad pool nothing is loaded.
                if (appOpenHolder != null) {
                    AdLoader.load(appOpenHolder,
                            applicationContext,
                            0L,
                            0,
                            adTracker,
                            6
                    );
                }
                break;
            default:
                w0_2.r(activity, "this$0");

                // cycle the loading dots: "", ".", "..", "..."
                int frame =
                        (++activity.consentState) % 4;

                // consentState counts runs here: the fourth run gives 4 % 4 = 0, an empty string.
                // After int overflow frame turns negative, no branch matches and the text stays as
                // it was.
                if (frame == 0) {
                    ((SplashBinding) activity.getBinding())
                            .dotsText.setText("");

                } else if (frame == 1) {
                    ((SplashBinding) activity.getBinding())
                            .dotsText.setText(".");

                } else if (frame == 2) {
                    ((SplashBinding) activity.getBinding())
                            .dotsText.setText("..");

                } else if (frame == 3) {
                    ((SplashBinding) activity.getBinding())
                            .dotsText.setText("...");
                }
                break;
        }
    }

}
