/*
 * Binds the home screen's settings and favourites buttons, category grid and banner container from
 * an inflated fragment_home tree. inflate creates the tree with no parent and passes it to bind,
 * which checks the views one by one and stops at the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout fragment_home: the settings and favourites buttons, the category grid and the banner container. */
public final class FragmentHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnSetting;
    public final TextView btnFavorite;
    public final RecyclerView recycleHome;
    public final FrameLayout adsContainer;

    private FragmentHomeBinding(LinearLayout rootView, TextView btnSetting, TextView btnFavorite, RecyclerView recycleHome, FrameLayout adsContainer) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.btnFavorite = btnFavorite;
        this.recycleHome = recycleHome;
        this.adsContainer = adsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This follows the same path as bind on an existing view, with the layout inflation added in
     * front. Attach is false, so nothing is added to a parent yet.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false));
    }

    public static FragmentHomeBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it still names the view that was
        // not found. Example: a layout without btn_favorite breaks at the second check;
        // recycle_home and ads_container are never looked up, and the message names btn_favorite.
        missingId: {
            id = R.id.btn_setting;
            TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }
            id = R.id.btn_favorite;
            TextView btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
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
            // Only a full set of four views gets this far, and the root must be a LinearLayout.
            return new FragmentHomeBinding((LinearLayout) rootView, btnSetting, btnFavorite, recycleHome, adsContainer);
        }
        // All four lookups share this error path. It throws the unchecked NullPointerException, so
        // callers need no throws clause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
