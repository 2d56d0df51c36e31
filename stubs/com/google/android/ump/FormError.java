// Stand-in for Google's User Messaging Platform (UMP consent SDK, not served here); see UserMessagingPlatform.
package com.google.android.ump;

public interface FormError {
    int getErrorCode();

    String getMessage();
}
