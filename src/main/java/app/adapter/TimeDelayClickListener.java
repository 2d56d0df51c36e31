/*
 * Reports a time-delay row tap: it looks up the string at the stored position in the adapter's
 * times list and passes it to the adapter's current listener, doing nothing if none is set.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import lanvetra.prank.funnyprank.sound.ui.screen.TimerOptionHandler;

public final class TimeDelayClickListener implements View.OnClickListener {
    public final int position;
    public final TimeDelayAdapter owner;

    public TimeDelayClickListener(TimeDelayAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TimeDelayAdapter adapter = this.owner;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        TimerOptionHandler listener = adapter.listener;
        if (listener != null) {
            // The listener is read at tap time rather than at bind time, so setting it after
            // binding still takes effect.
            Object time = adapter.times.get(this.position);
            Intrinsics.checkNotNullExpressionValue(time, "get(...)");
            listener.selectTime((String) time);
        }
    }
}
