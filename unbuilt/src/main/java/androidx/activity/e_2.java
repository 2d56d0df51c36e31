/*
 * Reacts when a context becomes available by passing its activity to ComponentActivity's static
 * hook for kind 0, or to FragmentActivity's for any other kind. The Context argument is not used.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import contextaware.ContextListener;

public final class e_2 implements ContextListener {
    public final int kind;
    public final ComponentActivity activity;

    public e_2(FragmentActivity fragmentActivity, int i) {
        kind = i;
        activity = fragmentActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        int i = this.kind;
        ComponentActivity activity = this.activity;
        switch (i) {
            case 0:
                ComponentActivity.e(activity);
                return;
            // The only constructor accepts a FragmentActivity, so this cast cannot fail.
            default:
                FragmentActivity.g((FragmentActivity)activity);
                return;
        }
    }
}
