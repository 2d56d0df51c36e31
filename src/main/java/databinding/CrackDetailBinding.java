/*
 * Holds the crack-detail screen's views as typed fields that the caller fills in; this class looks
 * nothing up itself.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_detail_crack_screen; CrackDetailFragment.createBinding looks the views up. */
public final class CrackDetailBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final FrameLayout adsContainer;
    public final ImageView btnBack;
    public final FrameLayout btnCrackScreen;
    public final ImageView imageDetailCrackScreen;
    public final TextView tvTitle;
    public final View viewD;
    public final RelativeLayout viewLoading;

    /**
     * Stores each argument as given with no null check, so a view missing from the layout shows up
     * later as a null field rather than failing here.
     */
    public CrackDetailBinding(LinearLayout rootView, FrameLayout adsContainer, ImageView btnBack,
            FrameLayout btnCrackScreen, ImageView imageDetailCrackScreen, TextView tvTitle, View viewD,
            RelativeLayout viewLoading) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.btnBack = btnBack;
        this.btnCrackScreen = btnCrackScreen;
        this.imageDetailCrackScreen = imageDetailCrackScreen;
        this.tvTitle = tvTitle;
        this.viewD = viewD;
        this.viewLoading = viewLoading;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
