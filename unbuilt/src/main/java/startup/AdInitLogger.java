package startup;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import j8.w0_2;

import java.util.Arrays;
import java.util.Map;

/**
 * Logs one debug line per ad adapter once initialization completes, such as "Adapter name: A,
 * Description: B, Latency: 120".
 */
public final class AdInitLogger implements OnInitializationCompleteListener {
    public AdInitLogger() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = SplashActivity.defaultState;
        w0_2.r(initializationStatus, "it");
        // An empty map logs nothing.
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        w0_2.q(statusMap, "getAdapterStatusMap(...)");
        for (String name : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(name);
            w0_2.o(status);
            // getLatency returns an int, which %d needs; a floating-point value would throw
            // IllegalFormatConversionException.
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(new Object[]{
                            name,
                            status.getDescription(),
                            status.getLatency()}, 3));
            w0_2.q(format, "format(format, *args)");
            Log.d("@@@XXX", format);
        }
    }
}
