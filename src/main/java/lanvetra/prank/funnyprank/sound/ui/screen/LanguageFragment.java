package lanvetra.prank.funnyprank.sound.ui.screen;

import app.adapter.LanguageAdapter;

import analytics.Analytics;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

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
     * Empty until onViewCreated copies the stored language from AppPrefs.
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
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Loaded before the adapter is built, so the adapter gets this list and not the empty
        // initial one.
        this.languages = LanguageProvider.getLanguages();
        String string = AppPrefs.getLanguage();
        Intrinsics.checkNotNull(string);
        this.selectedLanguage = string;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        LanguageAdapter languageAdapter = new LanguageAdapter(requireActivity, this.languages, this.selectedLanguage);
        this.languageAdapter = languageAdapter;
        // The listener is attached right after construction, before the adapter is set on the
        // RecyclerView.
        languageAdapter.listener = new TaggedCallback(1, this);
        ViewBinding fragmentBinding = this.binding;
        Intrinsics.checkNotNull(fragmentBinding);
        ActivityLanguageBinding activityLanguageBinding = (ActivityLanguageBinding) fragmentBinding;
        LanguageAdapter languageAdapter2 = this.languageAdapter;
        // The adapter was assigned a few lines above, so this branch is not taken here.
        if (languageAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        activityLanguageBinding.rvLanguage.setAdapter(languageAdapter2);
        ViewBinding fragmentBinding2 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding2);
        ((ActivityLanguageBinding) fragmentBinding2).rvLanguage.setHasFixedSize(true);
        ViewBinding fragmentBinding3 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding3);
        ActivityLanguageBinding activityLanguageBinding2 = (ActivityLanguageBinding) fragmentBinding3;
        // The result is discarded, but the call still throws IllegalStateException if the fragment
        // is not attached to an activity.
        requireActivity();
        activityLanguageBinding2.rvLanguage.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ViewBinding fragmentBinding4 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding4);
        ((ActivityLanguageBinding) fragmentBinding4).btnBack.setOnClickListener(new LanguageClickListener(this, 0));
        ViewBinding fragmentBinding5 = this.binding;
        Intrinsics.checkNotNull(fragmentBinding5);
        ((ActivityLanguageBinding) fragmentBinding5).btnDone.setOnClickListener(new LanguageClickListener(this, 1));
    }
}
