package lanvetra.prank.funnyprank.sound.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Subclasses build the view in createBinding and wire it in onBindingReady. onBindingReady runs
 * after binding is set and before the dialog is built around the binding's root.
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {
    public B binding;

    public abstract B createBinding();

    public void onBindingReady() {
    }

    public final B getBinding() {
        return this.binding;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        this.binding = createBinding();
        onBindingReady();
        // Cancelable by default; subclasses can change this after calling super.onCreateDialog.
        setCancelable(true);
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this.binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets only the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
