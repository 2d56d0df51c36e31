/*
 * Receives both outcomes of the consent information update for the splash screen. On success, if
 * ads can already be requested, it calls ConsentFormCallback directly with a null error. Otherwise
 * the platform loads and shows the consent form, and the same callback handles its dismissal. On
 * failure it logs the error, cancels the consent job and opens the next screen without loading
 * ads.
 */
package startup;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlinx.coroutines.Job;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // One callback instance serves both paths, so a dismissed form and a skipped form end the
        // same way.
        ConsentFormCallback dismissListener = new ConsentFormCallback(splashActivity);
        if (UserMessagingPlatform.getConsentInformation(splashActivity).canRequestAds()) {
            dismissListener.onConsentFormDismissed(null);
            return;
        }
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                splashActivity,
                dismissListener
        );
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Unlike ConsentFormCallback, this reads error without a null check, so a non-null error
        // must be passed in.
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.getErrorCode()), error.getMessage()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w("@@@XXX", format);
        // The pending consent job is cancelled before openNextScreen is called again.
        Job consentJob = splashActivity.consentJob;
        if (consentJob != null) consentJob.cancel(null);
        Log.e("@@@XXX", "SplashActivity - consent error");
        splashActivity.openNextScreen();
    }
}
