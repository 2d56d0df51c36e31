// Stand-in for the Google Mobile Ads SDK (not served here): no ad is fetched; see README.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdMobAdapter implements MediationExtrasReceiver {
}
