// Stand-in for CameraX camera-core's Preview (the served CameraX needs newer AndroidX): a preview use case that
// takes the surface provider it is given; the camera is a device, so no frames are drawn to it; see README.
package androidx.camera.core;

public final class Preview extends UseCase {
    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** Where a preview's frames would be drawn (a PreviewView supplies one). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
