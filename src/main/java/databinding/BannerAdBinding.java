/*
 * Inflates layout banner_ad and keeps its root and three child views as typed fields. Unlike the
 * other bindings, it has no separate bind step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout banner_ad: a background, a loading placeholder and the ad's container. */
public final class BannerAdBinding implements ViewBinding {
    /**
     * This field is public, unlike the private rootView of the other bindings; getRoot returns the
     * same object.
     */
    public final FrameLayout root;
    public final View backgroundView;
    public final View bannerLayout;
    public final FrameLayout adHolder;

    private BannerAdBinding(FrameLayout root, View backgroundView, View bannerLayout, FrameLayout adHolder) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.bannerLayout = bannerLayout;
        this.adHolder = adHolder;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * All three lookups run before a single combined check, so the exception does not say which
     * view was absent. Inflating with no parent leaves the root unattached until the caller adds
     * it.
     */
    public static BannerAdBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.banner_ad, null, false);
        View backgroundView = ViewBindings.findChildViewById(root, R.id.background_view);
        View bannerLayout = ViewBindings.findChildViewById(root, R.id.banner_layout);
        FrameLayout adHolder = ViewBindings.findChildViewById(root, R.id.ad_holder);
        if (backgroundView == null || bannerLayout == null || adHolder == null) {
            throw new NullPointerException("Missing required view in banner_ad");
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new BannerAdBinding((FrameLayout) root, backgroundView, bannerLayout, adHolder);
    }
}
