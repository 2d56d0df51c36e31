/*
 * Robolectric tests that check Category.loadCategories and Sound.getSound against the app's
 * bundled data. The first category has id "1" and a name that is a string resource key resolving
 * to "Hair Clipper"; its two sounds take the category's icon. The loop then checks that every
 * sound in every category names an existing resource.
 */
package lordadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import lanvetra.prank.funnyprank.sound.model.Category;
import lanvetra.prank.funnyprank.sound.model.Sound;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void categoriesAndTheirSoundsLoadFromRawData() {
        ArrayList<Category> categories = Category.loadCategories(context);
        assertEquals(4, categories.size());
        Category first = categories.get(0);
        assertEquals("1", first.getId());
        assertEquals("Hair Clipper", context.getString(
                context.getResources().getIdentifier(first.getName(), "string", context.getPackageName())));

        ArrayList<Sound> sounds = Sound.getSound(context, first);
        assertEquals(2, sounds.size());
        assertEquals("hair_clipper_1", sounds.get(0).getSound());
        assertEquals(first.getIcon(), sounds.get(0).getIcon());
        // every sound names a raw audio file, or a drawable in the crack-screen category
        for (Category category : categories) {
            // Categories whose name contains "crack_screen" point at drawables and all others at
            // raw audio; getIdentifier returns 0 for a name it cannot find.
            String type = category.getName().contains("crack_screen") ? "drawable" : "raw";
            for (Sound sound : Sound.getSound(context, category)) {
                assertEquals(true, context.getResources().getIdentifier(sound.getSound(), type, context.getPackageName()) != 0);
            }
        }
    }

    @Test
    public void aCategoryWithoutRawDataFails() {
        Category category = new Category();
        category.setId("99");
        // A category id with no data resource makes getSound throw Resources.NotFoundException
        // rather than return an empty list.
        assertThrows(Resources.NotFoundException.class, () -> Sound.getSound(context, category));
    }
}
