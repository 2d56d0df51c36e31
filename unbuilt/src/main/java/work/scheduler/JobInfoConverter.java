package work.scheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import n2.o_2;

public final class JobInfoConverter {
    public static final String tag = o_2.D("SystemJobInfoConverter");
    public final ComponentName jobService;

    public JobInfoConverter(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.jobService = new ComponentName(applicationContext, SystemJobService.class);
    }
}
