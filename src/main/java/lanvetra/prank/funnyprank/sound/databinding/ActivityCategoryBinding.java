/*
 * Typed holder for the category layout's views. inflate inflates activity_category with no parent
 * and passes the root to bind. bind finds four required children by id and returns a binding only
 * if all are present, with the root cast to LinearLayout. getRoot returns that root for the caller
 * to attach.
 */
package lanvetra.prank.funnyprank.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout activity_category: back, title, the sound grid and the banner container. */
public final class ActivityCategoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnBack;
    public final TextView tvTitle;
    public final RecyclerView recycleHome;
    public final FrameLayout adsContainer;

    /**
     * Private, so instances come only from bind and every field is non-null.
     */
    private ActivityCategoryBinding(LinearLayout rootView, TextView btnBack, TextView tvTitle, RecyclerView recycleHome, FrameLayout adsContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.recycleHome = recycleHome;
        this.adsContainer = adsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_category, null, false));
    }

    public static ActivityCategoryBinding bind(View rootView) {
        int id;
        // The labelled block stands in for nested ifs. Any failed lookup breaks out with id still
        // set to the view just sought, and the code after the block reports that one. For example,
        // a layout without ads_container passes the first three checks and fails with
        // R.id.ads_container.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.recycle_home;
            RecyclerView recycleHome = ViewBindings.findChildViewById(rootView, id);
            if (recycleHome == null) {
                break missingId;
            }
            id = R.id.ads_container;
            FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new ActivityCategoryBinding((LinearLayout) rootView, btnBack, tvTitle, recycleHome, adsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
