/*
 * Handles three kinds of clicks on the feedback screen, chosen by the clickType fixed at
 * construction. A value of 0 goes back, 1 focuses the text box and opens the keyboard, and any
 * other value emails the typed text. It reads the fragment's binding with !!, so a click that
 * arrives while the binding is null throws.
 */
package fragment.listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.screen.FeedbackFragment

class FeedbackClickListener(
    private val fragment: FeedbackFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 -> fragment.run {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Focus is requested before showSoftInput because the keyboard only attaches to a
            // focused view. The flag 0 asks for no special behaviour.
            1 -> fragment.run {
                binding!!.editText.requestFocus()
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding!!.editText, 0)
            }

            else -> fragment.run {
                // Empty text does nothing: no intent is built and no message is shown.
                if (binding!!.editText.text.toString().length > 0) {
                    val recipient: String = resources.getString(R.string.feedback_email)
                    val subject: String = resources.getString(R.string.rating_subject_email)
                    val body = binding!!.editText.text.toString()
                    val activity: Context = requireActivity()
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "message/rfc822"
                    intent.putExtra("android.intent.extra.EMAIL", arrayOf(recipient))
                    intent.putExtra("android.intent.extra.SUBJECT", subject)
                    intent.putExtra("android.intent.extra.TEXT", body)
                    // The first attempt pins the intent to one mail app package. resolveActivity
                    // returns null when that app is not installed, which drops to the fallback.
                    intent.setPackage("com.google.android.gm")
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    } else {
                        val mailtoIntent = Intent("android.intent.action.SENDTO")
                        mailtoIntent.setData(Uri.parse("mailto:"))
                        val sendIntent = Intent("android.intent.action.SEND")
                        // The SENDTO "mailto:" selector limits the chooser to apps that handle
                        // mail, while the SEND intent still carries the recipient, subject and
                        // body.
                        sendIntent.setSelector(mailtoIntent)
                        sendIntent.putExtra("android.intent.extra.EMAIL", arrayOf(recipient))
                        sendIntent.putExtra("android.intent.extra.SUBJECT", subject)
                        sendIntent.putExtra("android.intent.extra.TEXT", body)
                        try {
                            activity.startActivity(Intent.createChooser(sendIntent, "Send mail..."))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(activity,
                                activity.getString(R.string.no_email_app), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
