/*
 * Supplies the fixed list of selectable languages. Each entry is a code, the language's name
 * written in that language, and a flag drawable.
 */
package data;

import java.util.ArrayList;

import lanvetra.prank.funnyprank.sound.R;
import lordadex.LanguageItem;

/**
 * The languages the app offers, one for each code in AppPrefs.languageCodes.
 */
public final class LanguageProvider {
    private LanguageProvider() {
    }

    /**
     * Builds a new list on every call, in this fixed order with English first, so a caller can
     * change its copy without touching another caller's.
     */
    public static ArrayList<LanguageItem> getLanguages() {
        ArrayList<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem("en", "English", R.drawable.flag_en));
        languages.add(new LanguageItem("ar", "العربية", R.drawable.flag_ar));
        languages.add(new LanguageItem("de", "Deutsch", R.drawable.flag_de));
        languages.add(new LanguageItem("es", "Español", R.drawable.flag_es));
        languages.add(new LanguageItem("fr", "Français", R.drawable.flag_fr));
        languages.add(new LanguageItem("id", "Bahasa Indonesia", R.drawable.flag_id));
        languages.add(new LanguageItem("pt", "Português", R.drawable.flag_pt));
        languages.add(new LanguageItem("ru", "Русский", R.drawable.flag_ru));
        languages.add(new LanguageItem("tr", "Türkçe", R.drawable.flag_tr));
        return languages;
    }
}
