/*
 * Handles banner load, click, failure and impression events for five collapsible banner
 * placements, chosen by an integer category. A load hides the placeholder and shows the ad holder
 * inside the optional binding. A click logs, calls AppOpenManager.disableAppOpenResumeOnce and
 * clears the matching holder class's static adView. A failure only logs, so the placeholder stays
 * on screen. The only state is the three final fields set in the constructor.
 */
package ads.listener;

import android.util.Log;
import android.view.View;

import com.fenvano.ads.openapp.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import databinding.BannerAdBinding;

import lanvetra.prank.funnyprank.sound.ads.CategoryCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.ads.CrackCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.ads.FavCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.ads.HomeCollapseBannerAds;
import lanvetra.prank.funnyprank.sound.ads.PlayCollapsibleBannerAds;

public final class BannerAdListener extends AdListener {
    /**
     * Values 0 to 3 select the Category, Crack, Fav and Home banners. Every other value, not just
     * 4, is handled as the Play banner.
     */
    public final int category;
    /**
     * onAdImpression calls requestLayout on it for categories 0 to 3, so it must be non-null
     * there; the load log prints it as text.
     */
    public final AdView adView;
    /**
     * May be null; onAdLoaded checks it before each access and then changes no visibility.
     */
    public final BannerAdBinding bannerContainer;

    public BannerAdListener(AdView adView, BannerAdBinding bannerContainer, int category) {
        this.category = category;
        this.adView = adView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public final void onAdClicked() {
        switch (this.category) {
            case 0:
                Log.e("", "CategoryCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.disableAppOpenResumeOnce();
                // After a click the holder class no longer refers to this banner, and each case
                // clears only its own holder.
                CategoryCollapsibleBannerAds.adView = null;
                break;
            case 1:
                Log.e("", "CrackCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.disableAppOpenResumeOnce();
                CrackCollapsibleBannerAds.adView = null;
                break;
            case 2:
                Log.e("", "FavCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.disableAppOpenResumeOnce();
                FavCollapsibleBannerAds.adView = null;
                break;
            case 3:
                Log.e("", "HomeCollapseBannerAds banner onAdClicked");
                AppOpenManager.disableAppOpenResumeOnce();
                HomeCollapseBannerAds.adView = null;
                break;
            // Out-of-range categories also land here and clear the Play holder's banner.
            default:
                Log.e("", "PlayCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.disableAppOpenResumeOnce();
                PlayCollapsibleBannerAds.adView = null;
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.category) {
            case 0:
                // Fails fast on a null error before the superclass sees it.
                Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                // On failure no visibility changes, so the placeholder stays visible and the ad
                // holder keeps its current state.
                Log.e("", "CategoryCollapsibleBannerAds banner onAdFailedToLoad");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                Log.e("", "CrackCollapsibleBannerAds banner onAdFailedToLoad");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                Log.e("", "FavCollapsibleBannerAds banner onAdFailedToLoad");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                Log.e("", "HomeCollapseBannerAds banner onAdFailedToLoad");
                return;
            default:
                Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
                Log.e("", "PlayCollapsibleBannerAds banner onAdFailedToLoad");
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.category) {
            case 0:
                super.onAdImpression();
                // Schedules a new measure and layout pass for the banner once it has an
                // impression; the Play case skips this.
                adView.requestLayout();
                return;
            case 1:
                super.onAdImpression();
                adView.requestLayout();
                return;
            case 2:
                super.onAdImpression();
                adView.requestLayout();
                return;
            case 3:
                super.onAdImpression();
                adView.requestLayout();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Starts null outside the switch, so with a null binding it stays null and the holder is
        // never touched.
        View view = null;
        switch (this.category) {
            case 0: {
                super.onAdLoaded();
                Log.e("", "CategoryCollapsibleBannerAds banner onAdLoaded " + adView);
                View placeholder;
                // The placeholder and the holder are read from the binding separately, and each is
                // changed only if both the binding and that view are non-null.
                if (bannerContainer != null) {
                    placeholder = bannerContainer.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    // GONE, unlike INVISIBLE, also removes the placeholder's space from the
                    // layout.
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerContainer != null) {
                    view = bannerContainer.adHolder;
                }
                if (view != null) {
                    // With a binding present, the result is bannerLayout GONE and adHolder
                    // VISIBLE. With a null binding, only the log line runs.
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                super.onAdLoaded();
                Log.e("", "CrackCollapsibleBannerAds banner onAdLoaded " + adView);
                View placeholder;
                if (bannerContainer != null) {
                    placeholder = bannerContainer.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerContainer != null) {
                    view = bannerContainer.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                super.onAdLoaded();
                Log.e("", "FavCollapsibleBannerAds banner onAdLoaded " + adView);
                View placeholder;
                if (bannerContainer != null) {
                    placeholder = bannerContainer.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerContainer != null) {
                    view = bannerContainer.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                super.onAdLoaded();
                Log.e("", "HomeCollapseBannerAds banner onAdLoaded " + adView);
                View placeholder;
                if (bannerContainer != null) {
                    placeholder = bannerContainer.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerContainer != null) {
                    view = bannerContainer.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            // All five cases differ only in the log label, so a change to the swap must be
            // repeated in each.
            default: {
                super.onAdLoaded();
                Log.e("", "PlayCollapsibleBannerAds banner onAdLoaded " + adView);
                View placeholder;
                if (bannerContainer != null) {
                    placeholder = bannerContainer.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerContainer != null) {
                    view = bannerContainer.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
