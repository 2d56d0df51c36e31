package fragment.listeners

import android.text.Editable
import android.text.TextWatcher
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ui.screen.FeedbackFragment

/** Text watcher of the feedback field: the send icon turns on while some text is typed (empty text sends nothing). */
class FeedbackTextWatcher(private val fragment: FeedbackFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding ?: return
        binding.imgBtnSend.setImageResource(if (s.isNullOrEmpty()) R.drawable.ic_send_off else R.drawable.ic_send_on)
    }
}
