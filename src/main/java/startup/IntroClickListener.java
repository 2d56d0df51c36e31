/*
 * Serves several buttons of the intro screen with one class, and the action number picks what a
 * click does. Every action opens MainActivityV2 and finishes the intro screen. Every action except
 * 1 first clears the first-open state in AppPrefs.
 */
package startup;

import android.content.Intent;
import android.view.View;

import lanvetra.prank.funnyprank.sound.ui.MainActivityV2;
import lanvetra.prank.funnyprank.sound.ui.activity.IntroActivity;

import kotlin.jvm.internal.Intrinsics;

import app.settings.AppPrefs;

public final class IntroClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 are handled on their own; any other value behaves like 2.
     */
    public final int action;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IntroActivity introActivity = this.activity;
        switch (this.action) {
            case 0:
                // Action 0 also hides the skip and next buttons before leaving.
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                introActivity.getBinding()
                        .btnSkip.setVisibility(View.GONE);
                introActivity.getBinding()
                        .btnStart2.setVisibility(View.GONE);
                // The state is cleared before navigating, so it is already cleared when
                // MainActivityV2 starts.
                AppPrefs.clearFirstOpenApp();
                Intent intent = new Intent(introActivity, MainActivityV2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                introActivity.startActivity(intent);
                // finish removes the intro screen, so going back from MainActivityV2 does not
                // return to it.
                introActivity.finish();
                break;
            case 1:
                // Action 1 leaves the first-open state as it is, unlike every other action.
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                Intent intent2 = new Intent(introActivity, MainActivityV2.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                introActivity.startActivity(intent2);
                introActivity.finish();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                AppPrefs.clearFirstOpenApp();
                Intent intent3 = new Intent(introActivity, MainActivityV2.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                introActivity.startActivity(intent3);
                introActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(introActivity, "this$0");
                AppPrefs.clearFirstOpenApp();
                Intent intent4 = new Intent(introActivity, MainActivityV2.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                introActivity.startActivity(intent4);
                introActivity.finish();
                break;
        }
    }
}
