/*
 * Base for screens that use a view binding. Before the context is attached, it applies the
 * language stored in AppPrefs, unless this is the first run or no language is stored. In onCreate
 * it asks the subclass for the binding, shows the binding's root and lays the content out under
 * the status bar. getBinding works only after onCreate has assigned binding.
 */
package startup;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import android.util.Log;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import localization.LocaleContextWrapper;

import app.settings.AppPrefs;

public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {

    public static final int NO_FLAGS = 0;
    public B binding;

    public BaseBindingActivity() {
        super();
        // Result launchers have to be registered before the activity is started, which is why this
        // happens in the constructor.
        Intrinsics.checkNotNullExpressionValue(
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                        }
                ),
                "registerForActivityResult(...)"
        );
        Intrinsics.checkNotNullExpressionValue(
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        granted -> Log.e("Home resume", "requestPermissionsLauncher done -> requestingPermission = false")
                ),
                "registerForActivityResult(...)"
        );
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // On the first run, or when no language is stored (checked next), the base context is
        // attached unchanged.
        if (AppPrefs.isFirstRun()) {
            super.attachBaseContext(newBase);
            return;
        }

        String languageCode = AppPrefs.getLanguage();
        if (languageCode == null) {
            super.attachBaseContext(newBase);
            return;
        }

        Locale locale = new Locale(languageCode);
        Resources resources = newBase.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");

        int sdk = Build.VERSION.SDK_INT;

        LocaleList localeList = new LocaleList(locale);
        // setDefault changes the default locale list for the whole process, not only for this
        // activity's resources.
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);
        // From API 25 a new context is built from the edited configuration; below that, the
        // existing resources are updated in place.
        if (sdk >= Build.VERSION_CODES.N_MR1) {
            newBase = newBase.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(newBase, "createConfigurationContext(...)");
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        super.attachBaseContext(new LocaleContextWrapper(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created after super.onCreate and before setContentView; a null from
        // createBinding makes the check throw.
        B created = createBinding();
        Intrinsics.checkNotNullParameter(created, "<set-?>");
        binding = created;
        setContentView(getBinding().getRoot());
        // lay the content out behind a transparent status bar
        try {
            // If anything in this block fails, the error is ignored and the screen still shows
            // with the default bars.
            Window window = getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                View decorView = window.getDecorView();
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(flags);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        } catch (Throwable ignored) {
        }
    }

    public abstract B createBinding();

    public final B getBinding() {
        if (binding != null) return binding;
        // Reading binding before onCreate has assigned it throws here; the throw null after it
        // only ends the method for the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
