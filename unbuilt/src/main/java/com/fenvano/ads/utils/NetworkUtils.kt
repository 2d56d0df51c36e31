package com.fenvano.ads.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

object NetworkUtils {
    // Reachability check: opens a TCP connection to a public DNS server
    suspend fun hasInternetConnection(): Boolean = withContext(Dispatchers.IO) {
        try {
            val socket =
                Socket()
            val socketAddress: SocketAddress = InetSocketAddress("8.8.8.8", 53)

            // Waits at most 1500 ms; a refused or timed-out connection throws IOException and the
            // check yields false.
            socket.connect(socketAddress, 1500)
            socket.close()
            true
        } catch (e: IOException) {
            false
        }
    }
}
