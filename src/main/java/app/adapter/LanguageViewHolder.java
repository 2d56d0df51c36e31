/*
 * Caches the four views of a language row, each found once by id when the holder is created, so
 * LanguageAdapter can bind the flag, name and check mark and attach the row click. Each lookup is
 * null-checked before its cast, so a layout without one of these ids fails when the first holder
 * is built rather than later during binding.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView checkImage;
    public final ImageView flagImage;
    public final LinearLayout languageLayout;
    public final TextView nameText;

    public LanguageViewHolder(View view) {
        super(view);
        View btnSelectLang = view.findViewById(R.id.btn_select_lang);
        Intrinsics.checkNotNullExpressionValue(btnSelectLang, "findViewById(...)");
        this.languageLayout = (LinearLayout) btnSelectLang;
        View tvName = view.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(tvName, "findViewById(...)");
        this.nameText = (TextView) tvName;
        View imgCountry = view.findViewById(R.id.img_country);
        Intrinsics.checkNotNullExpressionValue(imgCountry, "findViewById(...)");
        this.flagImage = (ImageView) imgCountry;
        View imgSelect = view.findViewById(R.id.img_select);
        Intrinsics.checkNotNullExpressionValue(imgSelect, "findViewById(...)");
        this.checkImage = (ImageView) imgSelect;
    }
}
