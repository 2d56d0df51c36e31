/*
 * Sets up process-wide services when the app process starts: WebView storage, Firebase, shared
 * preferences, analytics, the first-launch time, Remote Config, Adjust and activity tracking. It
 * ends by wiring the app open ad manager. The ad pool reads a resume-ads flag that a Remote Config
 * fetch stores in preferences, so a fetch that finishes after this point only affects a later
 * start.
 */
package lanvetra.prank.funnyprank.sound

import analytics.Analytics
import analytics.AnalyticsImp
import android.app.Activity
import android.app.Application
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.nativead.AdPool
import app.settings.AppPrefs
import appopen.AppOpenAdUnit
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.fenvano.ads.openapp.AppOpenManager
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import lanvetra.prank.funnyprank.sound.ui.activity.IntroActivity
import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity
import java.text.SimpleDateFormat
import lifecycle.ActivityTracker
import prefs.AppPreferences

class LanveTraApplication: Application() {

    companion object {
        const val initialValue = 0
    }

    override fun onCreate() {
        // From API 28, each secondary process gets its own WebView data directory suffix, since
        // WebView cannot share one directory across processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        // Runs before the Crashlytics and Remote Config instances below are requested.
        FirebaseApp.initializeApp(this)
        super.onCreate()

        // Both preference holders point at the same file, so a key written through one is visible
        // through the other.
        AppPrefs.preferences = getSharedPreferences("FenvanoApp", MODE_PRIVATE)
        AppPreferences.preferences = getSharedPreferences("FenvanoApp", MODE_PRIVATE)

        Analytics.analytics = AnalyticsImp.instance
        Analytics.crashlytics = FirebaseCrashlytics.getInstance()

        // A missing or empty TIME_FIRST_APP passes null. Otherwise the stored dd/MM/yyyy text is
        // parsed to local midnight of that day and passed as epoch milliseconds.
        if (AppPrefs.preferences.getString("TIME_FIRST_APP", "").isNullOrEmpty()) {
            AppPreferences.saveFirstAppTime(this, null)
        } else {
            try {
                val format = SimpleDateFormat("dd/MM/yyyy")
                val date = AppPrefs.preferences.getString("TIME_FIRST_APP", "")?.let { format.parse(it) }
                AppPreferences.saveFirstAppTime(this, date?.time)
            } catch (e: Exception) {
                e.printStackTrace()
                Analytics.crashlytics?.recordException(e)
                AppPreferences.saveFirstAppTime(this, null)
            }
        }

        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(21600) // 6 hours
                .build()

            remoteConfig.setConfigSettingsAsync(configSettings)

            remoteConfig.fetchAndActivate()
                .addOnCompleteListener(object : OnCompleteListener<Boolean> {
                    override fun onComplete(task: Task<Boolean>) {
                        // On failure nothing is written, so the preference keeps its last fetched
                        // value or stays absent.
                        if (task.isSuccessful) {
                            val resumeAds = remoteConfig.getBoolean("app_resume_ads")
                            AppPrefs.preferences.edit().putBoolean("app_resume_ads", resumeAds).apply()
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Adjust.onCreate(
            AdjustConfig(
                this,
                "YOUR_ADJUST_APP_TOKEN",
                "production"
            )
        )

        registerActivityLifecycleCallbacks(ActivityTracker())

        // Falls back to the default in AppPrefs.app_resume_ads until a fetch has succeeded.
        val resumeAds: Boolean = AppPrefs.preferences.getBoolean(
            "app_resume_ads",
            AppPrefs.app_resume_ads.second as Boolean
        )

        val excludedClasses: Array<Class<out Activity>> = arrayOf(
            SplashActivity::class.java,
            IntroActivity::class.java
        )
        val adUnit = AppOpenAdUnit()
        // App open ads are not shown over these activities.
        AppOpenManager.excludedActivities.addAll(excludedClasses)
        // The ad SDK's own full-screen activity is excluded as well.
        AppOpenManager.excludedActivities.add(AdActivity::class.java)
        // The pool holds the single ad unit and the resume flag read above.
        AppOpenManager.adPool = AdPool(arrayOf(adUnit), resumeAds)
        // AppOpenManager receives both process foreground and background events and per-activity
        // callbacks.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenManager)
        registerActivityLifecycleCallbacks(AppOpenManager)

    }
}
