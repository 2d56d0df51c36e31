/*
 * Holds the feedback screen's views as typed fields; the caller hands them in already found.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_feedback; FeedbackFragment.createBinding looks the views up. */
public final class FeedbackBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView btnBack;
    public final View btnEdt;
    /**
     * This is the com.rey.material RelativeLayout, a different type from the
     * android.widget.RelativeLayout used for the root.
     */
    public final com.rey.material.widget.RelativeLayout btnSend;
    public final EditText editText;
    public final ImageView imgBtnSend;

    /**
     * There are no null checks; whatever the caller passes is stored as it is.
     */
    public FeedbackBinding(RelativeLayout rootView, ImageView btnBack, View btnEdt,
            com.rey.material.widget.RelativeLayout btnSend, EditText editText, ImageView imgBtnSend) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnEdt = btnEdt;
        this.btnSend = btnSend;
        this.editText = editText;
        this.imgBtnSend = imgBtnSend;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
