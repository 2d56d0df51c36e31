/*
 * Shows the selectable languages in a vertical RecyclerView, starting from the language stored in
 * app preferences. onViewCreated loads the list and stored choice into public fields, builds a
 * LanguageAdapter from them, attaches a tagged callback as its listener and wires the back and
 * done buttons. The adapter, callback and click listeners all receive this fragment or its fields,
 * so selectedLanguage and languages are the state they share. Screen analytics are logged on each
 * resume.
 */
package lanvetra.prank.funnyprank.sound.ui.screen;

import app.adapter.LanguageAdapter;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import startup.TaggedCallback;

import data.LanguageProvider;

import databinding.ActivityLanguageBinding;

import lanvetra.prank.funnyprank.sound.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import fragment.listeners.LanguageClickListener;

import app.settings.AppPrefs;

public final class LanguageFragment extends BaseFragment<ActivityLanguageBinding> {
    public static final int DEFAULT_SELECTION = 0;
    public LanguageAdapter languageAdapter;
    /**
     * Empty only until onViewCreated; it is then replaced by the stored preference, and
     * checkNotNull throws if the preference comes back null.
     */
    public String selectedLanguage = "";
    public ArrayList languages = new ArrayList();

    @Override
    public ActivityLanguageBinding createBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreen("LanguageScreen", "LanguageFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.languages = LanguageProvider.getLanguages();
        String storedLanguage = AppPrefs.getLanguage();
        Intrinsics.checkNotNull(storedLanguage);
        this.selectedLanguage = storedLanguage;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        LanguageAdapter languageAdapter = new LanguageAdapter(activity, this.languages, this.selectedLanguage);
        this.languageAdapter = languageAdapter;
        // The listener is assigned after construction, so the adapter has no listener until this
        // line runs; the callback carries tag 1 and this fragment.
        languageAdapter.listener = new TaggedCallback(1, this);
        Intrinsics.checkNotNull(this.binding);
        if (this.languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        this.binding.rvLanguage.setAdapter(this.languageAdapter);
        Intrinsics.checkNotNull(this.binding);
        // Declares that the list's own size doesn't change with adapter content, letting the
        // RecyclerView skip a full relayout when items change.
        this.binding.rvLanguage.setHasFixedSize(true);
        Intrinsics.checkNotNull(this.binding);
        requireActivity();
        // A LinearLayoutManager built with only a context lays the rows out vertically.
        this.binding.rvLanguage.setLayoutManager(new LinearLayoutManager(requireActivity()));
        Intrinsics.checkNotNull(this.binding);
        // Both buttons share one listener class; 0 and 1 here go with back and done.
        this.binding.btnBack.setOnClickListener(new LanguageClickListener(this, 0));
        Intrinsics.checkNotNull(this.binding);
        this.binding.btnDone.setOnClickListener(new LanguageClickListener(this, 1));
    }
}
