/*
 * Wraps a view callback as a function object that forwards each call.
 */
package com.fenvano.baseapp.utils

import android.view.View

class SafeClickHandler (
    private val listener: (View) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.invoke(view)
    }
}
