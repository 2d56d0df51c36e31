// Stand-in for the Google Mobile Ads SDK (not served here): no ad is fetched; see README.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public String getDescription() {
                return "Ready";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        // One fixed ready entry with zero latency, whereas the real SDK reports each adapter's
        // actual state.
        Map<String, AdapterStatus> map = Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
        InitializationStatus status = () -> map;
        StubAds.post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
