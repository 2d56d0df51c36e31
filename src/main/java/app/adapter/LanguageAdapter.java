/*
 * Lists the available languages with a flag, a name and a check mark on the row whose code equals
 * selectedLang. A tap goes through ItemClickListener with tag 2, which writes the tapped code into
 * selectedLang, rebinds every row so the check moves to the new choice, and then calls listener if
 * one is set.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

import adapter.LanguageSelectListener;

import lordadex.LanguageItem;

import java.util.ArrayList;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public LanguageSelectListener listener;
    public final ArrayList languages;
    /**
     * Compared with each row's code by equality; a value that matches no code leaves every row
     * unchecked.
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
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        Object item = this.languages.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        LanguageItem language = (LanguageItem) item;
        // flagRes is handed straight to Glide and scaled to 300 by 300 pixels.
        Glide.with(this.context).load(language.flagRes).override(300, 300).into(holder.flagImage);
        boolean isSelected = Intrinsics.areEqual(this.selectedLang, language.code);
        ImageView checkImage = holder.checkImage;
        // Both branches set the image because holders are reused and would otherwise keep the
        // previous row's mark.
        if (isSelected) {
            Context context = checkImage.getContext();
            checkImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.language_check));
        } else {
            Context context = checkImage.getContext();
            checkImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.language_uncheck));
        }
        holder.nameText.setText(language.name);
        // ItemClickListener treats only tag 2 as a language row; with any other tag it would cast
        // this adapter to HomeAdapter and throw.
        ItemClickListener clickListener = new ItemClickListener(this, language, 2);
        holder.languageLayout.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new LanguageViewHolder(itemView);
    }
}
