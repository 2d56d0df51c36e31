/*
 * Base for bottom-sheet dialog fragments whose content comes from a binding built by the subclass.
 * onCreateDialog creates the binding, runs the onBindingReady hook, then wraps the binding root in
 * an AlertDialog, and onStart clears the window background. The other lifecycle overrides are
 * final and only call the superclass, so subclasses work through createBinding, onBindingReady and
 * onCreateDialog.
 */
package lanvetra.prank.funnyprank.sound.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetFragment<VBinding extends ViewBinding> extends BottomSheetDialogFragment {
    public VBinding binding;

    public abstract VBinding createBinding();

    public void onBindingReady() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A new binding is made on every call and replaces any earlier one.
        this.binding = createBinding();
        // The hook runs before the builder receives the root, so subclasses can attach listeners
        // to binding views here; the default does nothing.
        onBindingReady();
        setCancelable(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        VBinding fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            builder.setView(fragmentBinding.getRoot());
            return builder.create();
        }
        // Reached only when createBinding returned null.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background lets only the layout's own background show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
