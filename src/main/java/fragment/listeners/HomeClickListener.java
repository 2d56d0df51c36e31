/*
 * Click handler for the home screen. Type 0 opens settings, and any other type opens favorites.
 * Before opening favorites, it may ask FavCollapsibleBannerAds to load a bottom banner, depending
 * on the app preferences. Both destinations are fixed action ids from resources, so
 * ActionOnlyNavDirections carries no arguments.
 */
package fragment.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ads.FavCollapsibleBannerAds;
import lanvetra.prank.funnyprank.sound.ui.screen.HomeFragment;

import app.settings.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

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
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The navigation call goes through the fragment's own navigateTo helper, not a
                // NavController used directly.
                homeFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment));
                return;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The banner is requested only when the favorites-banner preference is on.
                // Navigation to favorites happens in both cases, always after the banner call.
                if (AppPrefs.isFavBannerAds()) {
                    FragmentActivity activity = homeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    String advertPlacementId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                    // The collapsible-mode flag is read from preferences at click time, so a
                    // changed setting applies on the next click without a new listener.
                    FavCollapsibleBannerAds.INSTANCE.loadBanner(activity, advertPlacementId, "bottom", AppPrefs.isFavCollapsBannerMode());
                }
                homeFragment.navigateTo(new ActionOnlyNavDirections(R.id.action_homeFragment_to_favoriteFragment));
                return;
        }
    }
}
