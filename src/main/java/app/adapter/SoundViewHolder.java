package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Needs btn_click as a RelativeLayout, tv_title as a TextView, and img_icon and img_favorite as
 * ImageViews. A missing id throws on the not-null check, a wrong type on the cast.
 */
public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final ImageView favoriteIcon;
    public final ImageView iconView;
    public final TextView titleText;

    public SoundViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_click);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.clickLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.iconView = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.img_favorite);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.favoriteIcon = (ImageView) findViewById4;
    }
}
