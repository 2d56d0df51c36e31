/*
 * Shows a list of delay choices as text rows and reports the tapped one to a TimerOptionHandler.
 * Each bind gives the row a TimeDelayClickListener that keeps the row's position and reads the
 * string back from times when tapped.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.screen.TimerOptionHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TimeDelayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Optional; while it is null, taps on rows are ignored.
     */
    public TimerOptionHandler listener;
    public final ArrayList times;

    /**
     * times is not null-checked here; a null list throws only when getItemCount() is first called.
     */
    public TimeDelayAdapter(ArrayList times) {
        this.times = times;
    }

    @Override
    public final int getItemCount() {
        return this.times.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimeDelayViewHolder holder = (TimeDelayViewHolder) viewHolder;
        // Elements are cast to CharSequence here and to String in the click listener, so the list
        // must hold Strings for both to work.
        CharSequence time = (CharSequence) this.times.get(position);
        TextView timeText = holder.timeText;
        timeText.setText(time);
        // The position is captured at bind time, so inserting or removing an entry without
        // notifying the adapter would make a tap read a different entry.
        timeText.setOnClickListener(new TimeDelayClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_delay, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new TimeDelayViewHolder(itemView);
    }
}
