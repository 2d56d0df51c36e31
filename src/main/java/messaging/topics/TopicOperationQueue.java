package messaging.topics;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Queue of pending operations, persisted in shared preferences as a single string whose items
 * are joined by a separator.
 */
public final class TopicOperationQueue {
  /**
   * Key under which the whole queue is stored as one joined string.
   */
  public final String queueKey;

  public final String separator;

  public final SharedPreferences preferences;
  public final Executor executor;
  public final ArrayDeque<String> operations = new ArrayDeque<>();

  public TopicOperationQueue(SharedPreferences preferences, Executor executor) {
    this.preferences = preferences;
    this.queueKey = "topic_operation_queue";
    this.separator = ",";
    this.executor = executor;
  }

  /**
   * Creates a queue and loads its items from the shared preferences, skipping empty entries.
   */
  public static TopicOperationQueue restore(SharedPreferences preferences, Executor executor) {
    TopicOperationQueue queue = new TopicOperationQueue(preferences, executor);
    synchronized (queue.operations) {
      queue.operations.clear();
      String queueString = queue.preferences.getString(queue.queueKey, "");
      if (!TextUtils.isEmpty(queueString) && queueString.contains(queue.separator)) {
        // Limit -1 keeps trailing empty items; the emptiness check below drops them.
        String[] items = queueString.split(queue.separator, -1);
        if (items.length == 0) {
          Log.e(
              "FirebaseMessaging",
              "Corrupted queue. Please check the queue contents and item separator provided");
        }
        for (String item : items) {
          if (!TextUtils.isEmpty(item)) {
            queue.operations.add(item);
          }
        }
      }
    }
    return queue;
  }
}
