/*
 * Exercises SettingsActivity and EditMoodActivity on top of the main screen: the switch writes a
 * boolean under key 4, the moods button toggles a panel, panel rows start the editor with a mood
 * key or none, and the editor checks colour and name before saving. Settings are reached as a user
 * reaches them, by clicking the main screen's button and building the activity from the intent it
 * started.
 */
package com.apsterix.apppixel;

import static com.apsterix.apppixel.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.PreferenceKeys;

import app.pixel.ThemeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void forgetPreferences() {
        ThemeHelper.instance = null;
    }

    private static SettingsActivity openSettings() {
        MainActivity activity = start();
        activity.findViewById(R.id.settings_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static EditMoodActivity editor(String mood) {
        // A null mood puts a null extra, which the editor treats as a new mood, as newMoodMarker
        // shows.
        Intent intent = new Intent().putExtra("mood", mood);
        return Robolectric.buildActivity(EditMoodActivity.class, intent).setup().get();
    }

    @Test
    public void theSwitchSavesTheLegendSettingAndTheButtonTogglesTheMoods() {
        SettingsActivity settings = openSettings();
        assertTrue(settings.optionSwitch.isChecked());
        settings.optionSwitch.performClick();
        // Reading with default true means false can only come from the value the click saved.
        assertFalse(((SharedPreferences) settings.preferences.storage).getBoolean(PreferenceKeys.key(4), true));
        View moods = settings.findViewById(R.id.moods_button);
        moods.performClick();
        assertEquals(View.VISIBLE, settings.extraPanel.getVisibility());
        moods.performClick();
        assertEquals(View.GONE, settings.extraPanel.getVisibility());
    }

    @Test
    public void theMoodListOpensTheEditorForAMoodOrANewOne() {
        SettingsActivity settings = openSettings();
        ViewGroup panel = (ViewGroup) settings.extraPanel;
        // Three default moods plus a final add-new row, which hides its edit icon and colour
        // swatch.
        assertEquals(4, panel.getChildCount());
        View addNew = panel.getChildAt(3);
        assertEquals(View.VISIBLE, panel.getChildAt(0).findViewById(R.id.edit_text).getVisibility());
        assertEquals(View.GONE, addNew.findViewById(R.id.edit_text).getVisibility());
        assertEquals(View.GONE, addNew.findViewById(R.id.mood_color).getVisibility());
        panel.getChildAt(1).performClick();
        // Mood keys are 1-based strings, so the second row, child 1, passes "2".
        assertEquals("2", shadowOf(settings).getNextStartedActivity().getStringExtra("mood"));
        addNew.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(EditMoodActivity.class.getName(), intent.getComponent().getClassName());
        // The add-new row starts the editor with no mood extra.
        assertNull(intent.getStringExtra("mood"));
    }

    @Test
    public void theEditorAddsAMoodAndEditsOne() {
        // start seeds the default moods that the editor reads and rewrites.
        start();
        EditMoodActivity added = editor(null);
        assertEquals(added.newMoodMarker, added.moodKey);
        added.nameField.setText("Tired");
        ((ViewGroup) added.findViewById(R.id.palette)).getChildAt(0).performClick();
        // Palette child 0 is the chosen colour; a valid save finishes the activity.
        added.findViewById(R.id.save_button).performClick();
        assertTrue(added.isFinishing());

        // Editing key "1" replaces the first mood in place, and the mood added above stays
        // appended at the end.
        EditMoodActivity edited = editor("1");
        edited.nameField.setText("Glad");
        ((ViewGroup) edited.findViewById(R.id.palette)).getChildAt(1).performClick();
        edited.findViewById(R.id.save_button).performClick();
        // Happy becomes Glad with palette colour 1, the other defaults stay, and Tired keeps
        // palette colour 0.
        assertEquals(List.of("Glad_#E91E63", "Calm_#2196F3", "Sad_#9E9E9E", "Tired_#F44336"), MainActivity.readMoods(edited));
        // The panel then holds four mood rows plus the add-new row.
        assertEquals(5, ((ViewGroup) openSettings().extraPanel).getChildCount());
    }

    @Test
    public void anInvalidNameOrNoColourKeepsTheEditorOpen() {
        start();
        EditMoodActivity editor = editor(null);
        editor.nameField.setText("Ok");
        // The name is valid but no colour is chosen, so the colour message is the one shown.
        editor.findViewById(R.id.save_button).performClick();
        assertEquals("Please Select a Color.", ShadowToast.getTextOfLatestToast());
        // Setting selectedColor directly skips the palette; the name "a_b" is refused because the
        // underscore separates name from colour in stored moods.
        editor.selectedColor = "#000000";
        editor.nameField.setText("a_b");
        editor.findViewById(R.id.save_button).performClick();
        assertEquals("Name Cannot Be Empty or Contain Underscore.", ShadowToast.getTextOfLatestToast());
        // Neither refused save finishes the editor.
        assertFalse(editor.isFinishing());
    }
}
