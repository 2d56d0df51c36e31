/*
 * Caches the two views of a sub-category row, the tappable layout and its icon, each found once by
 * id when the holder is created; a layout that lacks either id, or uses another widget type for
 * it, fails at that point.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final ImageView iconView;

    public SubCategoryViewHolder(View view) {
        super(view);
        View btnClick = view.findViewById(R.id.btn_click);
        Intrinsics.checkNotNullExpressionValue(btnClick, "findViewById(...)");
        this.clickLayout = (RelativeLayout) btnClick;
        View imgIcon = view.findViewById(R.id.img_icon);
        Intrinsics.checkNotNullExpressionValue(imgIcon, "findViewById(...)");
        this.iconView = (ImageView) imgIcon;
    }
}
