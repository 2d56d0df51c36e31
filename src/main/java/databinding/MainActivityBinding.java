package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_main_v2, whose root holds the nav_host_fragment container. */
public final class MainActivityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public MainActivityBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
