/*
 * Wraps a LanguageSelectListener; its static initialiser sets ZERO to 0 and builds an IndexedTask
 * with selector 23 without keeping a reference to it.
 */
package transport.event;

import adapter.LanguageSelectListener;
import common.IndexedTask;

public final class EventHolder {
    public static final int ZERO;
    public final LanguageSelectListener producer;

    static {
        int selector = 23;
        ZERO = 0;
        new IndexedTask(selector);
    }

    public EventHolder(LanguageSelectListener producer) {
        this.producer = producer;
    }

}
