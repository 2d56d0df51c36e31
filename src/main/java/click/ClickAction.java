package click;

import android.view.View;

import com.fenvano.baseapp.utils.SafeClickHandler;

import kotlin.Unit;

/** A click listener whose subclasses act in onSingleClick; each click passes through SafeClickHandler. */
public abstract class ClickAction implements View.OnClickListener {
    private final SafeClickHandler handler = new SafeClickHandler(view -> {
        onSingleClick();
        return Unit.INSTANCE;
    });

    public abstract void onSingleClick();

    @Override
    public final void onClick(View view) {
        handler.invoke(view);
    }
}
