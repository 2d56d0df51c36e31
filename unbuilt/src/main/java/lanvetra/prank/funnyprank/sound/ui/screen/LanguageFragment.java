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

import j8.w0_2;

import java.util.ArrayList;

import fragment.listeners.LanguageClickListener;

import app.settings.AppPrefs;

public final class LanguageFragment extends BaseFragment<ActivityLanguageBinding> {
    public static final int DEFAULT_SELECTION = 0;
    public LanguageAdapter languageAdapter;
    /**
     * Empty until onViewCreated copies the stored language from AppPrefs.
     */
    public String selectedLanguage = "";
    public ArrayList languages = new ArrayList();

    @Override
    public j2.a_2 createBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logScreen("LanguageScreen", "LanguageFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        w0_2.r(view, "view");
        super.onViewCreated(view, bundle);
        // Loaded before the adapter is built, so the adapter gets this list and not the empty
        // initial one.
        this.languages = LanguageProvider.getLanguages();
        String string = AppPrefs.getLanguage();
        w0_2.o(string);
        this.selectedLanguage = string;
        FragmentActivity requireActivity = requireActivity();
        w0_2.q(requireActivity, "requireActivity(...)");
        LanguageAdapter languageAdapter = new LanguageAdapter(requireActivity, this.languages, this.selectedLanguage);
        this.languageAdapter = languageAdapter;
        // The listener is attached right after construction, before the adapter is set on the
        // RecyclerView.
        languageAdapter.listener = new TaggedCallback(1, this);
        j2.a_2 fragmentBinding = this.binding;
        w0_2.o(fragmentBinding);
        ActivityLanguageBinding activityLanguageBinding = (ActivityLanguageBinding) fragmentBinding;
        LanguageAdapter languageAdapter2 = this.languageAdapter;
        // The adapter was assigned a few lines above, so this branch is not taken here.
        if (languageAdapter2 == null) {
            w0_2.T("languageAdapter");
            throw null;
        }
        activityLanguageBinding.rvLanguage.setAdapter(languageAdapter2);
        j2.a_2 fragmentBinding2 = this.binding;
        w0_2.o(fragmentBinding2);
        ((ActivityLanguageBinding) fragmentBinding2).rvLanguage.setHasFixedSize(true);
        j2.a_2 fragmentBinding3 = this.binding;
        w0_2.o(fragmentBinding3);
        ActivityLanguageBinding activityLanguageBinding2 = (ActivityLanguageBinding) fragmentBinding3;
        // The result is discarded, but the call still throws IllegalStateException if the fragment
        // is not attached to an activity.
        requireActivity();
        activityLanguageBinding2.rvLanguage.setLayoutManager(new LinearLayoutManager(1));
        j2.a_2 fragmentBinding4 = this.binding;
        w0_2.o(fragmentBinding4);
        ((ActivityLanguageBinding) fragmentBinding4).btnBack.setOnClickListener(new LanguageClickListener(this, 0));
        j2.a_2 fragmentBinding5 = this.binding;
        w0_2.o(fragmentBinding5);
        ((ActivityLanguageBinding) fragmentBinding5).btnDone.setOnClickListener(new LanguageClickListener(this, 1));
    }
}
