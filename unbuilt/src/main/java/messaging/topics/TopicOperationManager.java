/*
 * Shares pending topic operations between callers: it owns the queue and the executor, and
 * peekNext reads the head of the queue without removing it and parses it into a TopicOperation.
 */
package messaging.topics;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

public final class TopicOperationManager {

  /** Executor for topic operations. */
  public final Executor executor;

  /** Store for pending topic operations. */
  public TopicOperationQueue queue;

  public static WeakReference<TopicOperationManager> instance;

  public TopicOperationManager(
      SharedPreferences preferences, ScheduledExecutorService executor) {
    this.executor = executor;
  }

  /** Peeks at a pending topic operation. */
  public final synchronized TopicOperation peekNext() {
    // queue must be assigned before this call, as the callable does right after construction; a
    // null queue throws here.
    TopicOperationQueue queue = this.queue;
    String nextOp;
    synchronized (queue.operations) {
      nextOp = queue.operations.peek();
    }
    Pattern pattern = TopicOperation.pattern;
    // Stored entries have the form "<first>!<second>"
    if (!TextUtils.isEmpty(nextOp)) {
      String[] parts = nextOp.split("!", -1);
      // Example: "a!b" splits into two parts and yields a TopicOperation, while "a" or "a!b!c"
      // give one or three parts and return null, as does an empty queue.
      if (parts.length == 2) {
        return new TopicOperation(parts[0], parts[1]);
      }
    }
    return null;
  }
}
