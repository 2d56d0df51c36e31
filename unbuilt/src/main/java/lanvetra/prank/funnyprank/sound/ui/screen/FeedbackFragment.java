package lanvetra.prank.funnyprank.sound.ui.screen;

import analytics.Analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.x2_2;

import com.rey.material.widget.RelativeLayout;

import databinding.FeedbackBinding;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.BaseFragment;

import j8.w0_2;

import fragment.listeners.FeedbackClickListener;

/**
 * Feedback screen. Its binding is assembled by hand in createBinding, and onViewCreated wires the
 * back, edit and send buttons plus a text watcher on the input.
 */
public final class FeedbackFragment extends BaseFragment<FeedbackBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public j2.a_2 createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so the fragment's own view handling
        // decides where the root goes.
        View view = layoutInflater.inflate(R.layout.activity_feedback, null, false);
        // i is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // of the view that was missing.
        int i = R.id.btn_back;
        ImageView imageView = (ImageView) g2.a_2.g(view, R.id.btn_back);
        if (imageView != null) {
            i = R.id.btn_edt;
            View g = g2.a_2.g(view, R.id.btn_edt);
            if (g != null) {
                i = R.id.btn_send;
                RelativeLayout relativeLayout = (RelativeLayout) g2.a_2.g(view, R.id.btn_send);
                if (relativeLayout != null) {
                    i = R.id.edt_feedback;
                    EditText editText = (EditText) g2.a_2.g(view, R.id.edt_feedback);
                    if (editText != null) {
                        i = R.id.img_bg;
                        ImageView imageView2 = (ImageView) g2.a_2.g(view, R.id.img_bg);
                        if (imageView2 != null) {
                            i = R.id.img_btn_send;
                            ImageView imageView3 = (ImageView) g2.a_2.g(view, R.id.img_btn_send);
                            if (imageView3 != null) {
                                // The root must be the platform RelativeLayout. img_bg is looked
                                // up only to require its presence and is not passed to the
                                // binding.
                                FeedbackBinding feedbackBinding = new FeedbackBinding((android.widget.RelativeLayout) view, imageView, g, relativeLayout, editText, imageView3);
                                return feedbackBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent. The resource name of the last ID tried goes
        // into the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs it again.
        Analytics.logScreen("FeedbackScreen", "FeedbackFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        w0_2.r(view, "view");
        super.onViewCreated(view, bundle);
        j2.a_2 fragmentBinding = this.binding;
        w0_2.o(fragmentBinding);
        ((FeedbackBinding) fragmentBinding).btnBack.setOnClickListener(new FeedbackClickListener(this, 0));
        j2.a_2 fragmentBinding2 = this.binding;
        w0_2.o(fragmentBinding2);
        ((FeedbackBinding) fragmentBinding2).btnEdt.setOnClickListener(new FeedbackClickListener(this, 1));
        j2.a_2 fragmentBinding3 = this.binding;
        w0_2.o(fragmentBinding3);
        ((FeedbackBinding) fragmentBinding3).edtFeedback.addTextChangedListener(new x2_2(3, this));
        j2.a_2 fragmentBinding4 = this.binding;
        w0_2.o(fragmentBinding4);
        ((FeedbackBinding) fragmentBinding4).btnSend.setOnClickListener(new FeedbackClickListener(this, 2));
    }
}
