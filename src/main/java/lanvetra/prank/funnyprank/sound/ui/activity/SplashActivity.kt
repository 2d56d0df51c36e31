package lanvetra.prank.funnyprank.sound.ui.activity

import ads.listener.AdCallback
import ads.listener.AdPools
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.settings.AppPrefs
import com.fenvano.ads.InitMobileAdsLambda
import com.fenvano.ads.SplashIntersAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import databinding.SplashBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import startup.AdInitLogger
import startup.BaseBindingActivity
import startup.ConsentUpdateListener
import startup.DotsAnimator
import startup.SplashTask

/**
 * The launcher: cycles the loading dots, asks for consent, then starts the ads (MobileAds, the
 * app-open preload and the splash interstitial) and moves on to the first screen.
 */
class SplashActivity : BaseBindingActivity<SplashBinding>() {
    // Frame counter of the loading dots (SplashTask).
    @JvmField
    var dotsFrame = 0

    // Lets the splash move on when consent does not answer; cancelled once it does.
    @JvmField
    var consentJob: Job? = null

    lateinit var consentInfo: ConsentInformation

    private lateinit var dotsAnimator: DotsAnimator

    override fun createBinding(): SplashBinding = SplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dotsAnimator = DotsAnimator(this)
        dotsAnimator.start()
        consentInfo = UserMessagingPlatform.getConsentInformation(this)
        // Moves on when consent has not answered within 10 s; its answer cancels this job.
        consentJob = lifecycleScope.launch {
            delay(10_000L)
            openNextScreen()
        }
        val listener = ConsentUpdateListener(this)
        consentInfo.requestConsentInfoUpdate(this, ConsentRequestParameters.Builder().build(), listener, listener)
    }

    // Consent allows ads: start the SDK, preload the app-open ad and show the splash interstitial,
    // whose listener (AdCallback kind 2) moves on when it is closed, fails or times out.
    fun loadAds() {
        InitMobileAdsLambda(applicationContext, AdInitLogger()).initialize()
        SplashTask(this, 0).run()
        if (AdPools.intersSplashPool.enabled) {
            SplashIntersAds.start(this, AdPools.intersSplashPool, AdCallback(2, this))
        } else {
            openNextScreen()
        }
    }

    /**
     * Leaves the splash: on the first run to the language screen, on a first
     * open with step_first "intro" to the intro, else to the main screen with this intent's extras
     * (the notification's "Sound").
     */
    fun openNextScreen() {
        val step = AppPrefs.getStepFirst()
        val next = if (AppPrefs.isFirstRun() && (step == "" || step == "all" || step == "language")) {
            Intent(this, LanguageActivity::class.java)
        } else if (AppPrefs.isFirstOpenApp() && step == "intro") {
            Intent(this, IntroActivity::class.java)
        } else {
            Intent(this, MainActivityV2::class.java).also { main ->
                intent.extras?.let { main.putExtras(it) }
            }
        }
        startActivity(next)
        finish()
    }

    override fun onDestroy() {
        dotsAnimator.stop()
        super.onDestroy()
    }
}
