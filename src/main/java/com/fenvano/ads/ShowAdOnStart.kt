/*
 * Watches the ad pool's status flow and acts on each Ready status. It shows a full-screen loading
 * dialog and keeps it in SplashAdHolder.loadingDialog. It then waits delayMillis and asks the pool
 * to show its ads through a wrapped callback. Other statuses do nothing.
 */
package com.fenvano.ads

import ads.callback.AdCallback
import ads.interstitial.AdCallbackWrapper
import ads.interstitial.SplashAdHolder
import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fenvano.ads.base.AdStatus
import lanvetra.prank.funnyprank.sound.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * The activity hosts both the dialog and the ad, while context is passed only to the callback
 * wrapper.
 */
internal suspend fun ShowAdOnStart(
    activity: Activity,
    listener: AdCallback,
    context: Context
) {
    // collectLatest cancels the pending show if a new status arrives during the delay. Nothing
    // runs when adPool or its flow is null.
    SplashAdHolder.adPool?.statusFlow?.collectLatest { status ->


        if (status != AdStatus.Ready) return@collectLatest


        // Full-screen loading dialog shown shortly before the interstitial
        val loadingDialog = Dialog(activity);
        // Being non-cancelable, the dialog is not dismissed by back.
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        val dialogView = LinearLayout(activity);
        dialogView.orientation = LinearLayout.VERTICAL;
        dialogView.gravity = Gravity.CENTER;
        dialogView.setBackgroundColor(Color.TRANSPARENT);
        // The indeterminate spinner and the text below it are stacked and centred by dialogView's
        // vertical orientation and gravity.
        val progressBar = ProgressBar(activity);
        progressBar.isIndeterminate = true;
        // setPadding takes raw pixels, not dp, so the 20-pixel spacing looks smaller on denser
        // screens.
        progressBar.setPadding(20, 20, 20, 20);
        dialogView.addView(
            progressBar,
            LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
        );
        val loadingText = TextView(activity);
        loadingText.text = activity.getString(R.string.loading_ads);
        loadingText.setTextColor(Color.WHITE);
        // textSize is in scaled pixels, so 24 follows the user's font-size setting.
        loadingText.textSize = 24f;
        loadingText.gravity = Gravity.CENTER;
        loadingText.setPadding(20, 20, 20, 20);
        dialogView.addView(
            loadingText,
            LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
        );
        loadingDialog.setContentView(dialogView);
        // If no window is returned, the layout and dark background are skipped.
        val window = loadingDialog.getWindow();
        if (window != null) {
            // MATCH_PARENT both ways, so the 230/255 black overlay covers the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(ColorDrawable(Color.argb(230, 0, 0, 0)));
        }
        loadingDialog.show();
        // A later Ready status replaces this reference with its own new dialog.
        SplashAdHolder.loadingDialog = loadingDialog;
        // The dialog stays on screen for delayMillis before the ad is requested; with 1000 it
        // shows for one second first.
        delay(SplashAdHolder.delayMillis);
        // adPool is read again after the delay, so if it has become null no ad is shown; index 0
        // and the listener are wrapped for the pool.
        SplashAdHolder.adPool?.showAds(activity, false, false, AdCallbackWrapper(0, listener, context));

    }
}
