/*
 * Checks that TopicOperationQueue.restore rebuilds its queue from the comma-separated
 * "topic_operation_queue" value in the "com.google.android.gms.appid" preferences. Runnable::run
 * as the executor runs any work on the calling thread. "S!news,,U!sport," gives two entries, with
 * the empty items dropped. A value without any separator, "S!news", restores no entries.
 */
package messaging.topics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopicOperationQueueTest {
    @Test
    public void restoreLoadsStoredItemsAndSkipsEmptyOnes() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        preferences.edit().putString("topic_operation_queue", "S!news,,U!sport,").commit();

        TopicOperationQueue queue = TopicOperationQueue.restore(preferences, Runnable::run);
        assertEquals(java.util.Arrays.asList("S!news", "U!sport"), new ArrayList<>(queue.operations));

        preferences.edit().putString("topic_operation_queue", "S!news").commit();
        assertEquals(0, TopicOperationQueue.restore(preferences, Runnable::run).operations.size());
    }
}
