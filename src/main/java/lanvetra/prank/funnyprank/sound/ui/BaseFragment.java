/*
 * Base for fragments whose view comes from a binding built by the subclass; binding holds it from
 * onCreateView until onDestroyView sets it back to null.
 */
package lanvetra.prank.funnyprank.sound.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;

    public abstract B createBinding();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater and container are not passed on, so createBinding must inflate its own
        // hierarchy, and a null result fails the check below.
        this.binding = createBinding();
        Intrinsics.checkNotNull(this.binding);
        return this.binding.getRoot();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
