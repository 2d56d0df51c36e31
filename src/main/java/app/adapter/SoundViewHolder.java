/*
 * Caches the views of a sound row, namely the tappable layout, the title, the icon and the
 * favourite heart, each found once by id when HomeAdapter creates the holder.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout clickLayout;
    public final ImageView favoriteIcon;
    public final ImageView iconView;
    public final TextView titleText;

    public SoundViewHolder(View view) {
        super(view);
        View btnClick = view.findViewById(R.id.btn_click);
        Intrinsics.checkNotNullExpressionValue(btnClick, "findViewById(...)");
        this.clickLayout = (RelativeLayout) btnClick;
        View tvTitle = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "findViewById(...)");
        this.titleText = (TextView) tvTitle;
        View imgIcon = view.findViewById(R.id.img_icon);
        Intrinsics.checkNotNullExpressionValue(imgIcon, "findViewById(...)");
        this.iconView = (ImageView) imgIcon;
        // The heart is a separate click target from clickLayout; HomeAdapter gives it a
        // FavoriteToggleListener while clickLayout gets the row's ItemClickListener.
        View imgFavorite = view.findViewById(R.id.img_favorite);
        Intrinsics.checkNotNullExpressionValue(imgFavorite, "findViewById(...)");
        this.favoriteIcon = (ImageView) imgFavorite;
    }
}
