/*
 * Logs one debug line per mediation adapter once Mobile Ads initialization completes, giving each
 * adapter's name, status description and latency.
 */
package startup;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Map;

public final class AdInitLogger implements OnInitializationCompleteListener {
    public AdInitLogger() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "getAdapterStatusMap(...)");
        // Each key is looked up again in the map; a null status makes checkNotNull throw, and the
        // remaining adapters are not logged.
        for (String name : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(name);
            Intrinsics.checkNotNull(status);
            // The copy keeps all three arguments, so the format receives name, description and
            // latency in that order.
            String format = String.format("Adapter name: %s, Description: %s, Latency: %d",
                    Arrays.copyOf(new Object[]{
                            name,
                            status.getDescription(),
                            status.getLatency()}, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            Log.d("@@@XXX", format);
        }
    }
}
