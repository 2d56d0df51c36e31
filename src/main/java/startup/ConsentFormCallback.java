/*
 * Handles the end of the consent step for the splash screen, whether a form was dismissed or the
 * step was skipped with a null error. It logs the error code and message and cancels the splash
 * screen's consent job. It then loads ads when consent allows them, or moves on to the next
 * screen.
 */
package startup;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlinx.coroutines.Job;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ConsentFormCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // With a null error both arguments are null, so the warning reads "null: null".
        String format = String.format("%s: %s",
                Arrays.copyOf(new Object[]{
                        error != null ? Integer.valueOf(error.getErrorCode()) : null,
                        error != null ? error.getMessage() : null}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.w("@@@XXX", format);
        Job consentJob = splashActivity.consentJob;
        if (consentJob != null) {
            // cancel(null) cancels the job without giving a cause.
            consentJob.cancel(null);
        }
        ConsentInformation consentInformation = splashActivity.consentInfo;
        if (consentInformation != null) {
            // Ads load only when consent allows them; otherwise openNextScreen is called again.
            if (consentInformation.canRequestAds()) {
                splashActivity.loadAds();
            } else {
                Log.e("@@@XXX", "SplashActivity - canRequestAds = false");
                splashActivity.openNextScreen();
            }
        } else {
            // If consentInfo has not been set on the activity, this throws instead of moving on.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
