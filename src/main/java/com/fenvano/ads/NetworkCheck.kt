/*
 * Writes the result of the internet-connection check into the caller's BooleanRef, which the
 * caller reads once this call returns.
 */
package com.fenvano.ads

import com.fenvano.ads.utils.NetworkUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private suspend fun CoroutineScope.NetworkCheck(isConnected: Ref.BooleanRef) {
    isConnected.element = NetworkUtils.hasInternetConnection();
}
