package startup;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Owns one scheduler thread; running is volatile so a change made on another thread is seen
 * promptly.
 */
public final class DotsAnimator {

    public final SplashActivity activity;
    public final ScheduledExecutorService executor;
    public ScheduledFuture future;
    public volatile boolean running;

    public DotsAnimator(SplashActivity activity) {
        this.activity = activity;
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }
}
