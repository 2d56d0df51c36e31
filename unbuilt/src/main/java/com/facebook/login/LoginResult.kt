package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/** This class represents the result of performing a log in. */
data class LoginResult @JvmOverloads constructor(
    /**
     * The now current access token after a successful login. Note that it is possible for an access
     * token to be returned even if some of the requested permissions were declined. The set of
     * declined permissions can be inspected via the [recentlyDeniedPermissions] property.
     */
    val accessToken: AccessToken,
    /** Gets the [AuthenticationToken] from the result if it exists  */
    val authenticationToken: AuthenticationToken? = null,
    /** The set of permissions that were recently granted. */
    val recentlyGrantedPermissions: Set<String>,
    /** The set of permissions that were recently declined. */
    val recentlyDeniedPermissions: Set<String>,
)
