/*
 * Performs one settings-screen action per instance, chosen by the option passed to the
 * constructor. Option 0 shows the rating dialog, 1 navigates to the premium screen, 2 opens a
 * share chooser with the app's store link, 3 navigates to the language screen and any other value
 * opens the privacy policy page. The action runs from onSingleClick, inherited as a ClickAction
 * hook, and works through the held SettingFragment for context, navigation and dialogs.
 */
package lanvetra.prank.funnyprank.sound.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.ActionOnlyNavDirections;

import click.ClickAction;

import lanvetra.prank.funnyprank.sound.R;
import lanvetra.prank.funnyprank.sound.ui.dialog.RatingUsDialog;

import kotlin.jvm.internal.Intrinsics;

import navigation.SettingDirections;

public final class SettingOptionClickListener extends ClickAction {
    public final int option;
    public final SettingFragment fragment;

    public SettingOptionClickListener(SettingFragment settingFragment, int option) {
        super();
        this.option = option;
        this.fragment = settingFragment;
    }

    @Override
    public final void onSingleClick() {
        SettingFragment settingFragment = this.fragment;
        switch (this.option) {
            case 0:
                // The dialog is given the fragment's ratingCallback and shown on the activity's
                // fragment manager under the tag "RatingUsDialog".
                RatingUsDialog ratingUsDialog = new RatingUsDialog(settingFragment.ratingCallback, 1);
                FragmentManager supportFragmentManager = settingFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ratingUsDialog.show(supportFragmentManager, "RatingUsDialog");
                return;
            case 1:
                SettingFragment.navigate(settingFragment, SettingDirections.Companion.actionToPremium());
                return;
            case 2:
                Context context = settingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                String url = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
                String shareDescription = context.getString(R.string.description_to_share_app);
                Intrinsics.checkNotNullExpressionValue(shareDescription, "getString(...)");
                Intrinsics.checkNotNullParameter(url, "url");
                // A plain-text ACTION_SEND with the description as subject and the store link as
                // body; wrapping it in a chooser with an empty title lets the user pick the
                // sharing app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", shareDescription);
                intent.putExtra("android.intent.extra.TEXT", url);
                context.startActivity(Intent.createChooser(intent, ""));
                return;
            case 3:
                SettingFragment.navigate(settingFragment, new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment));
                return;
            // Every option outside 0 to 3, negative values included, lands here; any exception
            // from startActivity, such as no app able to open the link, is caught and ignored.
            default:
                try {
                    settingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
