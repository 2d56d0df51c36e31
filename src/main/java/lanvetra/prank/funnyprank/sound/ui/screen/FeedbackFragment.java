/*
 * Builds the feedback screen's view binding by looking up each required child of the inflated
 * layout, then wires the back, edit and send buttons and a text watcher once the view exists.
 * createBinding stops at the first missing child and throws with its resource name, so a
 * FeedbackBinding is only returned when every lookup succeeded. onViewCreated reads the inherited
 * binding field and hands this fragment to each listener. Analytics logging happens on every
 * resume.
 */
package lanvetra.prank.funnyprank.sound.ui.screen;

import analytics.Analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.rey.material.widget.RelativeLayout;

import databinding.FeedbackBinding;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import fragment.listeners.FeedbackClickListener;
import fragment.listeners.FeedbackTextWatcher;

public final class FeedbackFragment extends BaseFragment<FeedbackBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public FeedbackBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false, so the root comes back detached; the
        // cast when the binding is built requires the layout's root to be an
        // android.widget.RelativeLayout.
        View view = layoutInflater.inflate(R.layout.activity_feedback, null, false);
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // of the view that was missing.
        int id = R.id.btn_back;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_edt;
            View btnEdt = ViewBindings.findChildViewById(view, R.id.btn_edt);
            if (btnEdt != null) {
                id = R.id.btn_send;
                RelativeLayout btnSend = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.btn_send);
                if (btnSend != null) {
                    id = R.id.edt_feedback;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edt_feedback);
                    if (editText != null) {
                        id = R.id.img_bg;
                        // img_bg must exist for the binding to be created, yet only the other five
                        // views are passed to FeedbackBinding, so a layout without img_bg still
                        // throws.
                        ImageView imgBg = (ImageView) ViewBindings.findChildViewById(view, R.id.img_bg);
                        if (imgBg != null) {
                            id = R.id.img_btn_send;
                            ImageView imgBtnSend = (ImageView) ViewBindings.findChildViewById(view, R.id.img_btn_send);
                            if (imgBtnSend != null) {
                                FeedbackBinding feedbackBinding = new FeedbackBinding((android.widget.RelativeLayout) view, btnBack, btnEdt, btnSend, editText, imgBtnSend);
                                return feedbackBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName gives the full
        // "package:type/entry" form of the id that was last assigned.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen from another one logs the screen
        // again.
        Analytics.logScreen("FeedbackScreen", "FeedbackFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNull(this.binding);
        // One listener class serves all three buttons; the int picks the case, with 0, 1 and 2
        // going with back, edit and send here.
        this.binding.btnBack.setOnClickListener(new FeedbackClickListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        this.binding.btnEdt.setOnClickListener(new FeedbackClickListener(this, 1));
        Intrinsics.checkNotNull(this.binding);
        // The watcher is handed this fragment, so every edit of the feedback text reaches fragment
        // state rather than the binding alone.
        this.binding.editText.addTextChangedListener(new FeedbackTextWatcher(this));
        Intrinsics.checkNotNull(this.binding);
        this.binding.btnSend.setOnClickListener(new FeedbackClickListener(this, 2));
    }
}
