/*
 * Inflates layout fragment_camera and binds its back button, its imgGif image view and a CameraX
 * PreviewView. inflate creates the tree without a parent and hands it to bind, which returns a
 * binding only when all three views are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout fragment_camera. */
public final class FragmentCameraBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView btnBack;
    public final ImageView imgGif;
    /**
     * The PreviewView comes from the CameraX view library, which draws the camera preview into it.
     */
    public final PreviewView viewFinder;

    private FragmentCameraBinding(RelativeLayout rootView, ImageView btnBack, ImageView imgGif, PreviewView viewFinder) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgGif = imgGif;
        this.viewFinder = viewFinder;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentCameraBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_camera, null, false));
    }

    /**
     * Nested checks take the place of a labelled block here. Each step runs only if the one before
     * it found its view, and id is moved forward just before each lookup.
     */
    public static FragmentCameraBinding bind(View rootView) {
        int id = R.id.btnBack;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.imgGif;
            ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
            if (imgGif != null) {
                id = R.id.viewFinder;
                PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
                if (viewFinder != null) {
                    return new FragmentCameraBinding((RelativeLayout) rootView, btnBack, imgGif, viewFinder);
                }
            }
        }
        // Reached when any lookup fails, with id naming the view that failed. Example: a layout
        // that has btnBack but lacks imgGif stops at the second check, with id equal to
        // R.id.imgGif.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
