/*
 * Holds the single time label of a delay row, found by id once when the holder is created; it is a
 * Material TextView from the com.rey library, not the platform one.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.TextView;

import lanvetra.prank.funnyprank.sound.R;

import kotlin.jvm.internal.Intrinsics;

public final class TimeDelayViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;

    public TimeDelayViewHolder(View view) {
        super(view);
        View tvTime = view.findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(tvTime, "findViewById(...)");
        this.timeText = (TextView) tvTime;
    }
}
