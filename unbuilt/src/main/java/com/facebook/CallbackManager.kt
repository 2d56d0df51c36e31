package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Manages callbacks for activity results.
 */
interface CallbackManager {

    /**
     * Handle the activity result.
     *
     * @param requestCode The request code.
     * @param resultCode The result code.
     * @param data Intent responsible for the result.
     * @return Whether or not the result was handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        /** Returns a new callback manager. */
        @JvmStatic
        fun create(): CallbackManager {
            // Builds a new instance on every call; nothing here caches or reuses one.
            return CallbackManagerImpl()
        }
    }

    /** Data class containing the parameters of the activity result */
    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
