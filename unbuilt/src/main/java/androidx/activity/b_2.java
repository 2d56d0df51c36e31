/*
 * A Runnable that switches on a kind fixed at construction, casts the stored target to the type
 * that kind expects, and does one piece of deferred work with it. Most kinds only forward the
 * target to a static method of its class. A few carry their own logic: recreating an activity,
 * with a reflective relaunch path on older API levels; delivering a composition result to copies
 * of its listener lists; writing a string queue to shared preferences; and running a held Runnable
 * once. Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException when run executes.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.ProcessLifecycleOwner;

import callbacks.MultiCallback;

import checks.ParameterChecks;

import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.facebook.internal.FileLruCache;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;

import compat.ConstantsHolder;
import compat.RecreationCallbacks;
import compat.RelaunchHelper;

import lanvetra.prank.funnyprank.sound.ui.activity.SplashActivity;

import logs.AnimationLogger;

import lottie.CompositionTask;
import lottie.ResultListener;
import lottie.TaskResult;

import messaging.topics.IntentRequest;
import messaging.topics.TopicOperationQueue;

import scheduling.ScheduledWork;

import startup.BaseBindingActivity;
import startup.DotsAnimator;
import startup.SplashTask;

import synchronization.CriticalSectionRunner;

import tasks.BackgroundTask;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class b_2 implements Runnable {
    /**
     * Selects the branch in run. Kind 1 breaks out of the switch to the shared tail at the end.
     * Any kind without its own case, 3 included, reaches the default branch.
     */
    public final int kind;
    /**
     * Untyped payload: each branch casts it to the one type it needs, so its runtime type must
     * agree with kind.
     */
    public final Object target;

    public b_2(int k, Object t) {
        kind = k;
        target = t;
    }

    @Override
    public void run() {

        int kind = this.kind;
        switch (kind) {
            // Kind 0 asks the activity to invalidate its options menu.
            case 0:
                ComponentActivity invalidate = (ComponentActivity)target;
                invalidate.invalidateMenu();
                return;
            case 1:
                break;
            case 2:
                n_2 dialog = (n_2)target;
                n_2.d(dialog);
                return;
            // Kind 4 does nothing for an activity that is already finishing; otherwise it
            // recreates the activity.
            case 4:
                Activity activity = (Activity)target;
                Object obj = ConstantsHolder.lock;
                if (!activity.isFinishing()) {
                    boolean isRecreated = false;
                    Class threadClass;
                    // From API 28 on, the plain recreate call is used and no reflection takes
                    // place.
                    if (Build.VERSION.SDK_INT >= 28) {
                        threadClass = RelaunchHelper.threadClass;
                        activity.recreate();
                        isRecreated = true;
                    } else {
                        threadClass = RelaunchHelper.threadClass;
                        // API 26 and 27 relaunch through the activity thread instead of recreate()
                        boolean isSDK = false;
                        int sdkVersion = Build.VERSION.SDK_INT;
                        if (sdkVersion >= 26 && sdkVersion <= 27) {
                            isSDK = true;
                        }
                        Method relaunchMethod = RelaunchHelper.relaunchMethod;
                        // The reflective path is tried only when RelaunchHelper resolved at least
                        // one of its two stop methods and, on API 26 and 27, the relaunch method
                        // as well. Otherwise isRecreated stays false and the fallback below calls
                        // recreate.
                        if ((!isSDK || relaunchMethod != null)
                                && (RelaunchHelper.legacyStopMethod != null || RelaunchHelper.stopMethod != null)) {
                            // Any Throwable thrown inside this block is swallowed. That leaves
                            // isRecreated false, so the plain recreate fallback still runs.
                            try {
                                Object obj1 = RelaunchHelper.tokenField.get(activity);
                                // Both reflected values must be non-null. If either one is null
                                // the branch ends with isRecreated false and plain recreate runs.
                                if (obj1 != null) {
                                    Object obj2 = RelaunchHelper.mainThreadField.get(activity);
                                    if (obj2 != null) {
                                        Application application0 = activity.getApplication();
                                        // The callbacks are registered before the relaunch. One
                                        // handler post is queued before the call, and a second one
                                        // in finally, so it is queued even when the call throws.
                                        RecreationCallbacks callback = new RecreationCallbacks(activity);
                                        application0.registerActivityLifecycleCallbacks(callback);
                                        Handler handler = RelaunchHelper.mainHandler;
                                        handler.post(new androidx.appcompat.widget.j_2(callback, obj1, 2));
                                        try {
                                            if (isSDK) {
                                                // The nine positional arguments must match the
                                                // reflected method's parameter list. If they don't,
                                                // invoke throws, the outer catch swallows the error
                                                // and recreate runs as the fallback.
                                                relaunchMethod.invoke(obj2, new Object[]{obj1, null, null, Integer.valueOf(0), Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new androidx.appcompat.widget.j_2(application0, callback, 3));
                                        }
                                        isRecreated = true;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                    }

                    if (!isRecreated) {
                        activity.recreate();
                        return;
                    }
                }
                return;
            case 5:

                ArrayList transitioningViews = (ArrayList)target;
                ParameterChecks.checkNotNull(transitioningViews, "$transitioningViews");
                c1_2.a(4, transitioningViews);
                return;
            case 6:
                Fragment fragment = (Fragment)target;
                Fragment.a(fragment);
                return;
            // The pause check runs first, so the c it sets can satisfy the stop check in the same
            // run. When both events fire, ON_PAUSE is dispatched before ON_STOP.
            case 7:
                ProcessLifecycleOwner dispatcher = (ProcessLifecycleOwner)target;
                ProcessLifecycleOwner instance = ProcessLifecycleOwner.i;
                ParameterChecks.checkNotNull(dispatcher, "this$0");
                if (dispatcher.b == 0) {
                    dispatcher.c = true;
                    dispatcher.f.e(Lifecycle$Event.ON_PAUSE);
                }
                if (dispatcher.a == 0 && dispatcher.c) {
                    dispatcher.f.e(Lifecycle$Event.ON_STOP);
                    dispatcher.d = true;
                }
                return;
            // Kind 8 delivers a finished composition result to the listeners registered on the
            // task.
            case 8:
                CompositionTask task = (CompositionTask)target;
                TaskResult result = task.result;
                // A null result means there is nothing to deliver, so no listener is called.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        synchronized (task) {
                            // Listeners are called on a copy of the list made while holding the
                            // task's lock. A listener that adds or removes listeners therefore
                            // does not disturb this loop.
                            Iterator listeners = new ArrayList(task.successListeners).iterator();
                            while (listeners.hasNext()) {
                                ResultListener listener = (ResultListener) listeners.next();
                                listener.onResult(value);
                            }
                        }
                    } else {
                        // A null value counts as a failure even if exception is also null; in that
                        // case failure listeners receive null.
                        Throwable throwable = result.exception;
                        synchronized (task) {
                            ArrayList failures = new ArrayList(task.failureListeners);
                            // With no failure listeners the error is only logged, never rethrown.
                            if (failures.isEmpty()) {
                                AnimationLogger.warning("Lottie encountered an error but no failure listener was added:", throwable);
                            } else {
                                for (ResultListener listener : (ArrayList<ResultListener>) failures) {
                                    listener.onResult(throwable);
                                }
                            }
                        }
                    }
                }
                return;
            // Kinds 9 through 22 only cast the target to the type the static callee takes and pass
            // it on. A target of the wrong type fails with ClassCastException before the call is
            // made.
            case 9:
                AppEventQueue.e((FlushReason)target);
                return;
            case 10:
                UserDataStore.b((Bundle)target);
                return;
            case 11:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest)target);
                return;
            case 12:
                CodelessMatcher.a((CodelessMatcher)target);
                return;
            case 13:
                ViewObserver.a((ViewObserver)target);
                return;
            case 14:
                CancellationTokenSource.a((CancellationTokenSource)target);
                return;
            case 15:
                Task.Companion.e((TaskCompletionSource)target);
                return;
            case 16:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog)target);
                return;
            case 17:
                FetchedAppGateKeepersManager.a((FetchedAppGateKeepersManager.Callback)target);
                return;
            case 18:
                FetchedAppSettingsManager.b((FetchedAppSettingsManager.FetchedAppSettingsCallback)target);
                return;
            case 19:
                FileLruCache.a((FileLruCache)target);
                return;
            case 20:
                FileLruCache.b((File[])target);
                return;
            case 21:
                DeviceAuthDialog.j((DeviceAuthDialog)target);
                return;
            case 22:
                ToolTipPopup.b((ToolTipPopup)target);
                return;
            case 23:
                // Kind 23 wraps the work in a MultiCallback and runs it through the work's guard,
                // which must be a CriticalSectionRunner at runtime.
                ScheduledWork work = (ScheduledWork)target;
                MultiCallback workCallback = new MultiCallback(14, work);
                ((CriticalSectionRunner) work.guard).runCriticalSection(workCallback);
                return;
            case 24:
                // Kind 24 calls perform with false on the background task.
                BackgroundTask backgroundTask = (BackgroundTask)target;
                Object lock = BackgroundTask.LOCK;
                backgroundTask.perform(false);
                return;
            case 25:
                // Kind 25 writes every queued operation, each followed by the separator, under
                // queueKey. For example, items "a" and "b" with separator "," are stored as "a,b,"
                // with a trailing separator. An empty queue stores the empty string.
                TopicOperationQueue topicOperationQueue = (TopicOperationQueue)target;
                // The lock on the operations list is held until commit returns, so the stored
                // string matches the list as it was at that moment.
                synchronized (topicOperationQueue.operations) {
                    SharedPreferences p = topicOperationQueue.preferences;
                    SharedPreferences.Editor commit = p.edit();
                    String s = topicOperationQueue.queueKey;
                    StringBuilder sb = new StringBuilder();
                    Iterator iterator = topicOperationQueue.operations.iterator();
                    while (iterator.hasNext()) {
                        String item = (String) iterator.next();
                        sb.append(item);
                        sb.append(topicOperationQueue.separator);
                    }

                    commit = commit.putString(s, sb.toString());
                    // commit writes synchronously, so the preferences are on disk before this case
                    // returns.
                    commit . commit();

                }
                return;
            case 26:
                // Kind 26 logs the intent's action and ends the request with a null result rather
                // than an error.
                IntentRequest request = (IntentRequest)target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.taskSource.trySetResult(null);
                return;
            case 27:
                // Kind 27 only checks its target and writes a log line; it changes no state.
                BaseBindingActivity baseBindingActivity = (BaseBindingActivity)target;
                int i = BaseBindingActivity.NO_FLAGS;
                ParameterChecks.checkNotNull(baseBindingActivity, "this$0");
                Log.e("Home resume", "requestPermissionsLauncher done -> requestingPermission = false");
                return;
            default:
                // In the default branch the splash task is handed to runOnUiThread, so it runs on
                // the main thread whichever thread executes this Runnable.
                DotsAnimator animator = (DotsAnimator)target;
                ParameterChecks.checkNotNull(animator, "this$0");
                SplashActivity activity2 = animator.activity;
                activity2.runOnUiThread(new SplashTask(activity2, 1));
                return;



        }
        // Reached only from kind 1. The held Runnable runs once and is then cleared, so running
        // this again does nothing. If the held Runnable throws, the field is not cleared.
        l_2 runnableHolder = (l_2)target;
        Runnable runnable = runnableHolder.b;
        if (runnable != null) {
            runnable.run();
            runnableHolder.b = null;
        }
    }
}
