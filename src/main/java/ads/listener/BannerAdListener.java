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
    public final int category;
    public final AdView adView;
    public final BannerAdBinding bannerContainer;

    public BannerAdListener(AdView adView, BannerAdBinding bannerAdBinding, int i) {
        this.category = i;
        this.adView = adView;
        this.bannerContainer = bannerAdBinding;
    }

    @Override
    public final void onAdClicked() {
        switch (this.category) {
            case 0:
                Log.e("", "CategoryCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.INSTANCE.getClass();
                AppOpenManager.disableAppOpenResumeOnce();
                CategoryCollapsibleBannerAds.adView = null;
                break;
            case 1:
                Log.e("", "CrackCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.INSTANCE.getClass();
                AppOpenManager.disableAppOpenResumeOnce();
                CrackCollapsibleBannerAds.adView = null;
                break;
            case 2:
                Log.e("", "FavCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.INSTANCE.getClass();
                AppOpenManager.disableAppOpenResumeOnce();
                FavCollapsibleBannerAds.adView = null;
                break;
            case 3:
                Log.e("", "HomeCollapseBannerAds banner onAdClicked");
                AppOpenManager.INSTANCE.getClass();
                AppOpenManager.disableAppOpenResumeOnce();
                HomeCollapseBannerAds.adView = null;
                break;
            default:
                Log.e("", "PlayCollapsibleBannerAds banner onAdClicked");
                AppOpenManager.INSTANCE.getClass();
                AppOpenManager.disableAppOpenResumeOnce();
                PlayCollapsibleBannerAds.adView = null;
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.category) {
            case 0:
                Intrinsics.checkNotNullParameter(loadAdError, "");
                super.onAdFailedToLoad(loadAdError);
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
        View view = this.adView;
        switch (this.category) {
            case 0:
                super.onAdImpression();
                view.requestLayout();
                return;
            case 1:
                super.onAdImpression();
                view.requestLayout();
                return;
            case 2:
                super.onAdImpression();
                view.requestLayout();
                return;
            case 3:
                super.onAdImpression();
                view.requestLayout();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        int i = this.category;
        BannerAdBinding bannerAdBinding = this.bannerContainer;
        View view = null;
        AdView loadedView = this.adView;
        switch (i) {
            case 0: {
                super.onAdLoaded();
                Log.e("", "CategoryCollapsibleBannerAds banner onAdLoaded " + loadedView);
                View placeholder;
                if (bannerAdBinding != null) {
                    placeholder = bannerAdBinding.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerAdBinding != null) {
                    view = bannerAdBinding.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                super.onAdLoaded();
                Log.e("", "CrackCollapsibleBannerAds banner onAdLoaded " + loadedView);
                View placeholder;
                if (bannerAdBinding != null) {
                    placeholder = bannerAdBinding.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerAdBinding != null) {
                    view = bannerAdBinding.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 2: {
                super.onAdLoaded();
                Log.e("", "FavCollapsibleBannerAds banner onAdLoaded " + loadedView);
                View placeholder;
                if (bannerAdBinding != null) {
                    placeholder = bannerAdBinding.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerAdBinding != null) {
                    view = bannerAdBinding.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                super.onAdLoaded();
                Log.e("", "HomeCollapseBannerAds banner onAdLoaded " + loadedView);
                View placeholder;
                if (bannerAdBinding != null) {
                    placeholder = bannerAdBinding.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerAdBinding != null) {
                    view = bannerAdBinding.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                super.onAdLoaded();
                Log.e("", "PlayCollapsibleBannerAds banner onAdLoaded " + loadedView);
                View placeholder;
                if (bannerAdBinding != null) {
                    placeholder = bannerAdBinding.bannerLayout;
                } else {
                    placeholder = null;
                }
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                if (bannerAdBinding != null) {
                    view = bannerAdBinding.adHolder;
                }
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
