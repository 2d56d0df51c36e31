/*
 * Shows a non-cancelable, bottom-aligned dialog asking whether the user likes the app.
 * onCreateView sets up the window, inflates dialog_rate_now and binds its views by hand into a
 * DialogConfirmLeaveFeedbackBinding; onViewCreated then fills in the title and wires the two
 * buttons. The not-really button opens FeedbackActivity, while the good button shows
 * RatingUsDialog; each then dismisses this dialog. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.fenvano.baseapp.ui.rate_us

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import extensions.setSafeClickListener
import feedback.FeedbackActivity
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.databinding.DialogConfirmLeaveFeedbackBinding
import listener.BackKeyListener

class RateNowDialog : DialogFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private var _binding: DialogConfirmLeaveFeedbackBinding? = null
    /**
     * Throws if read before onCreateView has bound the views or after onDestroyView has cleared
     * them.
     */
    val binding: DialogConfirmLeaveFeedbackBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Outside touches and cancel requests are ignored, so the dialog closes only through its
        // buttons or the BackKeyListener set in onViewCreated.
        this.isCancelable=false;
        dialog!!.window!!.apply {
            setGravity(Gravity.BOTTOM);
            val layoutParams = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            attributes = layoutParams
        }
        // Bind the views of dialog_rate_now, failing on the first one that is missing
        val view = inflater.inflate(R.layout.dialog_rate_now, container, false)
        // id always holds the view being checked, so the exception below names the first missing
        // one; for example, a layout without good_button fails with that ID.
        var id = R.id.bg_rating_now
        if (ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.bg_rating_now) != null) {
            id = R.id.good_button
            val goodButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.good_button)
            if (goodButton != null) {
                id = R.id.icon_mood_3
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon_mood_3) != null) {
                    id = R.id.not_really_button
                    val notReallyButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.not_really_button)
                    if (notReallyButton != null) {
                        id = R.id.title_text
                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.title_text)
                        if (titleText != null) {
                            // The layout root must be a RelativeLayout, or this cast throws.
                            _binding = DialogConfirmLeaveFeedbackBinding(
                                view as RelativeLayout, goodButton, notReallyButton, titleText
                            )
                            return binding.root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnKeyListener(BackKeyListener(this))
        // The title has two lines: the rate-now text, then the app name.
        val title:String=getString(R.string.text_title_rate_now) + "\n" +getString(R.string.app_name)

        binding.titleText.text =title
        binding.notReallyButton.setSafeClickListener {
            startActivity(Intent(requireActivity(),FeedbackActivity::class.java))
            dismiss()
        }
        binding.goodButton.setSafeClickListener {
            val ratingUsDialog = RatingUsDialog()
            // With every callback null, RatingUsDialog reports nothing back to this dialog.
            ratingUsDialog.lowRatingCallback = null
            ratingUsDialog.dismissCallback = null
            ratingUsDialog.readyCallback = null
            ratingUsDialog.show(
                parentFragmentManager,
                RatingUsDialog::class.java.simpleName
            )
            // The rating dialog was shown through the parent manager, so it stays open after this
            // one closes.
            dismiss()
        }
    }
}
