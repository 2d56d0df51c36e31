/*
 * Lets one listener type serve both the language screen and the language fragment, writing the
 * picked item's code into whichever owner it was built with.
 */
package startup;

import adapter.LanguageSelectListener;

import lanvetra.prank.funnyprank.sound.ui.activity.LanguageActivity;
import lanvetra.prank.funnyprank.sound.ui.screen.LanguageFragment;

import lordadex.LanguageItem;

public final class TaggedCallback implements LanguageSelectListener {
    public final int kind;
    public final Object payload;

    public TaggedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /** Kind 0: the payload is the LanguageActivity; kind 1: the LanguageFragment. The pick becomes its selection. */
    @Override
    public final void onSelect(LanguageItem item) {
        // Any kind other than 0 is treated as the fragment; a payload of the wrong type fails with
        // ClassCastException only when an item is picked.
        if (this.kind == 0) {
            ((LanguageActivity) this.payload).selectedLanguage = item.code;
        } else {
            ((LanguageFragment) this.payload).selectedLanguage = item.code;
        }
    }
}
