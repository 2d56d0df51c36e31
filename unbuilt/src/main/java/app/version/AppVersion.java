package app.version;

import androidx.activity.h_2;

public final class AppVersion {

    /** The single shared instance, initialized eagerly. */
    public static final AppVersion instance = new AppVersion();

    public final int getVersionCode() {
        return h_2.w();
    }

}
