package fragment.listeners

import android.text.Editable
import android.text.TextWatcher
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.screen.FeedbackFragment

/** Text watcher of the feedback field: the send icon turns on while some text is typed (empty text sends nothing). */
class FeedbackTextWatcher(private val fragment: FeedbackFragment) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {
        val binding = fragment.binding ?: return
        binding.imgBtnSend.setImageResource(if (text.isNullOrEmpty()) R.drawable.ic_send_off else R.drawable.ic_send_on)
    }
}
