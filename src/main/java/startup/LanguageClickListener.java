/*
 * Handles two kinds of click on the language screen, chosen by action: 0 acts like the back
 * button, and any other value confirms selectedLanguage. On the first run, confirming marks
 * is_first_run false, stores the language and continues to MainActivityV2 or IntroActivity,
 * depending on AppPrefs.getStepFirst. On later runs it stores the language and starts
 * MainActivityV2 in a fresh task.
 */
package startup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import lanvetra.prank.funnyprank.sound.ui.MainActivityV2;
import lanvetra.prank.funnyprank.sound.ui.activity.IntroActivity;
import lanvetra.prank.funnyprank.sound.ui.activity.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

import app.settings.AppPrefs;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity languageActivity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run, as a system
                // back press would.
                languageActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                AppPrefs.clearFirstOpenApp();
                if (AppPrefs.isFirstRun()) {
                    SharedPreferences preferences = AppPrefs.preferences;
                    if (preferences == null) {
                        // A null preferences object throws here; the throw null after it only ends
                        // the branch for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    Intrinsics.checkNotNull(editor);
                    editor.putBoolean("is_first_run", false);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                    // The language is stored before the next activity starts, so screens built on
                    // BaseBindingActivity read it in attachBaseContext.
                    AppPrefs.setLanguage(languageActivity.selectedLanguage);
                    // A step of "" or "all" sends the user to IntroActivity; any other value goes
                    // straight to MainActivityV2.
                    if (!Intrinsics.areEqual(AppPrefs.getStepFirst(), "") &&
                            !Intrinsics.areEqual(AppPrefs.getStepFirst(), "all")) {
                        languageActivity.startActivity(new Intent(languageActivity, MainActivityV2.class));
                        languageActivity.finish();
                    } else {
                        languageActivity.startActivity(new Intent(languageActivity, IntroActivity.class));
                        languageActivity.finish();
                    }
                } else {
                    AppPrefs.setLanguage(languageActivity.selectedLanguage);
                    Intent intent = new Intent(languageActivity, MainActivityV2.class);
                    // The cleared task removes this activity, so there is no finish() here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    languageActivity.startActivity(intent);
                }
                break;
        }
    }
}
