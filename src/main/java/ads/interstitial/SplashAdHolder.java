/*
 * Static state shared across the splash interstitial flow: the two loader jobs, an ad pool, the
 * loading dialog, the activity class, timing values, a readiness flag and a show-status flow that
 * starts at INIT. AdCallbackWrapper cancels the jobs, dismisses the dialog, resets isReady,
 * publishes FAIL and launches on scope. The class is abstract and has only static members.
 */
package ads.interstitial;

import android.app.Dialog;

import com.fenvano.ads.SplashIntersAds.ShowStatus;

import ads.interstitial2.AdPool;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SplashAdHolder {

    public static Job splashLoader;
    public static Job interstitialLoader;
    public static AdPool adPool;
    public static Dialog loadingDialog;
    public static Class<?> activityClass;

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and work launched here runs
     * on the Default dispatcher.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    /**
     * Unlike the two constants below it, this timeout can be reassigned.
     */
    public static long timeoutMillis = 23000L;
    public static final long delayMillis = 1200L;
    public static final long maxWaitMillis = 15000L;
    public static boolean isReady = true;
    public static final MutableStateFlow<ShowStatus> showStatus = StateFlowKt.MutableStateFlow(ShowStatus.INIT);
}
