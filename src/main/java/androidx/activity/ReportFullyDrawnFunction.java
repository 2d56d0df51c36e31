/*
 * Adapts an activity to a no-argument Kotlin function: each invoke calls reportFullyDrawn on the
 * wrapped activity and returns null, because the function has no result.
 */
package androidx.activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnFunction implements Function0 {
    public final ComponentActivity activity;

    public ReportFullyDrawnFunction(FragmentActivity fragmentActivity) {
        activity = fragmentActivity;
    }

    @Override
    public Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
