/*
 * A bottom-anchored, non-cancelable dialog fragment that asks for a one-to-five star rating and
 * sends the user onward based on it. onCreateView sizes the window and builds the binding from
 * views looked up by ID. onViewCreated wires the clicks and paints the first state through
 * updateRatingUi, which redraws everything from the shared rating field. The rating button first
 * swaps the guide for the mood panel. A later tap stores the rating, then either takes a low
 * rating to feedback or opens the store listing, and dismisses. Callers assign the three callbacks
 * before the fragment is shown.
 */
package com.fenvano.baseapp.ui.rate_us

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView

import lanvetra.prank.funnyprank.sound.R

import store.RatingStore

import extensions.setSafeClickListener

import databinding.DialogRatingUsBinding

import listener.BackKeyListener

import feedback.FeedbackActivity

import prefs.AppPreferences

class RatingUsDialog : DialogFragment() {
    companion object {
        /**
         * Zero means nothing is chosen yet. It is compared as 0f against rating both in
         * updateRatingUi and in the button handler.
         */
        const val NO_RATING = 0
    }

    /**
     * Held as a Float, but only 0f and whole values 1f to 5f are assigned here. updateRatingUi
     * matches exact values, so any other value leaves all stars unselected and the texts
     * unchanged.
     */
    var rating = NO_RATING.toFloat()
    private lateinit var binding: DialogRatingUsBinding
    /**
     * When set, this replaces the built-in FeedbackActivity launch for ratings of 4 or below.
     */
    var lowRatingCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    /**
     * Invoked at the end of onViewCreated, once every listener is attached and the first paint is
     * done.
     */
    var readyCallback: (() -> Unit)? = null

    /**
     * The method first resets the mood image and all five stars, then the matching branch selects
     * the first N stars. For example, at 3f stars 1–3 become selected, stars 4–5 stay unselected
     * from the reset, and the mood shows the 3-star image.
     */
    private fun updateRatingUi() {
        binding.run {
            imgMood.setImageResource(R.drawable.ic_mood_5_star)
            imgStar1.setImageResource(R.drawable.ic_star_not_select)
            imgStar2.setImageResource(R.drawable.ic_star_not_select)
            imgStar3.setImageResource(R.drawable.ic_star_not_select)
            imgStar4.setImageResource(R.drawable.ic_star_not_select)
            imgStar5.setImageResource(R.drawable.ic_star_not_select)
            when (rating) {
                // With no rating, all five stars are shown selected as a default. This is the only
                // branch that sets the button text, so later ratings keep that label.
                NO_RATING.toFloat() -> {
                    ratingButton.text = getString(R.string.text_rate)
                    imgMood.setImageResource(R.drawable.ic_mood_5_star)
                    imgStar1.setImageResource(R.drawable.ic_star_select)
                    imgStar2.setImageResource(R.drawable.ic_star_select)
                    imgStar3.setImageResource(R.drawable.ic_star_select)
                    imgStar4.setImageResource(R.drawable.ic_star_select)
                    imgStar5.setImageResource(R.drawable.ic_star_select)
                    // The title joins two strings with a line break between them.
                    titleText.text = "${getString(R.string.text_thanks_for_using)}\n${getString(R.string.app_name)}"
                    subTitleText.text = getString(R.string.text_rate_desc_0)
                    tvStatus.text = getString(R.string.mood_amazing)
                }
                1.0f -> {
                    imgMood.setImageResource(R.drawable.ic_mood_1_star)
                    imgStar1.setImageResource(R.drawable.ic_star_select)
                    titleText.text = getString(R.string.text_oh_my)
                    subTitleText.text = getString(R.string.text_rate_desc_1)
                    tvStatus.text = getString(R.string.mood_very_bad)
                }
                2.0f -> {
                    imgMood.setImageResource(R.drawable.ic_mood_2_star)
                    imgStar1.setImageResource(R.drawable.ic_star_select)
                    imgStar2.setImageResource(R.drawable.ic_star_select)
                    titleText.text = getString(R.string.text_that_too_bad)
                    // Ratings 1 to 4 share the same subtitle string, and only 5 uses the other
                    // one.
                    subTitleText.text = getString(R.string.text_rate_desc_1)
                    tvStatus.text = getString(R.string.mood_bad)
                }
                3.0f -> {
                    imgMood.setImageResource(R.drawable.ic_mood_3_star)
                    imgStar1.setImageResource(R.drawable.ic_star_select)
                    imgStar2.setImageResource(R.drawable.ic_star_select)
                    imgStar3.setImageResource(R.drawable.ic_star_select)
                    titleText.text = getString(R.string.text_thank_your_for_trusting_us)
                    subTitleText.text = getString(R.string.text_rate_desc_1)
                    tvStatus.text = getString(R.string.mood_ok)
                }
                4.0f -> {
                    imgMood.setImageResource(R.drawable.ic_mood_4_star)
                    imgStar1.setImageResource(R.drawable.ic_star_select)
                    imgStar2.setImageResource(R.drawable.ic_star_select)
                    imgStar3.setImageResource(R.drawable.ic_star_select)
                    imgStar4.setImageResource(R.drawable.ic_star_select)
                    titleText.text = getString(R.string.text_thank_your_for_trusting_us)
                    subTitleText.text = getString(R.string.text_rate_desc_1)
                    tvStatus.text = getString(R.string.mood_good)
                }
                5.0f -> {
                    imgMood.setImageResource(R.drawable.ic_mood_5_star)
                    imgStar1.setImageResource(R.drawable.ic_star_select)
                    imgStar2.setImageResource(R.drawable.ic_star_select)
                    imgStar3.setImageResource(R.drawable.ic_star_select)
                    imgStar4.setImageResource(R.drawable.ic_star_select)
                    imgStar5.setImageResource(R.drawable.ic_star_select)
                    titleText.text = getString(R.string.text_thank_your_for_trusting_us)
                    subTitleText.text = getString(R.string.text_rate_desc_2)
                    tvStatus.text = getString(R.string.mood_amazing)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The framework won't cancel the dialog on back or outside touch. Back handling comes from
        // the BackKeyListener installed in onViewCreated.
        isCancelable = false
        // The double-bang throws NullPointerException if the fragment has no dialog or the dialog
        // has no window.
        val window: Window = this.dialog!!.window!!
        window.setGravity(Gravity.BOTTOM)
        val windowParams: WindowManager.LayoutParams = window.attributes
        windowParams.run {
            // requestFeature must run before the window gets content, and here it comes before the
            // layout is inflated and returned.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            // A fully transparent background, so only the layout's own background is drawn.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window fills the screen, so the bottom gravity and the layout's own background
            // decide what is visible.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // The same attributes object is assigned back so the window applies it.
            window.attributes = this
        }
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.dialog_rating_us, container, false)
        // Every view of the layout must exist; the first missing one is reported by name
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        // The result is discarded, so this lookup only checks that the view exists.
        findRequired<LinearLayout>(R.id.bg_rating)
        findRequired<ImageView>(R.id.img_arrow)
        val imgMood = findRequired<ImageView>(R.id.img_mood)
        val imgStar1 = findRequired<ImageView>(R.id.img_star1)
        val imgStar2 = findRequired<ImageView>(R.id.img_star2)
        val imgStar3 = findRequired<ImageView>(R.id.img_star3)
        val imgStar4 = findRequired<ImageView>(R.id.img_star4)
        val imgStar5 = findRequired<ImageView>(R.id.img_star5)
        val imgStarGuide = findRequired<ImageView>(R.id.img_star_guide)
        findRequired<LottieAnimationView>(R.id.loadingView)
        val ratingButton = findRequired<AppCompatButton>(R.id.rating_button)
        findRequired<LinearLayout>(R.id.rating_content)
        val ratingGuide = findRequired<LinearLayout>(R.id.rating_guide)
        val ratingMood = findRequired<LinearLayout>(R.id.rating_mood)
        val subTitleText = findRequired<TextView>(R.id.sub_title_text)
        val titleText = findRequired<TextView>(R.id.title_text)
        val tvStatus = findRequired<TextView>(R.id.tv_status)
        // Arguments go in positional order and must match the DialogRatingUsBinding constructor.
        // The cast throws ClassCastException if the layout root is not a RelativeLayout.
        binding = DialogRatingUsBinding(
            view as RelativeLayout,
            imgMood,
            imgStar1,
            imgStar2,
            imgStar3,
            imgStar4,
            imgStar5,
            imgStarGuide,
            ratingButton,
            ratingGuide,
            ratingMood,
            subTitleText,
            titleText,
            tvStatus,
        )
        return binding.root
    }

    /**
     * Runs on every dismiss, including the ones the rating button triggers, and calls
     * dismissCallback after the framework's own handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back key presses are passed to a listener that holds this fragment.
        dialog?.setOnKeyListener(BackKeyListener(this))
        // When the fragment has no context, the tap only dismisses, through the run branch below.
        binding.ratingButton.setSafeClickListener {
            context?.let {
                // First tap leaves the guide and preselects five stars unless a star was tapped
                if (binding.ratingGuide.visibility == View.VISIBLE) {
                    // A star tapped while the guide was showing keeps its value. Only an untouched
                    // 0 becomes 5.
                    if (rating == NO_RATING.toFloat())
                        rating = 5f
                    binding.run {
                        ratingGuide.visibility = View.GONE
                        ratingMood.visibility = View.VISIBLE
                        imgStarGuide.visibility = View.GONE
                        imgStar5.visibility = View.VISIBLE
                    }
                } else {
                    // The float is truncated to an integer, for example 4f becomes 4.
                    RatingStore.RATE_STAR = rating.toInt()
                    // A rating of 4 or below goes to feedback and 5 goes to the store. For
                    // example, 4f takes this branch and 5f takes the else.
                    if (rating <= 4f) {
                        // FeedbackActivity is opened only when no callback was assigned.
                        if (lowRatingCallback != null) lowRatingCallback?.invoke()
                        else {
                            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
                        }
                    }
                    else {
                        // Only the five-star path records the rate click in preferences.
                        AppPreferences.setIsRateClick()
                        val appPackageName = requireActivity().packageName // getPackageName() from Context or Activity objects
                        // The market scheme is tried first. If no activity handles it, the web
                        // listing is tried, and if that fails too a toast is shown.
                        try {
                            it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (e: ActivityNotFoundException) {
                            try {
                                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
                            } catch (e: ActivityNotFoundException) {
                                Toast.makeText(it, it.getString(R.string.no_app), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    // Both rating paths end here, so dismissCallback fires after the activity
                    // launch or the callback.
                    dismiss()
                }
            } ?: run {
                dismiss()
            }
        }
        // The first paint uses whatever rating is current, since the public field may have been
        // set before the dialog was shown.
        updateRatingUi()
        // Each star sets its own value and repaints, whether the guide or the mood panel is
        // showing.
        binding.imgStar1.setSafeClickListener {
            rating = 1f
            updateRatingUi()
        }
        binding.imgStar2.setSafeClickListener {
            rating = 2f
            updateRatingUi()
        }
        binding.imgStar3.setSafeClickListener {
            rating = 3f
            updateRatingUi()
        }
        binding.imgStar4.setSafeClickListener {
            rating = 4f
            updateRatingUi()
        }
        binding.imgStar5.setSafeClickListener {
            rating = 5f
            updateRatingUi()
        }
        // By the time this fires, the views reflect the current rating and every tap handler is
        // live.
        readyCallback?.invoke()
    }
}
