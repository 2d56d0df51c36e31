// The roles of ads/interstitial2/PaidEventCallback.java other than onPaidEvent, moved here unchanged:
// datatransport's SQLite event store and Firebase Remote Config internals that R8 merged into the
// app's class. Nothing in the app builds them, and they need those libraries' private classes.
/*
 * Packs several listener roles into one class. Behaviour depends on kind and on which interface
 * method is called, and owner, primary and secondary are cast to different types for each role.
 * apply serves an SQLite event store: kind 2 writes an event, kind 3 runs a statement and a query
 * and then prunes events with many attempts, kind 4 reads event rows into a list, and any other
 * kind builds drop and storage metrics. execute logs and stores an event through a kind-2
 * instance, then schedules its context. onPaidEvent forwards and logs interstitial revenue,
 * onSuccess publishes a rollouts state, and then settles a config activation (kind 6) or opens a
 * realtime HTTP connection.
 */
package ads.interstitial2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import ads.analytics.AdAnalytics;
import ads.callback.AdCallback;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import messaging.topics.s_2;

import h9.m_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import s5.h_2;
import s5.i_2;

import y5.j_2;
import y5.l_2;

/**
 * Shared implementation of several listener interfaces; {@link #kind} selects which operation an instance performs.
 */
public final class PaidEventCallback implements OnPaidEventListener, z5.a_2, j_2, Continuation, OnSuccessListener {
    /**
     * The argument is a SQLiteDatabase for kinds 2 and 3 and a Cursor for kind 4 and for the
     * default branch.
     */
    @Override
    public final Object apply(Object o) {
        LogEventDropped$Reason cacheFull = LogEventDropped$Reason.CACHE_FULL;
        Integer zero = 0;
        // Starts at 1 so that payload chunks are numbered from 1; only kind 2 uses it.
        int sequenceNum = 1;
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object owner = this.owner;
        switch (kind) {
            case 2:
                {
                    // Stores an event, or records it as dropped when the database is full.
                    l_2 store = (l_2) owner;
                    h_2 event = (h_2) primary;
                    i_2 transportContext = (i_2) secondary;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    p5.c_2 defaultEncoding = l_2.f;
                    long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    // The database size is page_size times page_count; for example, 250 pages of
                    // 4096 bytes give 1,024,000 bytes, which is then compared with config.a.
                    long dbSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    y5.a_2 config = store.d;
                    Long eventId;
                    // At or over the limit, nothing is written to the event tables: a drop of one
                    // event with reason CACHE_FULL is passed to store.e, and -1 is returned in
                    // place of a row id.
                    if (dbSize >= config.a) {
                        String transportName = event.a;
                        store.e(new x5.g_2(1L, transportName, cacheFull));
                        eventId = -1L;
                    } else {
                        // A non-null result is reused as the context id; otherwise a
                        // transport_contexts row is inserted, with next_request_ms set to 0 and
                        // extras Base64-encoded only when present.
                        Long existingContextId = l_2.b(database, transportContext);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", transportContext.a);
                            values.put("priority", Integer.valueOf(b6.a_2.a(transportContext.c)));
                            values.put("next_request_ms", zero);
                            byte[] extras = transportContext.b;
                            if (extras != null) {
                                values.put("extras", Base64.encodeToString(extras, 0));
                            }
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        byte[] payload = event.c.b;
                        int length = payload.length;
                        int maxBlobSize = config.e;
                        boolean inline;
                        // Payloads up to config.e bytes, inclusive, stay in the events row; longer
                        // ones leave an empty payload there and go to event_payloads instead.
                        if (length <= maxBlobSize) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", event.a);
                        values.put("timestamp_ms", Long.valueOf(event.d));
                        values.put("uptime_ms", Long.valueOf(event.e));
                        values.put("payload_encoding", event.c.a.a);
                        values.put("code", event.b);
                        // New events start with zero attempts; kind 3 deletes them once
                        // num_attempts reaches 16.
                        values.put("num_attempts", zero);
                        values.put("inline", Boolean.valueOf(inline));
                        values.put("payload", inline ? payload : new byte[0]);
                        // The new events row id links the chunk and metadata rows and is also the
                        // value returned.
                        long insert = database.insert("events", null, values);
                        if (!inline) {
                            // Payloads larger than one row are split into numbered chunks.
                            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                            for (; sequenceNum <= chunkCount; sequenceNum++) {
                                // Chunk n covers bytes from (n-1)*max up to min(n*max, length).
                                // For example, 250 bytes with a max of 100 give ceil(2.5)=3
                                // chunks: 0-100, 100-200 and 200-250, numbered 1 to 3.
                                byte[] chunk = Arrays.copyOfRange(payload, (sequenceNum - 1) * maxBlobSize,
                                        Math.min(sequenceNum * maxBlobSize, payload.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(insert));
                                chunkValues.put("sequence_num", Integer.valueOf(sequenceNum));
                                chunkValues.put("bytes", chunk);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // Adds one event_metadata row per entry of event.f, all under the same
                        // event id; an empty map adds no rows.
                        for (Iterator iterator = Collections.unmodifiableMap(event.f).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(insert));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        eventId = insert;
                    }
                    return eventId;
                }
            case 3:
                {
                    l_2 store = (l_2) owner;
                    String statement = (String) primary;
                    String query = (String) secondary;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    p5.c_2 defaultEncoding = l_2.f;
                    // The statement runs before the query, so the cursor reflects its effect;
                    // pruning events with 16 or more attempts comes last, after l_2.i has been
                    // given the cursor.
                    database.compileStatement(statement).execute();
                    l_2.i(database.rawQuery(query, null), new y5.g_2(store, 2));
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
            case 4:
                {
                    l_2 store = (l_2) owner;
                    List events = (List) primary;
                    i_2 transportContext = (i_2) secondary;
                    Cursor cursor = (Cursor) o;
                    p5.c_2 defaultEncoding = l_2.f;
                    // Per row, column 0 is the event id, 7 the inline flag, 4 the encoding name
                    // and 5 the inline payload; column 6 is copied into builder.b only when it is
                    // not NULL.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        boolean inline = cursor.getInt(7) != 0;
                        l8.b_2 builder = new l8.b_2(3);
                        builder.f = new HashMap<>();
                        builder.y(cursor.getString(1));
                        builder.d = cursor.getLong(2);
                        builder.e = cursor.getLong(3);
                        if (inline) {
                            String encodingName;
                            // A NULL encoding name falls back to l_2.f.
                            builder.w(new s5.l_2((encodingName = cursor.getString(4)) == null ? l_2.f : new p5.c_2(encodingName),
                                    cursor.getBlob(5)));
                        } else {
                            String encodingName;
                            // Non-inline payloads are read from event_payloads ordered by
                            // sequence_num, so the chunks written by kind 2 reach l_2.i in their
                            // original order.
                            builder.w(new s5.l_2((encodingName = cursor.getString(4)) == null ? l_2.f : new p5.c_2(encodingName),
                                    (byte[]) l_2.i(store.a()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new y5.h_2(2))));
                        }
                        if (!cursor.isNull(6)) {
                            builder.b = cursor.getInt(6);
                        }
                        h_2 event = builder.g();
                        // Each row appends one entry, carrying its id and the shared
                        // transportContext, to the caller's list; the method itself returns null.
                        events.add(new y5.b_2(eventId, transportContext, event));
                    }
                    return null;
                }
            default:
                {
                    l_2 store = (l_2) owner;
                    Map droppedBySource = (Map) primary;
                    s_2 metricsBuilder = (s_2) secondary;
                    Cursor cursor = (Cursor) o;
                    p5.c_2 defaultEncoding = l_2.f;
                    // Each row supplies a log source, a reason code and a dropped count, in
                    // columns 0, 1 and 2.
                    while (cursor.moveToNext()) {
                        String logSource = cursor.getString(0);
                        int reasonCode = cursor.getInt(1);
                        LogEventDropped$Reason reason = LogEventDropped$Reason.REASON_UNKNOWN;
                        // Codes 1 to 6 map to named reasons and 0 stays REASON_UNKNOWN; any other
                        // code, for example 9, is logged and also counted as REASON_UNKNOWN.
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = LogEventDropped$Reason.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = cacheFull;
                            } else if (reasonCode == 3) {
                                reason = LogEventDropped$Reason.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = LogEventDropped$Reason.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = LogEventDropped$Reason.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = LogEventDropped$Reason.SERVER_ERROR;
                            } else {
                                g2.a_2.d("SQLiteEventStore",
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                        reasonCode);
                            }
                        }
                        long droppedCount = cursor.getLong(2);
                        // Counts are grouped per log source, and a source's list is created the
                        // first time it appears; two rows for one source with codes 2 and 3
                        // therefore give a two-entry list.
                        if (!droppedBySource.containsKey(logSource)) {
                            droppedBySource.put(logSource, new ArrayList<>());
                        }
                        ((List) droppedBySource.get(logSource)).add(new v5.c_2(droppedCount, reason));
                    }
                    // Each source becomes one entry that holds an unmodifiable view of its list,
                    // appended to metricsBuilder.d.
                    for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                        int sourceMetricsValue = v5.d_2.c;
                        new ArrayList<>();
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        v5.d_2 sourceMetrics = new v5.d_2(key, Collections.unmodifiableList(value));
                        ((List) metricsBuilder.d).add(sourceMetrics);
                    }
                    long now = ((a6.b_2) store.b).a();
                    metricsBuilder.c = (v5.f_2) store.e(new y5.i_2(now, 0));
                    int storageMetricsValue = v5.b_2.b;
                    f9.c_2 storageBuilder = new f9.c_2(23);
                    long pageCount = store.a().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    // Storage is measured the same way as in kind 2, page_size times page_count,
                    // and paired with the limit taken from y5.a_2.f.a.
                    long dbSize = store.a().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    long maxSize = y5.a_2.f.a;
                    storageBuilder.b = new v5.e_2(dbSize, maxSize);
                    metricsBuilder.e = new v5.b_2((v5.e_2) storageBuilder.b);
                    metricsBuilder.b = (String) store.e.get();
                    // The result is assembled from the four metricsBuilder fields set above, with
                    // the per-source list made unmodifiable.
                    return new v5.a_2((v5.f_2) metricsBuilder.c, Collections.unmodifiableList((List) metricsBuilder.d),
                            (v5.b_2) metricsBuilder.e, (String) metricsBuilder.b);
                }
        }
    }

    @Override
    public final Object execute() {
        // Reads primary as the transport context and secondary as the event, the reverse of what a
        // kind-2 instance expects; this is why the two are swapped in the constructor call below.
        w5.a_2 scheduler = (w5.a_2) this.owner;
        i_2 transportContext = (i_2) primary;
        h_2 event = (h_2) secondary;
        l_2 store = (l_2) scheduler.d;
        Object[] args = {transportContext.c, event.a, transportContext.a};
        String tag = g2.a_2.i("SQLiteEventStore");
        // The message is formatted only when the tag is loggable at level 3, Log.DEBUG. Storing
        // follows this log and comes before scheduler.a is called with the context, so the event
        // is already in the store when scheduling runs.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }
        ((Long) store.e(new PaidEventCallback(store, event, transportContext, 2))).longValue();
        ((x5.c_2) scheduler.a).a(transportContext, 1, false);
        return null;
    }

    @Override
    public final void onSuccess(Object o) {
        u2.h_2 handler = (u2.h_2) this.owner;
        // The published value comes from the stored task's result, not from the argument o; a null
        // result publishes nothing.
        Task task = (Task) primary;
        e8.c_2 subscriber = (e8.c_2) secondary;
        h9.e_2 update = (h9.e_2) o;
        try {
            h9.e_2 result = (h9.e_2) task.getResult();
            if (result != null) {
                // The converted state is handed to the executor held in handler.d, wrapped in an
                // i9.a_2 task, rather than given to the subscriber directly.
                k9.d_2 rolloutsState = ((r8.b_2) handler.c).e(result);
                ((Executor) handler.d).execute(new i9.a_2(subscriber, rolloutsState, 0));
            }
        } catch (FirebaseRemoteConfigException e) {
            // Only FirebaseRemoteConfigException is caught and turned into a warning; other
            // exceptions propagate to the caller.
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }

    @Override
    public final Object then(Task task) {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object owner = this.owner;
        switch (kind) {
            case 6:
                {
                    // owner is the remote-config object, primary the fetched-config task and
                    // secondary the activated-config task.
                    g9.b_2 remoteConfig = (g9.b_2) owner;
                    Task fetchedTask = (Task) primary;
                    Task activatedTask = (Task) secondary;
                    Task resultTask;
                    // A failed fetch, or a fetch with a null result, yields a task of FALSE
                    // without writing anything.
                    if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                        h9.e_2 fetched = (h9.e_2) fetchedTask.getResult();
                        // A failed activated task does not stop activation; only a successful one
                        // whose c contents equal the fetched ones short-circuits to FALSE.
                        if (activatedTask.isSuccessful()) {
                            h9.e_2 activated = (h9.e_2) activatedTask.getResult();
                            // Nothing to activate when the fetched values match the active ones.
                            if (activated != null && fetched.c.equals(activated.c)) {
                                return Tasks.forResult(Boolean.FALSE);
                            }
                        }
                        // The fetched config goes to remoteConfig.e.d, and once that task
                        // finishes, g9.a_2 runs on the executor remoteConfig.c; its result becomes
                        // the returned task's result.
                        Task putTask = remoteConfig.e.d(fetched);
                        g9.a_2 continuation = new g9.a_2(remoteConfig);
                        resultTask = putTask.continueWith(remoteConfig.c, continuation);
                    } else {
                        resultTask = Tasks.forResult(Boolean.FALSE);
                    }
                    return resultTask;
                }
            default:
                {
                    // owner is the realtime client, primary the installation token task and
                    // secondary the installation ID task.
                    m_2 realtimeClient = (m_2) owner;
                    Task tokenTask = (Task) primary;
                    Task idTask = (Task) secondary;
                    int[] table = m_2.p;
                    Task resultTask;
                    // The token is checked first, so when both tasks failed, only the token
                    // failure is reported, wrapping that task's exception.
                    if (!tokenTask.isSuccessful()) {
                        resultTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                                tokenTask.getException()));
                    } else if (!idTask.isSuccessful()) {
                        resultTask = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                                idTask.getException()));
                    } else {
                        HttpURLConnection connection;
                        try {
                            // An IOException from opening the connection or from realtimeClient.i
                            // becomes a failed task instead of being thrown.
                            connection = (HttpURLConnection) realtimeClient.c().openConnection();
                            String token = ((z8.a_2) tokenTask.getResult()).a;
                            realtimeClient.i(connection, (String) idTask.getResult(), token);
                        } catch (IOException e) {
                            return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection",
                                    e));
                        }
                        resultTask = Tasks.forResult(connection);
                    }
                    return resultTask;
                }
        }
    }
}
