// Stand-in for CameraX camera-core's Camera (the served CameraX needs newer AndroidX): the handle
// ProcessCameraProvider.bindToLifecycle returns; no real camera stands behind it; see README.
package androidx.camera.core;

public interface Camera {
}
