package startup;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentError;
import consent.ConsentFormDismissListener;

import coroutines.AdJob;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import j8.w0_2;

import java.util.Arrays;

public final class ConsentFormCallback implements ConsentFormDismissListener {
    public final SplashActivity activity;

    public ConsentFormCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(ConsentError error) {
        int i = SplashActivity.defaultState;
        SplashActivity splashActivity = this.activity;
        w0_2.r(splashActivity, "this$0");
        // error is null when reached without a form, so the log then reads "null: null".
        String format = String.format("%s: %s",
                Arrays.copyOf(new Object[]{
                        error != null ? Integer.valueOf(error.code) : null,
                        error != null ? error.message : null}, 2));
        w0_2.q(format, "format(format, *args)");
        Log.w("@@@XXX", format);
        AdJob adJob = splashActivity.consentJob;
        if (adJob != null) {
            adJob.cancel(null);
        }
        // consentInfo must be set before this runs; otherwise it throws instead of loading ads.
        zzj consentInformation = splashActivity.consentInfo;
        if (consentInformation != null) {
            // Ads load only when consent allows them; otherwise setupConsent is called again.
            if (consentInformation.canRequestAds()) {
                splashActivity.loadAds();
            } else {
                Log.e("@@@XXX", "SplashActivity - canRequestAds = false");
                splashActivity.setupConsent();
            }
        } else {
            w0_2.T("consentInformation");
            throw null;
        }
    }
}
