package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lanvetra.prank.funnyprank.sound.ui.screen.TimerOptionHandler;

/**
 * The index is captured at bind time and read from times on click, so times must not shrink
 * without rebinding.
 */
public final class TimeDelayClickListener implements View.OnClickListener {
    public final int position;
    public final TimeDelayAdapter owner;

    public TimeDelayClickListener(TimeDelayAdapter timeDelayAdapter, int i) {
        this.owner = timeDelayAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        TimeDelayAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        TimerOptionHandler listener = adapter.listener;
        // With no listener set, the click does nothing.
        if (listener != null) {
            Object obj = adapter.times.get(this.position);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            listener.selectTime((String) obj);
        }
    }
}
