package lanvetra.prank.funnyprank.sound.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.b_2;
import androidx.navigation.d_2;
import androidx.navigation.f_2;
import androidx.navigation.g_2;

import app.settings.AppPrefs;

import com.google.android.gms.internal.ads.u7_2;

import utils.DrawableUtils;

import compat.ConstantsHolder;

import views.ViewBindings;

import tasks.WorkerTask;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ads.HomeCollapseBannerAds;
import lanvetra.prank.funnyprank.sound.ui.noti.NotifyService;

import binding.FragmentBinding;

import runtime.Intrinsics;

import strings.StringFormatter;

import collections.EntryDeque;

import crash.CrashReporter;

import nav.NavigationAction;
import nav.NavigationDirections;
import nav.NavigationGraph;
import nav.NavigationInflater;
import nav.NavigationOptions;

import startup.BaseBindingActivity;

import analytics.Analytics;

import worker.BackgroundWorker;

import databinding.MainActivityBinding;

public final class MainActivityV2 extends BaseBindingActivity {
    @Override
    public final FragmentBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_main_v2, null, false);
        // The layout must contain nav_host_fragment. Otherwise this throws with that view's
        // resource name.
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.nav_host_fragment)) != null) {
            return new MainActivityBinding((LinearLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.nav_host_fragment)));
    }

    // Navigates only when the current destination is the expected one; otherwise reports a non-fatal.
    public final void navigateSafely(NavigationDirections action, int expectedDestinationId) {
        Intrinsics.checkNotNullParameter(action, "action");
        d_2 navController = g_2.a(this);
        f_2 current = navController.f();
        Bundle args = null;
        // On a mismatch nothing navigates; the else branch only logs the mismatch and reports it.
        if (current != null && current.h == expectedDestinationId) {
            Log.e("@@@XXX", "SafeNavigate: navigate");
            int actionId = action.getActionId();
            Bundle actionArgs = action.getArguments();
            EntryDeque backQueue = navController.g;
            // The action is resolved from the last back-stack entry, or from the controller's
            // fallback when the queue is empty. If neither yields a destination, this throws.
            f_2 from = backQueue.isEmpty() ? navController.c : ((b_2) backQueue.last()).b;
            if (from == null) {
                throw new IllegalStateException(("No current destination found. Ensure a navigation graph has been set for NavController " + navController + ".").toString());
            }
            NavigationAction navAction = from.e(actionId);
            NavigationOptions options;
            int destinationId;
            // An action found on the source supplies its own target, options and default
            // arguments. An unknown id is used directly as a destination id, with no options.
            if (navAction != null) {
                options = navAction.navOptions;
                Bundle defaults = navAction.defaultArguments;
                destinationId = navAction.destinationId;
                if (defaults != null) {
                    args = new Bundle();
                    args.putAll(defaults);
                }
            } else {
                destinationId = actionId;
                options = null;
            }
            // Arguments from the directions are added after the action defaults, so the caller's
            // value wins on a shared key.
            if (actionArgs != null) {
                if (args == null) {
                    args = new Bundle();
                }
                args.putAll(actionArgs);
            }
            // Destination 0 with a popUpTo target only pops the back stack and returns without
            // opening a new destination.
            if (destinationId == 0 && options != null && options.popUpToId != -1) {
                if (options.popUpToId != -1 && navController.j(options.popUpToId, options.popUpToInclusive, false)) {
                    navController.b();
                }
                return;
            }
            // Destination 0 without popUpTo is rejected.
            if (destinationId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
            }
            f_2 destination = navController.d(destinationId);
            // An id missing from the graph throws. The message names the action when one was
            // resolved.
            if (destination == null) {
                int ignored = f_2.j;
                Context context = navController.a;
                String name = DrawableUtils.getDisplayName(context, destinationId);
                String str;
                if (navAction == null) {
                    str = "Navigation action/destination " + name + " cannot be found from the current destination " + from;
                } else {
                    str = StringFormatter.newBuilder("Navigation destination ", name, " referenced from action ").append(DrawableUtils.getDisplayName(context, actionId)).append(" cannot be found from the current destination ").append((Object) from).toString();
                }
                throw new IllegalArgumentException(str.toString());
            }
            navController.i(destination, args, options);
        } else {
            f_2 current2 = navController.f();
            CharSequence label = current2 != null ? current2.d : null;
            int actionId = action.getActionId();
            Log.e("@@@XXX", "SafeNavigate: current = " + ((Object) label) + ", action = " + actionId);
            f_2 current3 = navController.f();
            Object label2 = current3 != null ? current3.d : null;
            int actionId2 = action.getActionId();
            Exception exception = new Exception("SafeNavigate: current = " + label2 + ", action = " + actionId2);
            // The exception is queued on the crash reporter's background worker only when the
            // reporter has been set. Otherwise the mismatch is only logged.
            CrashReporter reporter = Analytics.crashReporter;
            if (reporter != null) {
                com.google.firebase.crashlytics.internal.common.a_2 controller = reporter.core.controller;
                Thread thread = Thread.currentThread();
                long currentTimeMillis = System.currentTimeMillis();
                u7_2 logTask = new u7_2(controller, currentTimeMillis, exception, thread);
                BackgroundWorker backgroundWorker = controller.e;
                backgroundWorker.submit(new WorkerTask(0, backgroundWorker, logTask));
            }
        }
    }

    public final void startNotifyService() {
        Intent intent = new Intent(this, NotifyService.class);
        // startForegroundService exists from API 26; older versions start the service normally.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // AppPrefs must be initialised before this activity is created, or this throws.
        SharedPreferences sharedPreferences = AppPrefs.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // The banner is requested before super.onCreate. It loads only when the flag is on and the
        // intent has extras without a "Sound" key, so a launch with no extras loads none here.
        if (sharedPreferences.getBoolean("home_banner_ads", (Boolean) AppPrefs.homeBannerFlag.defaultValue) && getIntent().getExtras() != null) {
            BaseBundle extras = getIntent().getExtras();
            if (extras == null || !extras.containsKey("Sound")) {
                HomeCollapseBannerAds.loadBanner(this, "ca-app-pub-0000000000000000/0000000000", "bottom", AppPrefs.isHomeCollapsBannerMode());
            }
        }
        super.onCreate(bundle);
        Log.e("@@@XXX", "MainActivity - onCreate");
        // From API 33, notifications need the POST_NOTIFICATIONS runtime permission. A check
        // result other than 0 (granted) requests it, and the service then starts from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < 33) {
            startNotifyService();
        } else if (ConstantsHolder.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            ConstantsHolder.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
        } else {
            startNotifyService();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 must match the request code used in onCreate. An empty grantResults, as on a
        // cancelled request, starts nothing.
        if (requestCode == 100 && (!(grantResults.length == 0)) && grantResults[0] == 0) {
            startNotifyService();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.e("@@@XXX", "MainActivity - onResume");
        d_2 navController = g_2.a(this);
        // The graph is inflated and set on every resume, so the start destination follows the
        // current intent.
        NavigationGraph graph = ((NavigationInflater) navController.B.getValue()).inflate(R.navigation.main_nav_graph);
        if (getIntent().getExtras() != null) {
            BaseBundle extras = getIntent().getExtras();
            // A "Sound" extra opens playFragment directly. Its parcelable is passed on under the
            // lowercase key "sound", with fromNoti5 set to true.
            if (extras != null && extras.containsKey("Sound")) {
                graph.setStartDestination(R.id.playFragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromNoti5", true);
                if (Build.VERSION.SDK_INT < 33) {
                    Bundle soundExtras = getIntent().getExtras();
                    Intrinsics.checkNotNull(soundExtras);
                    bundle.putParcelable("sound", soundExtras.getParcelable("Sound"));
                } else {
                    Bundle soundExtras2 = getIntent().getExtras();
                    Intrinsics.checkNotNull(soundExtras2);
                    bundle.putParcelable("sound", soundExtras2.getParcelable("Sound"));
                }
                graph.addDefaultArguments(bundle);
                navController.p(graph, bundle);
                return;
            }
        }
        // Any other intent starts at homeFragment, passing its extras, possibly null, as start
        // arguments.
        graph.setStartDestination(R.id.homeFragment);
        navController.p(graph, getIntent().getExtras());
    }
}
