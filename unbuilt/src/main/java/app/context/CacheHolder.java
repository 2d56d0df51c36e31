/*
 * Bundles a Context and a RequestCallback with a raw HashMap of pending requests that starts empty
 * and is exposed as a public final field.
 */
package app.context;

import android.content.Context;

import java.util.HashMap;

import callback.RequestCallback;

public final class CacheHolder {

    public final RequestCallback callback;
    public final Context context;
    public final HashMap pendingRequests = new HashMap();

    public CacheHolder(Context context, RequestCallback callback) {
        this.context = context;
        this.callback = callback;
    }

}
