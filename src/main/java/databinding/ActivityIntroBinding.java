/*
 * Holds the intro screen's views as typed fields, so screen code uses fields instead of repeated
 * lookups. The constructor only stores what it is given, and getRoot returns the stored root.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import lanvetra.prank.funnyprank.sound.view.ultraviewpager.UltraViewPager;

/** Binding of layout activity_intro; IntroActivity looks the views up itself and builds it. */
public final class ActivityIntroBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * This is the TextView of the com.rey.material widget library, not android.widget.TextView, so
     * code that uses this field must expect that type.
     */
    public final com.rey.material.widget.TextView btnSkip;
    public final RelativeLayout btnStart;
    public final TextView btnStart2;
    public final TextView btnTipOb;
    public final RelativeLayout containerAdsNative;
    public final TextView tvGuide1;
    public final RelativeLayout viewGuide;
    public final UltraViewPager viewPager;

    /**
     * No argument is checked here. A null passed in stays null in the public field, so the caller
     * must already have found every view.
     */
    public ActivityIntroBinding(RelativeLayout rootView, com.rey.material.widget.TextView btnSkip, RelativeLayout btnStart,
            TextView btnStart2, TextView btnTipOb, RelativeLayout containerAdsNative, TextView tvGuide1,
            RelativeLayout viewGuide, UltraViewPager viewPager) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnStart = btnStart;
        this.btnStart2 = btnStart2;
        this.btnTipOb = btnTipOb;
        this.containerAdsNative = containerAdsNative;
        this.tvGuide1 = tvGuide1;
        this.viewGuide = viewGuide;
        this.viewPager = viewPager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
