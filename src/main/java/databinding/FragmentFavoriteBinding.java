/*
 * Binds the favourites screen's four required views from an inflated fragment_favorite tree.
 * inflate parses the layout with no parent and calls bind. bind looks the views up in field order,
 * then returns the binding or throws with the resource name of the first missing view.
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

/** Binding of layout fragment_favorite: back, the favourites grid, the empty state's button and the banner container. */
public final class FragmentFavoriteBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnBack;
    public final RecyclerView recycleFavorite;
    public final TextView btnEmpty;
    public final FrameLayout adsContainer;

    private FragmentFavoriteBinding(LinearLayout rootView, TextView btnBack, RecyclerView recycleFavorite, TextView btnEmpty, FrameLayout adsContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recycleFavorite = recycleFavorite;
        this.btnEmpty = btnEmpty;
        this.adsContainer = adsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The returned root is not attached to any parent; the caller attaches it.
     */
    public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_favorite, null, false));
    }

    public static FragmentFavoriteBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to the ID it searched for,
        // and the code after the block turns that ID into a name for the message. Example: with
        // btn_back and recycle_favorite present but btn_empty absent, the message names btn_empty
        // and ads_container is never searched.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.recycle_favorite;
            RecyclerView recycleFavorite = ViewBindings.findChildViewById(rootView, id);
            if (recycleFavorite == null) {
                break missingId;
            }
            id = R.id.btn_empty;
            TextView btnEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btnEmpty == null) {
                break missingId;
            }
            id = R.id.ads_container;
            FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new FragmentFavoriteBinding((LinearLayout) rootView, btnBack, recycleFavorite, btnEmpty, adsContainer);
        }
        // getResourceName gives the ID in its package:type/entry form, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
