package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.i1_2;
import androidx.recyclerview.widget.j0_2;

import compat.ContextDrawables;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

import lordadex.LanguageItem;

import java.util.ArrayList;

/**
 * Shows each LanguageItem, with a check mark on the one whose code equals selectedLang.
 */
public final class LanguageAdapter extends j0_2 {
    public final Context context;
    public LanguageSelectListener listener;
    public final ArrayList languages;
    /**
     * Not final; a new value only affects rows bound after it is set.
     */
    public String selectedLang;

    public LanguageAdapter(Context context, ArrayList listLanguage, String langSelect) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listLanguage, "listLanguage");
        Intrinsics.checkNotNullParameter(langSelect, "langSelect");
        this.context = context;
        this.languages = listLanguage;
        this.selectedLang = langSelect;
    }

    @Override
    public final int a() {
        return this.languages.size();
    }

    @Override
    public final void d(i1_2 viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Object obj = this.languages.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        LanguageItem language = (LanguageItem) obj;
        ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.d(this.context).j(language.flagRes).h(300, 300)).x(holder.flagImage);
        // areEqual tolerates null on either side, so a null code simply shows as unchecked.
        boolean equal = Intrinsics.areEqual(this.selectedLang, language.code);
        ImageView checkImage = holder.checkImage;
        // Both branches set the image because holders are recycled; otherwise an old check mark
        // could stay on another row.
        if (equal) {
            Context context = checkImage.getContext();
            int ic_check = R.drawable.language_check;
            Drawable d = ContextDrawables.getDrawable(context, ic_check);
            checkImage.setImageDrawable(d);
        } else {
            Context context2 = checkImage.getContext();
            int ic_uncheck = R.drawable.language_uncheck;
            Drawable d2 = ContextDrawables.getDrawable(context2, ic_uncheck);
            checkImage.setImageDrawable(d2);
        }
        holder.nameText.setText(language.name);
        // Tag 2 marks a language click; the row index is not passed.
        ItemClickListener clickListener = new ItemClickListener(this, language, 2);
        holder.languageLayout.setOnClickListener(clickListener);
    }

    @Override
    public final i1_2 e(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }
}
