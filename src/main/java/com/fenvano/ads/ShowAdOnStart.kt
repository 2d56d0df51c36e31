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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.fenvano.ads.base.AdStatus
import lanvetra.prank.funnyprank.sound.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ShowAdOnStart(
    activity: Activity,
    listener: AdCallback,
    context: Context
) {
    // collectLatest cancels the pending show if a new status arrives during the delay. Nothing
    // runs when adPool or its flow is null.
    SplashAdHolder.adPool?.statusFlow?.collectLatest { status ->


        if (status != AdStatus.Ready) return@collectLatest


        val adLoader = SplashAdHolder.splashLoader
        // Full-screen loading dialog shown shortly before the interstitial
        val root = Dialog(activity);
        // Feature 1 is Window.FEATURE_NO_TITLE. Being non-cancelable, the dialog is not dismissed
        // by back.
        root.requestWindowFeature(1);
        root.setCancelable(false);
        val dialogView = LinearLayout(activity);
        // 1 is vertical. 17 is Gravity.CENTER.
        dialogView.orientation = 1;
        dialogView.gravity = 17;
        dialogView.setBackgroundColor(0);
        val progressBar = ProgressBar(activity);
        progressBar.isIndeterminate = true;
        progressBar.setPadding(20, 20, 20, 20);
        dialogView.addView(
            progressBar,
            LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
        );
        val tv = TextView(activity);
        tv.text = activity.getString(R.string.loading_ads);
        tv.setTextColor(Color.WHITE);
        tv.textSize = 24f;
        tv.gravity = Gravity.CENTER;
        tv.setPadding(20, 20, 20, 20);
        dialogView.addView(
            tv,
            LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
        );
        root.setContentView(dialogView);
        val window = root.getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT, so the 230/255 black overlay covers the whole screen.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(ColorDrawable(Color.argb(230, 0, 0, 0)));
        }
        root.show();
        SplashAdHolder.loadingDialog = root;
        // The dialog stays visible for delayMillis before showAd is called.
        delay(SplashAdHolder.delayMillis);
        SplashAdHolder.adPool?.showAds(activity, false, false, AdCallbackWrapper(0, listener, context));

    }
}
