package ads.interstitial;

import android.app.Dialog;

import com.fenvano.ads.SplashIntersAds.ShowStatus;

import adconfig.AdConfig;

import common.CoroutineUtils;

import jobs.AdLoader;
import jobs.DispatcherHolder;

import kotlinx.coroutines.flow.l_2;

import launcher.CoroutineLauncher;

import scopes.LaunchScope;

/**
 * Process-wide state shared with AdCallbackWrapper type 0. Every field is a plain static.
 */
public abstract class SplashAdHolder {

    public static AdLoader splashLoader;
    public static AdLoader interstitialLoader;
    public static AdConfig adConfig;
    public static Dialog loadingDialog;
    public static Class<?> activityClass;

    /**
     * Built once at class load on the default dispatcher with its own root job. Nothing here
     * cancels it.
     */
    public static final LaunchScope scope = CoroutineLauncher.createScope(kotlin.coroutines.a_2.a(DispatcherHolder.defaultDispatcher, CoroutineUtils.createRootJob()));
    public static long timeoutMillis = 23000L;
    public static final long delayMillis = 1200L;
    public static final long maxWaitMillis = 15000L;
    /**
     * Starts true and is reset to true after any load or show failure.
     */
    public static boolean isReady = true;
    public static final l_2 showStatus = CoroutineUtils.createStateFlow(ShowStatus.INIT);
}
