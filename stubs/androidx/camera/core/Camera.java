// Stand-in for CameraX camera-core's Camera (the served CameraX needs newer AndroidX): the camera handle type the
// app declares; no real camera stands behind it; see README.
package androidx.camera.core;

public interface Camera {
}
