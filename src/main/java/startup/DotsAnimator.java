/*
 * Drives the splash screen's loading dots. A single background scheduler posts a SplashTask in
 * dots mode to the UI thread at a fixed rate until stop is called.
 */
package startup;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DotsAnimator {

    public final SplashActivity activity;
    public final ScheduledExecutorService executor;
    public ScheduledFuture future;
    public volatile boolean running;

    public DotsAnimator(SplashActivity activity) {
        this.activity = activity;
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    // Each tick advances the dots by one frame on the UI thread, every 500 ms.
    public final void start() {
        running = true;
        // The zero initial delay shows the first frame at once.
        future = executor.scheduleAtFixedRate(() -> activity.runOnUiThread(new SplashTask(activity, 1)), 0, 500, TimeUnit.MILLISECONDS);
    }

    public final void stop() {
        running = false;
        // shutdownNow ends the executor for good; calling start after stop makes
        // scheduleAtFixedRate throw RejectedExecutionException.
        executor.shutdownNow();
    }
}
