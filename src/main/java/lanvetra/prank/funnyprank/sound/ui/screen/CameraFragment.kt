/*
 * Shows a live front-camera preview alongside an animated GIF picked from the navigation
 * arguments, and navigates up from both the back button and system back. The camera provider
 * arrives asynchronously; its listener runs on the main executor, attaches the preview to the view
 * finder and binds it to the fragment's lifecycle. A single-thread executor is created in onCreate
 * and shut down in onDestroy, so it spans the fragment instance rather than its view.
 */
package lanvetra.prank.funnyprank.sound.ui.screen

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import databinding.FragmentCameraBinding
import lanvetra.prank.funnyprank.sound.ui.BaseFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import navargs.CameraFragmentArgs

class CameraFragment : BaseFragment<FragmentCameraBinding>() {
    private var cameraProvider: ProcessCameraProvider? = null

    override fun createBinding(): FragmentCameraBinding {
        return FragmentCameraBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy() {
        super.onDestroy()

        cameraExecutor.shutdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // get() does not block here, because the listener runs only after the future has
            // completed.
            cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            binding?.viewFinder?.let { preview.setSurfaceProvider(it.surfaceProvider) }
            // Clears use cases left from an earlier binding before the new preview is bound.
            cameraProvider?.unbindAll()
            // Bound to the fragment rather than viewLifecycleOwner, so the camera follows the
            // fragment's own lifecycle.
            cameraProvider?.bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, preview)
        }, ContextCompat.getMainExecutor(requireContext()))

        // The GIF shares its raw resource name with the selected sound
        val sound = navArgs.data.sound
        val soundId =
            resources.getIdentifier(sound, "raw", requireActivity().packageName)
        Glide.with(this).asGif().load(soundId).into(binding?.imgGif!!)

        binding?.btnBack?.setOnClickListener { findNavController().navigateUp() }

        // Scoped to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    /**
     * Lazy delegate, first read in onViewCreated, when the arguments are already attached.
     */
    private val navArgs : CameraFragmentArgs by navArgs()

    private var camera: Camera? = null
    private lateinit var cameraExecutor: ExecutorService

    companion object {
        const val defaultFlag = 0
    }
}
