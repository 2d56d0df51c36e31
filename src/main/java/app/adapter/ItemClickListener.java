package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import click.ClickAction;

import kotlin.jvm.functions.Function1;

import lordadex.LanguageItem;

/**
 * tag is a per-kind tag from the adapters (0, 1, 2 or 3), not a row index.
 */
public final class ItemClickListener extends ClickAction {
    public final int tag;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int tag) {
        super();
        this.tag = tag;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onSingleClick() {
        // Tag 2 is a language row: it becomes the selection and the adapter's listener hears of it.
        if (this.tag == 2) {
            LanguageAdapter languageAdapter = (LanguageAdapter) this.adapter;
            LanguageItem language = (LanguageItem) this.item;
            languageAdapter.selectedLang = language.code;
            languageAdapter.notifyDataSetChanged();
            if (languageAdapter.listener != null) {
                languageAdapter.listener.onSelect(language);
            }
            return;
        }
        // Tags 0, 1 (categories) and 3 (sounds) hand the row's item to the HomeAdapter's listener,
        // which the owning screen set.
        Object listener = ((HomeAdapter) this.adapter).listener;
        if (listener != null) {
            ((Function1<Object, ?>) listener).invoke(this.item);
        }
    }
}
