package lanvetra.prank.funnyprank.sound.ads

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import app.settings.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Repeats until scope is cancelled. While PlayCollapsibleBannerAds.refreshPaused is true it only polls
 * every 500 ms; otherwise it loads and then shows a banner.
 */
suspend fun playAutoRefresh(
    scope: CoroutineScope,
    activity: Activity,
    adUnit: String,
    position:String,
    isCollapsible:Boolean,
    container:ViewGroup,
    adBg:ColorDrawable?
){
    while (scope.isActive) {
        if (PlayCollapsibleBannerAds.refreshPaused) {
            delay(500)
        } else {
            // A 30000 ms interval waits 28000 ms; at 2000 ms or less the delay returns
            // immediately.
            val reloadTime = AppPrefs.getReloadBannerInterval() - 2000L
            delay(reloadTime) // ожидание интервала перезагрузки баннера

            PlayCollapsibleBannerAds.loadBanner(
                activity,
                adUnit,
                position,
                isCollapsible
            )
            // The banner is shown after one second without waiting for the load result.
            delay(1000)
            PlayCollapsibleBannerAds.showBanner(
                activity,
                container,
                adBg,
                adUnit,
                position,
                isCollapsible
            ) // отображение в выбранном контейнере
        }
    }

}
