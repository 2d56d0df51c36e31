/*
 * Rating dialog built from a binding of two buttons and five star images, each given a click
 * listener with its own index. The constructors fix an optional callback and whether the dialog
 * can be cancelled. onCreateDialog applies that cancel setting after the base dialog is built, and
 * show falls back to a transaction that tolerates saved state when a normal show throws.
 */
package lanvetra.prank.funnyprank.sound.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import listeners.RatingItemClickListener;

import com.rey.material.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.view.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import databinding.RatingDialogBinding;

public final class RatingUsDialog extends BaseDialogFragment<RatingDialogBinding> {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean cancelable;
    public final Function1<Integer, Unit> listener;
    /**
     * Starts at 5 in the two-argument constructor, which every other constructor reaches.
     */
    public int rating;

    public RatingUsDialog() {
        // Mask 3 sets both bits, so the listener becomes null and cancelable becomes true.
        this(null, 3);
    }

    @Override
    public final RatingDialogBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        // id tracks the id being looked up, so the exception names the first missing view.
        int id = R.id.btn_no;
        ImageView btnNo = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_no);
        if (btnNo != null) {
            id = R.id.btn_yes;
            ImageView btnYes = (ImageView) ViewBindings.findChildViewById(root, R.id.btn_yes);
            if (btnYes != null) {
                id = R.id.img_star_1;
                android.widget.ImageView imgStar1 = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.img_star_1);
                if (imgStar1 != null) {
                    id = R.id.img_star_2;
                    android.widget.ImageView imgStar2 = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.img_star_2);
                    if (imgStar2 != null) {
                        id = R.id.img_star_3;
                        android.widget.ImageView imgStar3 = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.img_star_3);
                        if (imgStar3 != null) {
                            id = R.id.img_star_4;
                            android.widget.ImageView imgStar4 = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.img_star_4);
                            if (imgStar4 != null) {
                                id = R.id.img_star_5;
                                android.widget.ImageView imgStar5 = (android.widget.ImageView) ViewBindings.findChildViewById(root, R.id.img_star_5);
                                if (imgStar5 != null) {
                                    // Reached only when all seven views exist; the root is cast to
                                    // RelativeLayout, so any other root type throws
                                    // ClassCastException.
                                    return new RatingDialogBinding((RelativeLayout) root, btnNo, btnYes, imgStar1, imgStar2, imgStar3, imgStar4, imgStar5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btn_yes is missing, id still holds R.id.btn_yes and the message names
        // that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindingReady() {
        // Indices 0 to 6 go in order to yes, no and stars one to five, and each listener also
        // receives this dialog.
        getBinding().btnYes.setOnClickListener(new RatingItemClickListener(this, 0));
        getBinding().btnNo.setOnClickListener(new RatingItemClickListener(this, 1));
        getBinding().imgStar1.setOnClickListener(new RatingItemClickListener(this, 2));
        getBinding().imgStar2.setOnClickListener(new RatingItemClickListener(this, 3));
        getBinding().imgStar3.setOnClickListener(new RatingItemClickListener(this, 4));
        getBinding().imgStar4.setOnClickListener(new RatingItemClickListener(this, 5));
        getBinding().imgStar5.setOnClickListener(new RatingItemClickListener(this, 6));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Runs after super.onCreateDialog, so this dialog's cancelable value replaces any setting
        // the base applied while building the dialog.
        setCancelable(this.cancelable);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            // Any exception from the normal show, such as the one thrown once state is saved,
            // leads to the fallback below.
            super.show(manager, tag);
        } catch (Exception unused) {
            // Fall back to adding the dialog through a transaction that tolerates saved state.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss lets the add go through after the manager has saved its
            // state, but the dialog may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    public RatingUsDialog(Function1<Integer, Unit> listener, int defaultsMask) {
        // Bit 2 drops the listener and bit 1 makes the dialog cancelable; for example, mask 1
        // keeps the listener with cancelable true, and mask 0 keeps it with cancelable false.
        this((defaultsMask & 2) != 0 ? null : listener, (defaultsMask & 1) != 0);
    }

    public RatingUsDialog(Function1<Integer, Unit> listener, boolean cancelable) {
        this.cancelable = cancelable;
        this.listener = listener;
        this.rating = 5;
    }
}
