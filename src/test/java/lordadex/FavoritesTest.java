/*
 * Robolectric tests of the favourites that SoundRepository keeps as a JSON array under
 * "favorite_sound". setUp points AppPrefs.preferences at the "FenvanoApp" file before any call,
 * because toggling, listing and Sound.isFavorite all read and write through it. The tests show
 * that a toggle puts a new sound first and removes a stored one, that stored entries hold three
 * keys, and that a match needs every field to be equal.
 */
package lordadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.settings.AppPrefs;
import lanvetra.prank.funnyprank.sound.model.Sound;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs.preferences = context.getSharedPreferences("FenvanoApp", Context.MODE_PRIVATE);
    }

    /**
     * Derives all three fields from one name, so two calls with the same name give distinct
     * objects with equal fields.
     */
    private static Sound sound(String name) {
        Sound sound = new Sound();
        sound.setName(name);
        sound.setSound(name + "_raw");
        sound.setIcon(name + "_icon");
        return sound;
    }

    @Test
    public void toggleAddsAtTheFrontAndRemovesAndIsStoredAsJson() throws Exception {
        Sound horn = sound("horn");
        Sound bell = sound("bell");
        assertFalse(Sound.isFavorite(horn));

        SoundRepository.toggleFavorite(horn);
        SoundRepository.toggleFavorite(bell);
        assertTrue(Sound.isFavorite(horn));
        // bell was toggled last, so it is listed first.
        assertEquals("bell", SoundRepository.loadFavorites().get(0).getName());

        JSONArray stored = new JSONArray(AppPrefs.preferences.getString("favorite_sound", ""));
        assertEquals(2, stored.length());
        assertEquals("bell_raw", stored.getJSONObject(0).getString("sound"));
        // Each stored object has exactly three keys.
        assertEquals(3, stored.getJSONObject(0).length());

        // A new object with the same fields removes horn, so matching goes by field values, not
        // identity.
        SoundRepository.toggleFavorite(sound("horn"));
        assertFalse(Sound.isFavorite(horn));
        assertEquals(1, SoundRepository.loadFavorites().size());
    }

    @Test
    public void aSoundDiffersByAnyField() {
        SoundRepository.toggleFavorite(sound("horn"));
        Sound other = sound("horn");
        // Only the icon differs, and that alone is enough to miss the match.
        other.setIcon("another_icon");
        assertFalse(Sound.isFavorite(other));
    }
}
