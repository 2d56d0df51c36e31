/*
 * Holds the five child views of a category row so HomeAdapter can bind them without repeated
 * lookups. The constructor finds each view once by id in the inflated row, fails at once if an id
 * is absent, and casts the view to the widget type the layout must use.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final ImageView iconView;
    public final ImageView titleIcon;
    public final TextView titleText;
    public final CardView newBadge;

    public CategoryViewHolder(View view) {
        super(view);
        View btnClick = view.findViewById(R.id.btn_click);
        Intrinsics.checkNotNullExpressionValue(btnClick, "findViewById(...)");
        this.clickLayout = (RelativeLayout) btnClick;
        View imgIcon = view.findViewById(R.id.img_icon);
        Intrinsics.checkNotNullExpressionValue(imgIcon, "findViewById(...)");
        this.iconView = (ImageView) imgIcon;
        View imgTitle = view.findViewById(R.id.img_title);
        Intrinsics.checkNotNullExpressionValue(imgTitle, "findViewById(...)");
        this.titleIcon = (ImageView) imgTitle;
        View tvTitle = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "findViewById(...)");
        this.titleText = (TextView) tvTitle;
        // The badge is looked up as a CardView, not a TextView, so the tv_new element in the
        // layout must be a CardView or this cast throws ClassCastException.
        View tvNew = view.findViewById(R.id.tv_new);
        Intrinsics.checkNotNullExpressionValue(tvNew, "findViewById(...)");
        this.newBadge = (CardView) tvNew;
    }
}
