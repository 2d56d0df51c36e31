/*
 * Finds the language screen's four required views inside an inflated activity_language tree and
 * keeps them as typed fields. inflate builds the tree with no parent and passes it to bind. bind
 * either returns a complete binding or throws, naming the first view it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout activity_language (LanguageActivity and LanguageFragment). */
public final class ActivityLanguageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final View btnBack;
    public final TextView btnDone;
    public final RelativeLayout containerAdsNative;
    public final RecyclerView rvLanguage;

    private ActivityLanguageBinding(RelativeLayout rootView, View btnBack, TextView btnDone,
            RelativeLayout containerAdsNative, RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.containerAdsNative = containerAdsNative;
        this.rvLanguage = rvLanguage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attach set to false, the root is not added to any container, so the
     * caller has to attach getRoot itself.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_language, null, false));
    }

    public static ActivityLanguageBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labelled block to one shared error path. Because id
        // always holds the ID looked up last, the error names the view that failed. Example: if
        // btn_back and btn_done exist but container_ads_native does not, id is
        // R.id.container_ads_native at the break, and rv_language is never searched.
        missingId: {
            id = R.id.btn_back;
            View btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btn_done;
            TextView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.container_ads_native;
            RelativeLayout containerAdsNative = ViewBindings.findChildViewById(rootView, id);
            if (containerAdsNative == null) {
                break missingId;
            }
            id = R.id.rv_language;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a RelativeLayout; any other root throws
            // ClassCastException here.
            return new ActivityLanguageBinding((RelativeLayout) rootView, btnBack, btnDone, containerAdsNative, rvLanguage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
