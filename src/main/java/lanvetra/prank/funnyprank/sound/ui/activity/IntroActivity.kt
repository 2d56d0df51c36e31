/*
 * Shows the onboarding screen: a looping, auto-scrolling horizontal pager of intro pages, skip and
 * start buttons, and an optional native ad slot. createBinding inflates the layout and builds the
 * binding by hand, so onCreate and onResume can rely on every view it holds. onCreate starts a
 * lifecycle-bound collector on the shared onboarding native ad pool and wires up the buttons.
 * onResume reads two preferences to decide whether to reveal a one-time guide overlay, then clears
 * one of them.
 */
package lanvetra.prank.funnyprank.sound.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import app.ads.nativead.NativeAdUnit
import app.adapter.IntroPagerAdapter
import analytics.Analytics
import databinding.ActivityIntroBinding
import app.settings.AppPrefs
import com.fenvano.ads.base.AdStatus
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import ads.listener.AdPools
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.view.ultraviewpager.UltraViewPager
import lanvetra.prank.funnyprank.sound.view.ultraviewpager.UltraScaleTransformer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import startup.BaseBindingActivity
import startup.IntroClickListener
import androidx.viewbinding.ViewBindings as ViewLookup

class IntroActivity : BaseBindingActivity<ActivityIntroBinding>() {
    companion object {
        const val START_INDEX = 0
    }

    /**
     * Holds the single ad taken from the pool; once it is set it is kept, so later Ready statuses
     * never take a second ad.
     */
    private var nativeAd: NativeAdUnit? = null

    /**
     * Inflates with a null parent, then checks that each required view exists before building the
     * binding; a missing id throws a NullPointerException naming that id, and a view of the wrong
     * type throws a ClassCastException from the casts.
     */
    override fun createBinding(): ActivityIntroBinding {
        val view = layoutInflater.inflate(R.layout.activity_intro, null, false)

        // Every required view is looked up; the first missing one is reported by its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Nothing under adNativeContainer goes into the binding; these lookups only make inflation
        // fail early if the ad layout lacks one of these views.
        val adNativeContainer = ViewLookup.findChildViewById<View>(view, R.id.adNativeContainer)
            ?: throw missingView(view, R.id.adNativeContainer)
        ViewLookup.findChildViewById(adNativeContainer, R.id.ad_app_icon) as ImageView?
            ?: throw missingView(adNativeContainer, R.id.ad_app_icon)
        ViewLookup.findChildViewById(adNativeContainer, R.id.ad_body) as TextView?
            ?: throw missingView(adNativeContainer, R.id.ad_body)
        ViewLookup.findChildViewById(adNativeContainer, R.id.ad_call_to_action) as TextView?
            ?: throw missingView(adNativeContainer, R.id.ad_call_to_action)
        ViewLookup.findChildViewById(adNativeContainer, R.id.ad_headline) as TextView?
            ?: throw missingView(adNativeContainer, R.id.ad_headline)
        ViewLookup.findChildViewById(adNativeContainer, R.id.ad_media) as MediaView?
            ?: throw missingView(adNativeContainer, R.id.ad_media)
        // Bare cast that throws ClassCastException unless the container is a FrameLayout.
        adNativeContainer as FrameLayout
        ViewLookup.findChildViewById(adNativeContainer, R.id.ad_unit_content) as RelativeLayout?
            ?: throw missingView(adNativeContainer, R.id.ad_unit_content)
        ViewLookup.findChildViewById(adNativeContainer, R.id.native_ad_view) as NativeAdView?
            ?: throw missingView(adNativeContainer, R.id.native_ad_view)
        ViewLookup.findChildViewById(adNativeContainer, R.id.shimmer_view_container) as ShimmerFrameLayout?
            ?: throw missingView(adNativeContainer, R.id.shimmer_view_container)

        val btnSkip = ViewLookup.findChildViewById(view, R.id.btn_skip) as com.rey.material.widget.TextView?
            ?: throw missingView(view, R.id.btn_skip)
        val btnStart = ViewLookup.findChildViewById(view, R.id.btn_start) as RelativeLayout?
            ?: throw missingView(view, R.id.btn_start)
        val btnStart2 = ViewLookup.findChildViewById(view, R.id.btn_start_2) as TextView?
            ?: throw missingView(view, R.id.btn_start_2)
        val btnTipOb = ViewLookup.findChildViewById(view, R.id.btn_tip_ob) as TextView?
            ?: throw missingView(view, R.id.btn_tip_ob)
        val containerAdsNative = ViewLookup.findChildViewById(view, R.id.container_ads_native) as RelativeLayout?
            ?: throw missingView(view, R.id.container_ads_native)
        ViewLookup.findChildViewById(view, R.id.img_bg) as ImageView?
            ?: throw missingView(view, R.id.img_bg)
        val root = view as RelativeLayout
        val tvGuide1 = ViewLookup.findChildViewById(view, R.id.tv_guide1) as TextView?
            ?: throw missingView(view, R.id.tv_guide1)
        val viewGuide = ViewLookup.findChildViewById(view, R.id.view_guide) as RelativeLayout?
            ?: throw missingView(view, R.id.view_guide)
        val viewPager = ViewLookup.findChildViewById(view, R.id.viewPager) as UltraViewPager?
            ?: throw missingView(view, R.id.viewPager)
        ViewLookup.findChildViewById(view, R.id.view_start) as RelativeLayout?
            ?: throw missingView(view, R.id.view_start)

        // Only nine views reach the binding, in constructor parameter order; img_bg and view_start
        // are checked above but not kept.
        return ActivityIntroBinding(
            root, btnSkip, btnStart, btnStart2, btnTipOb,
            containerAdsNative, tvGuide1, viewGuide, viewPager
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppPrefs.isNativeObAds()) {
            // whenStarted runs the collector only while the activity is at least started and
            // suspends it otherwise, and lifecycleScope cancels it on destroy.
            lifecycleScope.launch {
                lifecycle.whenStarted {
                    // collectLatest cancels the handling of one status when the next arrives. For
                    // example, Ready with no ad held takes one ad and shows it, a later Shown
                    // skips showing, and any other status calls showAd again on the held ad, or
                    // does nothing if none was taken.
                    AdPools.nativeObPool.statusFlow.collectLatest { status ->
                        if (status == AdStatus.Ready && nativeAd == null) {
                            nativeAd = AdPools.nativeObPool.findReadyAd(this@IntroActivity, true, null) as NativeAdUnit?
                        }
                        if (status == AdStatus.Shown) return@collectLatest
                        val container = binding.containerAdsNative
                        nativeAd?.showAd(container)
                    }
                }
            }
        }

        with(binding) {
            viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            val adapter = IntroPagerAdapter()
            viewPager.setAdapter(adapter)
            viewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
            viewPager.setMultiScreen(0.7f)
            viewPager.setRatio(1.0f)
            // The transformer is set on the wrapped inner ViewPager rather than through the
            // UltraViewPager wrapper.
            viewPager.viewPager.setPageTransformer(false, UltraScaleTransformer())
            viewPager.setInfiniteLoop(true)
            viewPager.setAutoScroll(2000)

            // All three buttons share one listener class, and the integer tag (1 for btn_skip, 2
            // for btn_start_2, 3 for btn_start) is what tells the handler which one was pressed.
            btnSkip.setOnClickListener(IntroClickListener(this@IntroActivity, 1))
            btnStart2.setOnClickListener(IntroClickListener(this@IntroActivity, 2))
            btnStart.setOnClickListener(IntroClickListener(this@IntroActivity, 3))

            // Exactly one start button is visible. When hidden_start_center is true (its default
            // comes from AppPrefs.hidden_start_center), btn_start is gone and btn_start_2 shows;
            // otherwise it is the reverse.
            if (AppPrefs.preferences.getBoolean("hidden_start_center", AppPrefs.hidden_start_center.second as Boolean)) {
                binding.btnStart.setVisibility(View.GONE)
                btnStart2.setVisibility(View.VISIBLE)
            } else {
                btnStart.setVisibility(View.VISIBLE)
                btnStart2.setVisibility(View.GONE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("OBScreen", "IntroActivity")
        // The guide overlay appears only when both flags are true. Clearing already_click_ob_ads
        // afterwards means it appears once, until that flag is set true again. apply writes the
        // change asynchronously. Tag 0 lets the shared listener tell an overlay tap from the
        // buttons.
        if (AppPrefs.preferences.getBoolean("already_click_ob_ads", AppPrefs.already_click_ob_ads.second as Boolean)) {
            if (AppPrefs.preferences.getBoolean("hidden_start_center", AppPrefs.hidden_start_center.second as Boolean)) {
                binding.viewGuide.setVisibility(View.VISIBLE)
                binding.tvGuide1.setVisibility(View.VISIBLE)
                binding.btnTipOb.setVisibility(View.VISIBLE)
                binding.viewGuide.setOnClickListener(IntroClickListener(this, 0))
                val editor = AppPrefs.preferences.edit()
                editor.putBoolean("already_click_ob_ads", false)
                editor.apply()
            }
        }
    }
}
