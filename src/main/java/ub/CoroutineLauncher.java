/*
 * Sends the user to this app's page in the store, keyed by the package name. It tries the store
 * app's market URI first, then the same page on the store website, and shows a short toast when no
 * app handles either.
 */
package ub;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import lanvetra.prank.funnyprank.sound.R;

/** Opens this app's store page: the market app first, then the web page. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static void rateApp(Activity activity) {
        String appPackageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException noMarketApp) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (ActivityNotFoundException noBrowser) {
                Toast.makeText(activity, activity.getString(R.string.no_app), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
