/*
 * Builds a TopicsSubscriber around a process-wide TopicOperationManager held through a weak
 * reference, reusing the manager while it is alive and creating one otherwise. A new manager is
 * backed by the "com.google.android.gms.appid" preferences and has its queue restored from them
 * before it is published.
 */
package messaging.topics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import metadata.Metadata;
import rpc.Rpc;

public final class OperationManagerCallable implements Callable {
  public final Context context;
  public final ScheduledExecutorService taskManager;
  public final FirebaseMessaging messaging;
  public final Metadata dependency;
  public final Rpc listener;

  public OperationManagerCallable(
      Context context,
      Metadata dependency,
      Rpc listener,
      FirebaseMessaging messaging,
      ScheduledThreadPoolExecutor executor) {
    this.context = context;
    this.taskManager = executor;
    this.messaging = messaging;
    this.dependency = dependency;
    this.listener = listener;
  }

  @Override
  public Object call() {
    TopicOperationManager operationManager;
    // Locking on the class makes lookup and creation one step, so two concurrent calls cannot each
    // create a manager. A reference whose manager has been garbage-collected returns null and
    // leads to a fresh one.
    synchronized (TopicOperationManager.class) {
      if (TopicOperationManager.instance != null) {
        operationManager = TopicOperationManager.instance.get();
      } else {
        operationManager = null;
      }

      if (operationManager == null) {
        SharedPreferences preferences =
            context.getSharedPreferences("com.google.android.gms.appid", 0);
        operationManager = new TopicOperationManager(preferences, taskManager);
        // The queue is assigned under the manager's own lock, the same lock that its synchronized
        // methods, such as peekNext, take.
        synchronized (operationManager) {
          operationManager.queue =
              TopicOperationQueue.restore(preferences, taskManager);
        }
        // Only a weak reference is stored, so the manager survives only while something else
        // strongly references it.
        TopicOperationManager.instance = new WeakReference<>(operationManager);
      }
    }
    return new TopicsSubscriber(messaging, dependency, operationManager, listener, context, taskManager);
  }
}
