package com.fenvano.ads.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

object NetworkUtils {
    // Reachability check: opens a TCP connection to a public DNS server
    // (or to the host:port that the system property network.check.address names; runs and tests
    // point it at this machine)
    suspend fun hasInternetConnection(): Boolean = withContext(Dispatchers.IO) {
        try {
            val socket =
                Socket()
            val (host, port) = System.getProperty("network.check.address", "8.8.8.8:53").split(":")
            val socketAddress: SocketAddress = InetSocketAddress(host, port.toInt())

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
