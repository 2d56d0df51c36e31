/*
 * Builds, once per instance, a component name for the WorkManager system job service, taking the
 * package from the caller's application context.
 */
package work.scheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public final class JobInfoConverter {
    public static final String tag = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName jobService;

    public JobInfoConverter(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Any context of the same app yields the same component, since only its package name is
        // read.
        this.jobService = new ComponentName(applicationContext, SystemJobService.class);
    }
}
