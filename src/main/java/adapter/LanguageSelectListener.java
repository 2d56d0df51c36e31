package adapter;

import lordadex.LanguageItem;

/**
 * Told of the language the user picked in the language list.
 */
public interface LanguageSelectListener {
    void onSelect(LanguageItem item);
}
