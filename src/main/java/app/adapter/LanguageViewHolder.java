package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Needs btn_select_lang as a LinearLayout, tv_name as a TextView, and img_country and img_select
 * as ImageViews. A missing id throws on the not-null check, a wrong type on the cast.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkImage;
    public final ImageView flagImage;
    public final LinearLayout languageLayout;
    public final TextView nameText;

    public LanguageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btn_select_lang);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.languageLayout = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.flagImage = (ImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.img_select);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.checkImage = (ImageView) findViewById4;
    }
}
