package localization;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context that BaseBindingActivity has already configured with the chosen locale.
 */
public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }
}
