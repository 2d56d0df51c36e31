// Stand-in for CameraX camera-lifecycle's ProcessCameraProvider (the served CameraX needs newer AndroidX): the
// camera is a device, so binding opens no real camera; see README.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private ProcessCameraProvider() {
    }

    /** The process-wide provider, ready at once: there is no camera service to connect to. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new DoneFuture(instance);
    }

    // The camera is a device: there is nothing to open for the use cases, nor to release.
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
    }

    public void unbindAll() {
    }

    /** A future that is complete from the start. */
    private static final class DoneFuture implements ListenableFuture<ProcessCameraProvider> {
        private final ProcessCameraProvider value;

        DoneFuture(ProcessCameraProvider value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public ProcessCameraProvider get() {
            return value;
        }

        @Override
        public ProcessCameraProvider get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
