// Stand-in for CameraX camera-core's UseCase (the served CameraX needs newer AndroidX): the base of what
// ProcessCameraProvider binds; see README.
package androidx.camera.core;

public abstract class UseCase {
}
