/*
 * Pairs a count of dropped log events with the LogEventDropped reason they share, in final fields.
 */
package transport.event;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class DroppedEvent {
    public final long count;
    public final LogEventDropped.Reason reason;

    public DroppedEvent(long count, LogEventDropped.Reason reason) {
        this.count = count;
        this.reason = reason;
    }
}
