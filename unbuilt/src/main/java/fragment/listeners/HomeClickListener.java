package fragment.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ads.FavCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.ui.screen.HomeFragment;

import app.settings.AppPrefs;

import j8.w0_2;

/**
 * Click listener for HomeFragment. Type 0 opens settings, and any other value opens favorites.
 */
public final class HomeClickListener implements View.OnClickListener {

    // Selects which of the handlers below runs.
    public final int type;

    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        int type = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            case 0:
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                w0_2.r(homeFragment, "this$0");
                homeFragment.navigateTo(new n1.a_2(R.id.action_homeFragment_to_settingFragment));
                return;
            default:
                int index = HomeFragment.DEFAULT_INDEX;
                w0_2.r(homeFragment, "this$0");
                // The banner is requested only when the category-banner preference is on.
                // Navigation to favorites happens in both cases, always after the banner call.
                if (AppPrefs.isCategoryBannerAds()) {
                    FragmentActivity activity = homeFragment.requireActivity();
                    w0_2.q(activity, "requireActivity(...)");
                    String advertPlacementId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                    // The final flag comes from the collapsible-banner preference.
                    FavCollapsibleBannerAds.loadBanner(activity, advertPlacementId, "bottom", AppPrefs.isCategoryCollapsBannerMode());
                }
                homeFragment.navigateTo(new n1.a_2(R.id.action_homeFragment_to_favoriteFragment));
                return;
        }
    }
}
