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

/**
 * The listener may be null when built through the no-argument or masked constructor. The rating
 * starts at 5.
 */
public final class RatingUsDialog extends BaseDialogFragment<RatingDialogBinding> {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean cancelable;
    public final Function1<Integer, Unit> listener;
    public int rating;

    public RatingUsDialog() {
        // Mask 3 sets both bits: no listener, and cancelable true.
        this(null, 3);
    }

    @Override
    public final RatingDialogBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        // i tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.btn_no;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_no);
        if (imageView != null) {
            i = R.id.btn_yes;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_yes);
            if (imageView2 != null) {
                i = R.id.img_star_1;
                android.widget.ImageView imageView3 = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.img_star_1);
                if (imageView3 != null) {
                    i = R.id.img_star_2;
                    android.widget.ImageView imageView4 = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.img_star_2);
                    if (imageView4 != null) {
                        i = R.id.img_star_3;
                        android.widget.ImageView imageView5 = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.img_star_3);
                        if (imageView5 != null) {
                            i = R.id.img_star_4;
                            android.widget.ImageView imageView6 = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.img_star_4);
                            if (imageView6 != null) {
                                i = R.id.img_star_5;
                                android.widget.ImageView imageView7 = (android.widget.ImageView) ViewBindings.findChildViewById(inflate, R.id.img_star_5);
                                if (imageView7 != null) {
                                    return new RatingDialogBinding((RelativeLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The index given to RatingItemClickListener identifies the control. 0 is yes, 1 is no, and 2
     * to 6 are the first to fifth star. Keep these in step with the listener.
     */
    @Override
    public final void onBindingReady() {
        ((RatingDialogBinding) getBinding()).btnYes.setOnClickListener(new RatingItemClickListener(this, 0));
        ((RatingDialogBinding) getBinding()).btnNo.setOnClickListener(new RatingItemClickListener(this, 1));
        ((RatingDialogBinding) getBinding()).imgStar1.setOnClickListener(new RatingItemClickListener(this, 2));
        ((RatingDialogBinding) getBinding()).imgStar2.setOnClickListener(new RatingItemClickListener(this, 3));
        ((RatingDialogBinding) getBinding()).imgStar3.setOnClickListener(new RatingItemClickListener(this, 4));
        ((RatingDialogBinding) getBinding()).imgStar4.setOnClickListener(new RatingItemClickListener(this, 5));
        ((RatingDialogBinding) getBinding()).imgStar5.setOnClickListener(new RatingItemClickListener(this, 6));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Applied after super, which always sets cancelable to true, so this field decides.
        setCancelable(this.cancelable);
        return onCreateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void show(FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            super.show(manager, str);
        } catch (Exception unused) {
            // Fall back to adding the dialog through a transaction that tolerates saved state.
            FragmentTransaction transaction = manager.beginTransaction();
            // Both calls run only when the normal show threw.
            transaction.add(this, str);
            transaction.commitAllowingStateLoss();
        }
    }

    public RatingUsDialog(Function1<Integer, Unit> soundActionListener, int defaultsMask) {
        // Bit 2 of defaultsMask drops the listener, and bit 1 makes the dialog cancelable. For
        // example, mask 1 keeps the listener and is cancelable; mask 0 keeps it and is not
        // cancelable.
        this((defaultsMask & 2) != 0 ? null : soundActionListener, (defaultsMask & 1) != 0);
    }

    public RatingUsDialog(Function1<Integer, Unit> soundActionListener, boolean cancelable) {
        this.cancelable = cancelable;
        this.listener = soundActionListener;
        this.rating = 5;
    }
}
