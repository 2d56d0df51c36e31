package startup;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

import consent.ConsentError;
import consent.ConsentFormLoadListener;
import consent.ConsentInfoUpdateListener;

import coroutines.AdJob;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import j8.w0_2;

import java.util.Arrays;

/**
 * Handles the consent info update result; success goes on to ConsentFormCallback.
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener, ConsentFormLoadListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int i = SplashActivity.defaultState;
        SplashActivity splashActivity = this.activity;
        w0_2.r(splashActivity, "this$0");
        ConsentFormCallback dismissListener = new ConsentFormCallback(splashActivity);
        // When ads can already be requested no form is loaded, and the dismiss path runs at once
        // with a null error.
        if (zza.zza(splashActivity).zzb().canRequestAds()) {
            dismissListener.onConsentFormDismissed(null);
            return;
        }
        zzbn consentFormLoader = zza.zza(splashActivity).zzc();
        zzcr.zza();
        consentFormLoader.zzb(
                new zzbl(
                        splashActivity,
                        dismissListener
                ),
                new zzbm(dismissListener)
        );
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentError error) {
        int i = SplashActivity.defaultState;
        SplashActivity splashActivity = this.activity;
        w0_2.r(splashActivity, "this$0");
        String format = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(error.code), error.message}, 2));
        w0_2.q(format, "format(format, *args)");
        Log.w("@@@XXX", format);
        // The pending consent job is cancelled before setupConsent is called again.
        AdJob adJob = splashActivity.consentJob;
        if (adJob != null) adJob.cancel(null);
        Log.e("@@@XXX", "SplashActivity - consent error");
        splashActivity.setupConsent();
    }
}
