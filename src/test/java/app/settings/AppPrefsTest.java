/*
 * Robolectric tests for the language setting in AppPrefs. Before each test, AppPrefs and
 * AppPreferences are both pointed at the same shared-preferences file, and after each test the JVM
 * default locale is restored. One test shows the device locale being used until a language is
 * chosen and stored. The other shows that setting the language throws when the AppPreferences
 * store is unset.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import kotlin.UninitializedPropertyAccessException;
import prefs.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    /**
     * Captured when the test instance is built, before any test changes the default locale, so
     * tearDown can put it back for later tests.
     */
    private final Locale deviceLocale = Locale.getDefault();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs.preferences = context.getSharedPreferences("FenvanoApp", Context.MODE_PRIVATE);
        AppPreferences.preferences = context.getSharedPreferences("FenvanoApp", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        Locale.setDefault(deviceLocale);
    }

    @Test
    public void languageFollowsTheDeviceUntilOneIsChosen() {
        Locale.setDefault(new Locale("de"));
        assertEquals("de", AppPrefs.getLanguage());
        Locale.setDefault(new Locale("ja"));
        // Japanese is not taken from the device, so the getter falls back to "en".
        assertEquals("en", AppPrefs.getLanguage());

        AppPrefs.setLanguage("fr");
        assertEquals("fr", AppPrefs.getLanguage());
        assertEquals("fr", AppPreferences.preferences.getString("lang", ""));
    }

    @Test
    public void setLanguageNeedsBothStores() {
        AppPreferences.preferences = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> AppPrefs.setLanguage("fr"));
    }
}
