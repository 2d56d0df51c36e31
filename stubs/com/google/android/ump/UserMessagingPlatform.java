// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here): answers as the consent
// service does for a user who needs no consent form; nothing is fetched; see README.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static Consent consent;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consent == null) {
            consent = new Consent();
        }
        return consent;
    }

    // No form is required for this user, so none is loaded and the listener hears of it with no error.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        post(() -> listener.onConsentFormDismissed(null));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // The consent state of this process: unknown until an update answers that no consent is required.
    private static final class Consent implements ConsentInformation {
        private static final int UNKNOWN = 0;
        private static final int NOT_REQUIRED = 1;
        private volatile int status = UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
            post(() -> {
                status = NOT_REQUIRED;
                successListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return status == NOT_REQUIRED;
        }
    }
}
