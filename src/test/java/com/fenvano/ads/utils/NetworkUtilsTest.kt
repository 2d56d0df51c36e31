/*
 * Checks that NetworkUtils.hasInternetConnection connects to the host and port named by the
 * network.check.address system property. It should report true while a loopback server socket
 * listens there and false once the socket is closed.
 */
package com.fenvano.ads.utils

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NetworkUtilsTest {
    @Test
    fun theCheckConnectsToTheAddressTheSettingNames() {
        val saved = System.getProperty("network.check.address")
        // Port 0 lets the OS choose a free port, and a backlog of 1 is enough for the single
        // connect the check makes.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        try {
            System.setProperty("network.check.address", "127.0.0.1:${server.localPort}")
            assertTrue(runBlocking { NetworkUtils.hasInternetConnection() })
            server.close()
            assertFalse(runBlocking { NetworkUtils.hasInternetConnection() })
        } finally {
            server.close()
            System.setProperty("network.check.address", saved ?: "127.0.0.1:53")
        }
    }
}
