package analytics

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** The Firebase Analytics of the default Firebase app, which the application hands to [Analytics]. */
object AnalyticsImp {
    @JvmStatic
    val instance: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
}
