package lanvetra.prank.funnyprank.sound.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.settings.AppPrefs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ads.HomeCollapseBannerAds;
import lanvetra.prank.funnyprank.sound.ui.noti.NotifyService;

import kotlin.jvm.internal.Intrinsics;

import startup.BaseBindingActivity;

import analytics.Analytics;

import databinding.MainActivityBinding;

public final class MainActivityV2 extends BaseBindingActivity<MainActivityBinding> {
    @Override
    public final MainActivityBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_main_v2, null, false);
        // The layout must contain nav_host_fragment. Otherwise this throws with that view's
        // resource name.
        if (((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.nav_host_fragment)) != null) {
            return new MainActivityBinding((LinearLayout) root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nav_host_fragment)));
    }

    // Navigates only when the current destination is the expected one; otherwise reports a non-fatal.
    public final void navigateSafely(NavDirections action, int expectedDestinationId) {
        Intrinsics.checkNotNullParameter(action, "action");
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavDestination current = navController.getCurrentDestination();
        // On a mismatch nothing navigates; the else branch only logs the mismatch and reports it.
        if (current != null && current.getId() == expectedDestinationId) {
            Log.e("@@@XXX", "SafeNavigate: navigate");
            // The action is resolved from the last back-stack entry, or from the controller's
            // fallback when the queue is empty. If neither yields a destination, this throws.
            // An action found on the source supplies its own target, options and default
            // arguments. An unknown id is used directly as a destination id, with no options.
            // Arguments from the directions are added after the action defaults, so the caller's
            // value wins on a shared key.
            // Destination 0 with a popUpTo target only pops the back stack and returns without
            // opening a new destination.
            // Destination 0 without popUpTo is rejected.
            // An id missing from the graph throws. The message names the action when one was
            // resolved.
            navController.navigate(action);
        } else {
            CharSequence label = current != null ? current.getLabel() : null;
            int actionId = action.getActionId();
            Log.e("@@@XXX", "SafeNavigate: current = " + label + ", action = " + actionId);
            Object reportedLabel = current != null ? current.getLabel() : null;
            int reportedActionId = action.getActionId();
            Exception exception = new Exception("SafeNavigate: current = " + reportedLabel + ", action = " + reportedActionId);
            // The exception is reported to the crash reporter only when the
            // reporter has been set. Otherwise the mismatch is only logged.
            FirebaseCrashlytics reporter = Analytics.crashlytics;
            if (reporter != null) {
                reporter.recordException(exception);
            }
        }
    }

    public final void startNotifyService() {
        Intent intent = new Intent(this, NotifyService.class);
        // startForegroundService exists from API 26; older versions start the service normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
        if (sharedPreferences.getBoolean("home_banner_ads", (Boolean) AppPrefs.home_banner_ads.getSecond()) && getIntent().getExtras() != null) {
            BaseBundle extras = getIntent().getExtras();
            if (extras == null || !extras.containsKey("Sound")) {
                HomeCollapseBannerAds.INSTANCE.loadBanner(this, "ca-app-pub-0000000000000000/0000000000", "bottom", AppPrefs.isHomeCollapsBannerMode());
            }
        }
        super.onCreate(bundle);
        Log.e("@@@XXX", "MainActivity - onCreate");
        // From API 33, notifications need the POST_NOTIFICATIONS runtime permission. A check
        // result other than PERMISSION_GRANTED requests it, and the service then starts from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            startNotifyService();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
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
        if (requestCode == 100 && (!(grantResults.length == 0)) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startNotifyService();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.e("@@@XXX", "MainActivity - onResume");
        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        // The graph is inflated and set on every resume, so the start destination follows the
        // current intent.
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.main_nav_graph);
        if (getIntent().getExtras() != null) {
            BaseBundle extras = getIntent().getExtras();
            // A "Sound" extra opens playFragment directly. Its parcelable is passed on under the
            // lowercase key "sound", with fromNoti5 set to true.
            if (extras != null && extras.containsKey("Sound")) {
                graph.setStartDestination(R.id.playFragment);
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromNoti5", true);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    Bundle soundExtras = getIntent().getExtras();
                    Intrinsics.checkNotNull(soundExtras);
                    bundle.putParcelable("sound", soundExtras.getParcelable("Sound"));
                } else {
                    Bundle soundExtras = getIntent().getExtras();
                    Intrinsics.checkNotNull(soundExtras);
                    bundle.putParcelable("sound", soundExtras.getParcelable("Sound"));
                }
                navController.setGraph(graph, bundle);
                return;
            }
        }
        // Any other intent starts at homeFragment, passing its extras, possibly null, as start
        // arguments.
        graph.setStartDestination(R.id.homeFragment);
        navController.setGraph(graph, getIntent().getExtras());
    }
}
