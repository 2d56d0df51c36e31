/*
 * Supplies saved-state bundles. The kind chosen at construction picks the source: 0 takes the
 * bundle from ComponentActivity's static method, 1 from FragmentActivity's, and any other value
 * casts owner to u0_2 and calls W.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.u0_2;

import savedstate.BundleProvider;

public final class d_2 implements BundleProvider {
    public final int kind;
    public final Object owner;

    @Override
    public Bundle saveState() {
        int i = kind;
        Object inst = owner;
        switch (i) {
            case 0:
                return ComponentActivity.d((ComponentActivity)inst);
            case 1:
                return FragmentActivity.h((FragmentActivity)inst);
            default:
                return ((u0_2)inst) . W();


        }
    }

    public d_2(int i, Object o) {
        kind = i;
        owner = o;
    }
}
