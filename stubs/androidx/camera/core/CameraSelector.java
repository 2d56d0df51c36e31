// Stand-in for CameraX camera-core's CameraSelector (the served CameraX needs newer AndroidX): the camera is a device,
// so the one selector the app asks for, the front camera, is a plain token; see README.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
