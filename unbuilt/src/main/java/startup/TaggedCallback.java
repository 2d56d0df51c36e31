package startup;

import adapter.LanguageSelectListener;

/**
 * Pairs an int kind tag with an untyped payload, both fixed at construction.
 */
public final class TaggedCallback implements LanguageSelectListener {
    public final int kind;
    public final Object payload;

    public TaggedCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
