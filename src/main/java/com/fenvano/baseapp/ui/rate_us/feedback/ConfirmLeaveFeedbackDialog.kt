/*
 * Shows a non-cancelable, bottom-aligned, full-screen dialog with two choices. One choice zeroes
 * the "count_open_app" preference, calls AppPreferences.reset(), then closes both the dialog and
 * its host activity. The other choice only closes the dialog. The binding is set in onCreateView
 * and nulled in onDestroyView, so it is valid only between those calls.
 */
package com.fenvano.baseapp.ui.rate_us.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import extensions.setSafeClickListener
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.databinding.DialogConfirmLeaveFeedbackBinding
import prefs.AppPreferences

class ConfirmLeaveFeedbackDialog : DialogFragment() {

    var binding: DialogConfirmLeaveFeedbackBinding? = null

    private val mTheme: Int
        get() = R.style.CustomBottomSheetDialogTheme

    override fun getTheme(): Int {
        return mTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this off, back presses and outside taps do not close the dialog, so only its two
        // buttons can.
        isCancelable = false
        val sheetDialog = dialog
        val window = sheetDialog!!.window
        window!!.setGravity(Gravity.BOTTOM)
        val windowParams = window.attributes
        // Window features can only be requested before the window's content is set.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        window.attributes = windowParams

        val rootView = inflater.inflate(R.layout.dialog_confirm_leave_feedback, container, false)
        binding = DialogConfirmLeaveFeedbackBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is non-null here because onCreateView has already assigned it.
        binding!!.notReallyButton.setSafeClickListener {
            // Restart the app-open counter before leaving
            val editor = AppPreferences.preferences.edit()
            editor.putInt("count_open_app", 0)
            editor.apply()
            AppPreferences.reset()
            dismiss()
            // activity is null once the fragment is detached, and then nothing is finished.
            activity?.finish()
        }
        binding!!.goodButton.setSafeClickListener {
            dismiss()
        }
    }
}
