package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expects btn_click as a RelativeLayout, img_icon and img_title as ImageViews, tv_title as a
 * TextView and tv_new as a CardView. A missing id fails the not-null check; a different view type
 * fails the cast.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final ImageView iconView;
    public final ImageView titleIcon;
    public final TextView titleText;
    public final CardView newBadge;

    public CategoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_click);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.clickLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.img_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.titleIcon = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_new);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.newBadge = (CardView) findViewById5;
    }
}
