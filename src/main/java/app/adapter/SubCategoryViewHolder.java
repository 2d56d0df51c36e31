package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The layout must hold btn_click as a RelativeLayout and img_icon as an ImageView; a missing id
 * throws here.
 */
public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final ImageView iconView;

    public SubCategoryViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_click);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.clickLayout = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.img_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.iconView = (ImageView) findViewById2;
    }
}
