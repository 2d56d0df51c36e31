/*
 * Ordinal 0 yields case 1 and ordinal 1 yields case 2; any further strategy ordinal keeps the
 * array default 0.
 */
package ads.interstitial2;

import com.fenvano.ads.base.AdLoadStrategy;

// Maps AdLoadStrategy ordinals to the case labels used by AdPool.loadAds.
public abstract class LoadStrategySwitchMap {
    public static final int[] LOAD_STRATEGY_CASES;

    static {
        int[] cases = new int[AdLoadStrategy.values().length];
        cases[0] = 1;
        cases[1] = 2;
        LOAD_STRATEGY_CASES = cases;
    }
}
