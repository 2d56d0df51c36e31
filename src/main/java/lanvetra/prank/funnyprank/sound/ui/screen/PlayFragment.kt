/*
 * Plays one chosen prank sound, either on touch or after a countdown, and shows its icon, a loop
 * switch, a volume bar, a favourite button, a row of categories and a banner ad. onViewCreated
 * builds the views and services; onResume creates a fresh MediaPlayer for the sound passed in the
 * navigation arguments, and onPause rewinds it and resets the countdown. startCountDown runs in a
 * Job kept in countdownJob and, when it reaches zero, starts playback, the animations and a
 * repeating vibration. loopEnabled is shared state: onResume reads it to set the player's looping,
 * and setupListeners reads it to choose the icon listener. onStart and onStop show and stop the
 * banner's auto refresh.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import app.adapter.HomeAdapter
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import fragment.listeners.ActionPlayFragmentToCategoryFragment
import fragment.listeners.CrackDetailClickListener
import fragment.listeners.FragmentHolder
import fragment.listeners.PlayBackCallback
import fragment.listeners.PlayClickListener
import fragment.listeners.PlayCompletionListener
import fragment.listeners.PlayFragmentArgs
import fragment.listeners.PlayFragmentDirections
import fragment.listeners.PlayTouchListener
import fragment.listeners.ToggleCheckListener
import lanvetra.prank.funnyprank.sound.R
import lanvetra.prank.funnyprank.sound.ads.PlayCollapsibleBannerAds
import lanvetra.prank.funnyprank.sound.model.Category
import lanvetra.prank.funnyprank.sound.model.Sound
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import lanvetra.prank.funnyprank.sound.ui.MainActivityV2
import lanvetra.prank.funnyprank.sound.ui.dialog.RatingUsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import q1.SeekBarChangeListener
import qa.ViewAnimationListener
import analytics.Analytics
import ub.CoroutineLauncher
import app.settings.AppPrefs
import databinding.PlayBinding

class PlayFragment : BaseFragment<PlayBinding>() {

    /**
     * Inflates with no parent, so the root's own layout params are not applied until the fragment
     * attaches it.
     */
    override fun createBinding(): PlayBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_play, null, false)
        return PlayBinding.bind(rootView)
    }

    /**
     * The sound's name, raw resource name and icon resource name all come from here.
     */
    val args: PlayFragmentArgs by navArgs()
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    lateinit var vibrator: Vibrator
    var categories: java.util.ArrayList<Category> = arrayListOf()
    lateinit var categoryAdapter: HomeAdapter
    @JvmField
    var zoomInAnimation: Animation? = null
    @JvmField
    var zoomOutAnimation: Animation? = null
    var zoomOutVolumeAnimation: Animation? = null
    lateinit var audioManager: AudioManager

    @JvmField
    var remainingSeconds = defaultCount
    @JvmField
    var countdownJob: Job? = null
    /**
     * When true, the player loops and the icon takes a click listener; when false, it takes a
     * touch listener.
     */
    var loopEnabled = false

    /**
     * Keeps the volume bar, low-volume warning and speaker icon in step with the music stream's
     * current volume.
     */
    fun refreshVolumeState() {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        if (binding?.seekbarVolume?.progress != currentVolume) {
            binding?.seekbarVolume?.progress = currentVolume
        }

        // The warning is only shown and animated while it is hidden, so repeated calls don't
        // restart its animation.
        if (binding?.viewVolumeLow?.visibility == View.GONE) {
            // Integer percent: with a max of 15 and a volume of 5, 500 / 15 gives 33, which is
            // under 40 and shows the warning.
            val currentVolumePercentage = (currentVolume * 100) / maxVolume
            if (currentVolumePercentage < 40) {
                binding?.viewVolumeLow?.visibility = View.VISIBLE
                binding?.viewVolumeLow?.startAnimation(zoomOutVolumeAnimation)
            }
        }

        if (currentVolume == 0) {
            binding!!.imgVolume.setImageResource(R.drawable.ic_sound_off)
        } else {
            binding!!.imgVolume.setImageResource(R.drawable.ic_sound)
        }
    }


    fun navigateTo(direction: NavDirections) {
        // requireActivity throws when the fragment is detached, so a late callback just returns.
        if (!isAdded) return
        (requireActivity() as MainActivityV2).navigateSafely(direction, R.id.playFragment)
    }

    fun stopVibration() {
        // Any exception from cancel is caught and printed, so stopping never crashes the screen.
        try {
            vibrator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startVibration() {
        if (!isAdded) return
        // Vibration only runs when the stored "vibrate" setting is on, falling back to the default
        // in AppPrefs.vibrate.
        if (AppPrefs.preferences.getBoolean("vibrate", AppPrefs.vibrate.second as Boolean)) {
            vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (vibrator.hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Alternating off and on times in milliseconds, starting with 0 ms off; the
                    // last argument 0 repeats the pattern from its start until stopVibration
                    // cancels it.
                    val timings = longArrayOf( 0 ,  400 ,  100 ,  600 ,  200 ,  800 ,  300 ,  1000 )
                    // Each amplitude matches the timing at the same index: 0 for the off gaps and
                    // 255, the strongest level, for the on pulses.
                    val amplitudes = intArrayOf(0, 255, 0, 255, 0, 255, 0, 255)

                    if (vibrator.hasAmplitudeControl()) {
                        vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, 0))
                    } else {
                        vibrator.vibrate(VibrationEffect.createWaveform(timings, 0))
                    }
                } else {
                    @Suppress("DEPRECATION")
                    vibrator.vibrate(longArrayOf(0 ,  400 ,  100 ,  600 ,  200 ,  800 ,  300 ,  1000 ), 0)
                }
            }
        }
    }

    fun setupListeners() {
        // Both listeners are cleared first, so calling this again after loopEnabled changes leaves
        // only one of them on the icon.
        binding?.imgIcon?.setOnClickListener(null)
        binding?.imgIcon?.setOnTouchListener(null)
        binding?.viewLoading?.setOnClickListener(CrackDetailClickListener(1))
        if (loopEnabled) {
            binding?.imgIcon?.setOnClickListener(PlayClickListener(this, 3))
        } else {
            binding?.imgIcon?.setOnTouchListener(PlayTouchListener(this))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, PlayBackCallback(this))
        // Counts each time the fragment is created; onViewCreated checks this count to decide
        // whether to show the rating dialog.
        val enterCount = AppPrefs.getEnterPlayingScreen() + 1
        AppPrefs.preferences.edit { putInt("enter_playing_screen", enterCount) }
    }

    override fun onPause() {
        super.onPause()
        Log.e("@@@XXX", "PlayFragment - OnPause")
        PlayCollapsibleBannerAds.refreshPaused = true
        PlayCollapsibleBannerAds.adView?.pause()
        // Puts the timer back to its off text; startCountDown checks for this text and stops on
        // it.
        binding?.tvTime?.text = resources.getString(R.string.time_off)
        binding?.tvCountdown?.text = ""
        binding?.tvTime?.setTextColor("#BC93FF".toColorInt())
        binding?.imgIcon?.isEnabled = true
        // Cancels any running countdown so it can't start playback while the screen is not
        // visible.
        countdownJob?.cancel()
        countdownJob = null
        remainingSeconds = defaultCount
        if (mediaPlayer?.isPlaying == true) {
            val player = mediaPlayer!!
            // Rewinds to the start, so the next play begins from the top.
            player.pause()
            player.seekTo(0)
            binding?.pushing?.pauseAnimation()
            binding?.pushing?.visibility = View.GONE
            binding?.imgIcon?.startAnimation(zoomInAnimation)
            stopVibration()
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("PlayScreen", "PlayActivity")
        Log.e("@@@XXX", "PlayFragment - onResume")
        PlayCollapsibleBannerAds.refreshPaused = false
        PlayCollapsibleBannerAds.adView?.resume()
        // Looks up the raw resource by the sound's name; getIdentifier returns 0 when no resource
        // has that name.
        val resId = resources.getIdentifier(args.sound.sound, "raw", requireActivity().packageName)
        // Releases the previous player before making a new one, so only one player holds audio at
        // a time.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
            }
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        mediaPlayer = MediaPlayer.create(requireActivity() , resId)
        // Carries the loop switch's state over to the new player.
        mediaPlayer?.isLooping = loopEnabled
    }

    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "PlayFragment - onStart")
        // The banner only shows when the stored "play_banner_ads" flag is on, falling back to its
        // default.
        val showBanner = AppPrefs.preferences.getBoolean("play_banner_ads", AppPrefs.play_banner_ads.second as Boolean)
        if (showBanner) {
            binding!!.adsContainer.isVisible = true
            PlayCollapsibleBannerAds.showBanner(
                requireActivity() ,
                binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)),
                "ca-app-pub-0000000000000000/0000000000",
                "bottom",
                AppPrefs.isPlayingCollapsBannerMode()
            )
            PlayCollapsibleBannerAds.setupAutoRefresh(
                requireActivity() ,
                this,
                binding!!.adsContainer,
                ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.banner_line)),
                AppPrefs.isPlayingCollapsBannerMode()
            )
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@@XXX", "PlayFragment - onStop")
        // Pauses the banner refresh and cancels its job when the screen stops.
        PlayCollapsibleBannerAds.refreshPaused = true
        PlayCollapsibleBannerAds.refreshJob?.cancel()
        PlayCollapsibleBannerAds.refreshJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate has already raised the count, so the dialog shows when that count is exactly 2.
        // Storing the next value right away means later visits no longer match.
        if (AppPrefs.getEnterPlayingScreen() == 2) {
            val enterCount = AppPrefs.getEnterPlayingScreen() + 1
            AppPrefs.preferences.edit { putInt("enter_playing_screen", enterCount) }
            val ratingDialog = RatingUsDialog(
                { ratingNumber ->
                    if (ratingNumber < 4) {
                        navigateTo(PlayFragmentDirections.actionPlayFragmentToFeedbackFragment())
                    } else {
                        if (isAdded) CoroutineLauncher.rateApp(requireActivity())
                    }
                },
                false
            )
            ratingDialog.show(parentFragmentManager, "RatingUsDialog")
        }

        binding?.tvTitle?.text = args.sound.name
        // Kept here so stopVibration has a vibrator even if startVibration never ran.
        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        categories = Category.loadCategories(requireActivity())
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        categoryAdapter = HomeAdapter(requireActivity() , categories, 0)
        categoryAdapter.listener = FragmentHolder(this)
        binding?.recycleCategory?.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding?.recycleCategory?.adapter = categoryAdapter
        val resId = resources.getIdentifier(args.sound.icon, "drawable", requireActivity().packageName)
        Glide.with(requireActivity())
            .load(resId)
            .into(binding!!.imgIcon)

        binding?.switchLoop?.isChecked = loopEnabled
        binding?.switchLoop?.setOnCheckedChangeListener(ToggleCheckListener(this , 0))

        val sound = args.sound
        if (Sound.isFavorite(sound)) {
            binding?.btnFavorite?.setImageResource(R.drawable.ic_title_favorite_select)
        } else {
            binding?.btnFavorite?.setImageResource(R.drawable.ic_title_favorite)
        }

        binding?.seekbarVolume?.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding?.seekbarVolume?.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        // A volume of 0 shows the muted icon; any other volume shows the normal one.
        if (binding?.seekbarVolume?.progress == 0) binding!!.imgVolume.setImageResource(R.drawable.ic_sound_off) else binding!!.imgVolume.setImageResource(R.drawable.ic_sound)

        binding?.btnBack?.setOnClickListener(PlayClickListener(this, 0))
        binding?.btnPlayDelay?.setOnClickListener(PlayClickListener(this, 1))
        binding?.seekbarVolume?.setOnSeekBarChangeListener(SeekBarChangeListener(1, this))
        binding?.btnFavorite?.setOnClickListener(PlayClickListener(this, 2))

        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        // With no active connected network, the loading and no-internet views cover the screen.
        if (!isConnected) {
            binding?.viewLoading?.visibility = View.VISIBLE
            binding?.viewNoInternet?.visibility = View.VISIBLE
        }

        setupListeners()

        // The animations load after the listeners are set, so they are still null until this
        // point.
        zoomInAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_out)
        zoomOutVolumeAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_out_volume)
        zoomOutVolumeAnimation!!.setAnimationListener(ViewAnimationListener(this, 1))
    }

    // Counts the delay down once a second, then plays the sound.
    suspend fun startCountDown(scope: CoroutineScope) {
        // Each pass shows the remaining time and waits a second. It ends early when the timer text
        // has been reset to off, or when the scope is cancelled.
        while (scope.isActive) {
            val text = binding?.tvTime?.text
            if (text == resources.getString(R.string.time_off)) {
                binding?.tvCountdown?.text = ""
                break
            }
            // The count is lowered before it is checked, so with the default of 0 it becomes -1
            // and the sound plays at once.
            remainingSeconds--
            if (remainingSeconds >= 0) {
                val time = remainingSeconds
                // With 75 seconds left the count becomes 74, so minutes is 1, seconds is 14, and
                // the text shows "01:14"; with 9 left it shows "00:08".
                val minutes = (time / 60) % 60
                val seconds = time - (minutes * 60)
                binding?.tvCountdown?.text = if (minutes == 0) {
                    if (seconds < 10) "00:0$seconds" else "00:$seconds"
                } else {
                    if (seconds < 10) "0$minutes:0$seconds" else "0$minutes:$seconds"
                }
                delay(1000)
            } else {
                try {
                    // Sets the completion listener before starting, so it is in place when a
                    // non-looping sound ends.
                    mediaPlayer?.setOnCompletionListener(PlayCompletionListener(this, 0))
                    mediaPlayer?.start()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Checks the volume as playback starts, which can show the low-volume warning.
                refreshVolumeState()
                binding?.pushing?.playAnimation()
                binding?.pushing?.visibility = View.VISIBLE
                binding?.imgIcon?.startAnimation(zoomOutAnimation)
                binding?.tvCountdown?.text = ""
                // Resetting the timer text also makes any later check in this loop stop.
                binding?.tvTime?.text = resources.getText(R.string.time_off)
                binding?.tvTime?.setTextColor("#BC93FF".toColorInt())
                startVibration()
                binding?.imgIcon?.isEnabled = true
                break
            }
        }
    }

    companion object {
        /**
         * Starting value for remainingSeconds; onPause also resets the count to it.
         */
        const val defaultCount = 0
        @JvmStatic
        fun openCategory(playFragment: PlayFragment, category: Category) {
            playFragment.navigateTo(ActionPlayFragmentToCategoryFragment(category))
        }
    }

}
