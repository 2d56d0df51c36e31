/*
 * Lets the user pick an app language from a list, with an optional native ad below it, and on
 * first open preloads the onboarding ad pool that the intro screen reads. onCreate starts an ad
 * collector, fills the adapter with the provider's languages and the saved choice, and wires the
 * back and done buttons through a tagged click listener.
 */
package lanvetra.prank.funnyprank.sound.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.nativead.NativeAdUnit
import app.adapter.LanguageAdapter
import analytics.Analytics
import databinding.ActivityLanguageBinding
import data.LanguageProvider
import app.settings.AppPrefs
import com.fenvano.ads.base.AdStatus
import ads.listener.AdPools
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lordadex.LanguageItem
import startup.BaseBindingActivity
import startup.LanguageClickListener
import startup.TaggedCallback

class LanguageActivity : BaseBindingActivity<ActivityLanguageBinding>() {

    private var nativeAd: NativeAdUnit? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private lateinit var languageAdapter: LanguageAdapter
    @JvmField
    var selectedLanguage: String = ""
    private var languages: ArrayList<LanguageItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.isNativeLanguageAds()) {
            binding.containerAdsNative.setVisibility(View.VISIBLE)
            lifecycleScope.launch {
                lifecycle.whenStarted {
                    // The collector runs only once the activity is started, which is after
                    // onCreate has filled languages, so the size read below is the real list.
                    // After each non-Shown status it scrolls to the last row: 10 languages give
                    // index 9, while 0 or 1 give 0.
                    AdPools.nativeLanguagePool.statusFlow.collectLatest { status ->
                        if (status == AdStatus.Ready && nativeAd == null) {
                            nativeAd = AdPools.nativeLanguagePool.findReadyAd(this@LanguageActivity, true, null) as NativeAdUnit?
                        }
                        if (status == AdStatus.Shown) return@collectLatest
                        val container = binding.containerAdsNative
                        nativeAd?.showAd(container)

                        val index = if (languages.size > 1) languages.size - 1 else DEFAULT_POSITION
                        binding.rvLanguage.scrollToPosition(index)
                    }
                }
            }
        }

        languages = LanguageProvider.getLanguages()

        // getLanguage falls back to the device language or English, so it is not null here.
        selectedLanguage = AppPrefs.getLanguage()!!
        languageAdapter = LanguageAdapter(this, languages, selectedLanguage)
        languageAdapter.listener = TaggedCallback(DEFAULT_POSITION, this)

        binding.rvLanguage.setAdapter(languageAdapter)
        binding.rvLanguage.setHasFixedSize(true)
        binding.rvLanguage.setLayoutManager(LinearLayoutManager(this))

        // INVISIBLE rather than GONE keeps the back button's space in the layout on first run, so
        // surrounding views keep their positions.
        if (AppPrefs.isFirstRun()) {
            binding.btnBack.setVisibility(View.INVISIBLE)
        } else {
            binding.btnBack.setVisibility(View.VISIBLE)
        }

        binding.btnBack.setOnClickListener(LanguageClickListener(this, 0))
        binding.btnDone.setOnClickListener(LanguageClickListener(this, 1))

        // The onboarding pool is loaded here, ahead of IntroActivity, which collects the same
        // nativeObPool; an empty step value is treated like "all".
        if (AppPrefs.isFirstOpenApp() && AppPrefs.isNativeObAds()) {
            if (AppPrefs.getStepFirst() == "all" || AppPrefs.getStepFirst() == "") {
                AdPools.nativeObPool.loadAd(this, 15000L, 2, null)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("LanguageScreen", "LanguageActivity")
    }

    override fun createBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }
}
