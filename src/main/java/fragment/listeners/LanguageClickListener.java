/*
 * Click handler for the language screen. Type 0 acts as a back press. Any other type commits the
 * choice in three steps. First it stores the fragment's selectedLanguage, then it clears the
 * is_first_run flag in the shared preferences, then it restarts MainActivityV2. The preference
 * writes come before the activity start, so the new activity reads the chosen language and the
 * cleared flag.
 */
package fragment.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import lanvetra.prank.funnyprank.sound.ui.MainActivityV2;
import lanvetra.prank.funnyprank.sound.ui.screen.LanguageFragment;

import app.settings.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {

    // Selects which of the handlers below runs.
    public final int type;

    public final LanguageFragment fragment;

    public LanguageClickListener(LanguageFragment languageFragment, int type) {
        this.type = type;
        this.fragment = languageFragment;
    }

    @Override
    public void onClick(View view) {
        LanguageFragment languageFragment = this.fragment;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                languageFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                AppPrefs.setLanguage(languageFragment.selectedLanguage);
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                // AppPrefs.preferences must be initialised before this click. If it is null, the
                // helper throws an uninitialised-property error, so the throw null line after it
                // is never reached.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNull(editor);
                // Storing false here means later launches see the first-run flow as done.
                editor.putBoolean("is_first_run", false);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the restart below does not wait on storage.
                editor.apply();
                Intent intent = new Intent(languageFragment.requireActivity(), MainActivityV2.class);
                // MainActivityV2 starts in a fresh task with the old activities cleared, so back
                // does not return to this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                languageFragment.startActivity(intent);
                return;
        }
    }
}
