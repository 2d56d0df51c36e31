/*
 * Gives typed access to the splash layout's one required child, the TextView dotsText. inflate
 * inflates activity_splash with no parent and hands the root to bind, which finds dots_text by id
 * and wraps it with the root cast to LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout activity_splash: the loading dots that SplashTask cycles. */
public final class SplashBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView dotsText;

    private SplashBinding(LinearLayout rootView, TextView dotsText) {
        this.rootView = rootView;
        this.dotsText = dotsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static SplashBinding bind(View rootView) {
        int id = R.id.dots_text;
        // If dots_text is absent, bind throws NullPointerException naming the id instead of
        // returning a binding with a null field.
        TextView dotsText = ViewBindings.findChildViewById(rootView, id);
        if (dotsText != null) {
            return new SplashBinding((LinearLayout) rootView, dotsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
