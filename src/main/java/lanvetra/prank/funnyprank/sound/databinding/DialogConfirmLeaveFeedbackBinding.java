/*
 * Typed holder for a two-button dialog: a title and the good and not-really buttons on a
 * RelativeLayout root. bind finds the three children by id in order and casts the root. No inflate
 * is provided, so the view must already be inflated before bind is called.
 */
package lanvetra.prank.funnyprank.sound.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/**
 * One binding for the two bottom dialogs with a title and two buttons: dialog_confirm_leave_feedback
 * (bind) and dialog_rate_now (RateNowDialog looks its views up and calls the constructor).
 */
public final class DialogConfirmLeaveFeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatButton goodButton;
    public final AppCompatButton notReallyButton;
    public final TextView titleText;

    /**
     * The constructor does no checks. A caller building the binding directly, rather than through
     * bind, is the one who ensures no field is null.
     */
    public DialogConfirmLeaveFeedbackBinding(RelativeLayout rootView, AppCompatButton goodButton,
            AppCompatButton notReallyButton, TextView titleText) {
        this.rootView = rootView;
        this.goodButton = goodButton;
        this.notReallyButton = notReallyButton;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogConfirmLeaveFeedbackBinding bind(View rootView) {
        // id tracks the view being sought. On a failed lookup, control drops out of the nested ifs
        // with id naming that view; for example, R.id.not_really_button when only the good button
        // exists.
        int id = R.id.good_button;
        AppCompatButton goodButton = ViewBindings.findChildViewById(rootView, id);
        if (goodButton != null) {
            id = R.id.not_really_button;
            AppCompatButton notReallyButton = ViewBindings.findChildViewById(rootView, id);
            if (notReallyButton != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    return new DialogConfirmLeaveFeedbackBinding((RelativeLayout) rootView, goodButton,
                            notReallyButton, titleText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
