// Stand-in for CameraX camera-lifecycle's ProcessCameraProvider (the served CameraX needs newer AndroidX): the
// camera is a device, so binding opens no real camera; it keeps which use cases are bound to which lifecycle and
// drops them when that lifecycle is destroyed or unbindAll is called; see README.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Map<UseCase, LifecycleOwner> bound = new HashMap<>();

    private ProcessCameraProvider() {
    }

    /** The process-wide provider, ready at once: there is no camera service to connect to. */
    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return new DoneFuture(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.put(useCase, owner);
        }
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner destroyed, Lifecycle.Event event) {
                if (event != Lifecycle.Event.ON_DESTROY) {
                    return;
                }
                List<UseCase> gone = new ArrayList<>();
                for (Map.Entry<UseCase, LifecycleOwner> entry : bound.entrySet()) {
                    if (entry.getValue() == destroyed) {
                        gone.add(entry.getKey());
                    }
                }
                bound.keySet().removeAll(gone);
            }
        });
        return new Camera() {
        };
    }

    public void unbindAll() {
        bound.clear();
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
