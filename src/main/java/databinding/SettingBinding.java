/*
 * Wraps the settings layout's views in typed final fields. inflate inflates the layout without a
 * parent and passes its root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when all six are found. The root must be a LinearLayout, since bind
 * casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanvetra.prank.funnyprank.sound.R;

/** Binding of layout activity_setting: the back button, the setting rows and the vibrate switch. */
public final class SettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView btnBack;
    public final TextView btnLanguage;
    public final TextView btnPrivacy;
    public final TextView btnRate;
    public final TextView btnShare;
    public final SwitchCompat switchVibrate;

    /**
     * Private, so instances come only from bind and, through it, inflate, which guarantees every
     * field is non-null.
     */
    private SettingBinding(LinearLayout rootView, ImageView btnBack, TextView btnLanguage,
            TextView btnPrivacy, TextView btnRate, TextView btnShare, SwitchCompat switchVibrate) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnLanguage = btnLanguage;
        this.btnPrivacy = btnPrivacy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.switchVibrate = switchVibrate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a root that is not yet attached; the caller
        // adds it to the screen.
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public static SettingBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup fails and control drops out of
        // the nested ifs, id names the first view not found. For example, if btn_back and
        // btn_language are found but btn_privacy is not, id is R.id.btn_privacy.
        int id = R.id.btn_back;
        ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
        if (btnBack != null) {
            id = R.id.btn_language;
            TextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
            if (btnLanguage != null) {
                id = R.id.btn_privacy;
                TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
                if (btnPrivacy != null) {
                    id = R.id.btn_rate;
                    TextView btnRate = ViewBindings.findChildViewById(rootView, id);
                    if (btnRate != null) {
                        id = R.id.btn_share;
                        TextView btnShare = ViewBindings.findChildViewById(rootView, id);
                        if (btnShare != null) {
                            id = R.id.switch_vibrate;
                            SwitchCompat switchVibrate = ViewBindings.findChildViewById(rootView, id);
                            if (switchVibrate != null) {
                                return new SettingBinding((LinearLayout) rootView, btnBack, btnLanguage,
                                        btnPrivacy, btnRate, btnShare, switchVibrate);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. Because of
        // the lookup order, only the first missing view is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
