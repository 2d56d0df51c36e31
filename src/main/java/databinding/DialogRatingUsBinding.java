/*
 * Gathers the rating dialog's thirteen views into one typed object, so the dialog code works with
 * fields instead of repeated lookups. The constructor stores the views, and getRoot returns the
 * RelativeLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/** Binding of layout dialog_rating_us; the base-app RatingUsDialog looks the views up. */
public final class DialogRatingUsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView imgMood;
    /**
     * The five stars are separate fields from imgStar1 to imgStar5, so any code that treats them
     * as a row must list them itself, in this order.
     */
    public final ImageView imgStar1;
    public final ImageView imgStar2;
    public final ImageView imgStar3;
    public final ImageView imgStar4;
    public final ImageView imgStar5;
    public final ImageView imgStarGuide;
    public final AppCompatButton ratingButton;
    public final LinearLayout ratingGuide;
    public final LinearLayout ratingMood;
    public final TextView subTitleText;
    public final TextView titleText;
    public final TextView tvStatus;

    /**
     * Parameter order matches field order. All seven image parameters share the ImageView type, so
     * swapping two of them still compiles but binds the wrong views.
     */
    public DialogRatingUsBinding(RelativeLayout rootView, ImageView imgMood, ImageView imgStar1,
            ImageView imgStar2, ImageView imgStar3, ImageView imgStar4, ImageView imgStar5,
            ImageView imgStarGuide, AppCompatButton ratingButton, LinearLayout ratingGuide,
            LinearLayout ratingMood, TextView subTitleText, TextView titleText, TextView tvStatus) {
        this.rootView = rootView;
        this.imgMood = imgMood;
        this.imgStar1 = imgStar1;
        this.imgStar2 = imgStar2;
        this.imgStar3 = imgStar3;
        this.imgStar4 = imgStar4;
        this.imgStar5 = imgStar5;
        this.imgStarGuide = imgStarGuide;
        this.ratingButton = ratingButton;
        this.ratingGuide = ratingGuide;
        this.ratingMood = ratingMood;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.tvStatus = tvStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
