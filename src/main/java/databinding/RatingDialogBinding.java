/*
 * Holds the views of a rating dialog as final fields, each set once by the public constructor.
 * There is no inflate or bind here, so the caller must find every view and pass it in. getRoot
 * returns the RelativeLayout given as rootView.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of layout dialog_rating; RatingUsDialog.createBinding looks the views up. */
public final class RatingDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final com.rey.material.widget.ImageView btnNo;
    public final com.rey.material.widget.ImageView btnYes;
    /**
     * The five stars are separate fields numbered 1 to 5, so code that picks a star by number has
     * to map that number to a field itself.
     */
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;

    public RatingDialogBinding(RelativeLayout rootView, com.rey.material.widget.ImageView btnNo,
            com.rey.material.widget.ImageView btnYes, ImageView imgStar1, ImageView imgStar2,
            ImageView imgStar3, ImageView imgStar4, ImageView imgStar5) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
