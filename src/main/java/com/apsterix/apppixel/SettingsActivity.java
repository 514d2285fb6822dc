/*
 * Settings screen with a switch that mirrors the legend preference and a list of moods ending in
 * an add entry. The switch's clicks go to SettingsClickListener with kind 0 and the moods button's
 * clicks with kind 1. A tap in the mood list opens EditMoodActivity for the tapped mood's number.
 */
package com.apsterix.apppixel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.activity.PreferenceKeys;
import androidx.recyclerview.widget.RecyclerView;

import app.pixel.ColorAdapter;
import app.pixel.OnItemClickListener;
import app.pixel.SettingsClickListener;
import app.pixel.ThemeHelper;

import java.util.ArrayList;

/**
 * The legend switch, and the mood list that opens the mood editor.
 */
public class SettingsActivity extends Activity implements OnItemClickListener {
    public Switch optionSwitch;
    public ThemeHelper preferences;
    public int tapCount;
    public View extraPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = ThemeHelper.getInstance(this);
        optionSwitch = findViewById(R.id.option_switch);
        // Defaults to on when unset, matching the default that showYear uses.
        optionSwitch.setChecked(((SharedPreferences) preferences.storage).getBoolean(PreferenceKeys.key(4), true));
        optionSwitch.setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.moods_button).setOnClickListener(new SettingsClickListener(this, 1));
        extraPanel = findViewById(R.id.extra_panel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt on each resume so that moods saved in the editor appear on return.
        ArrayList moods = MainActivity.readMoods(this);
        // This entry sits at position keys.size(), after every saved mood.
        moods.add("Add New Mood_#FFFFFF");
        ColorAdapter adapter = new ColorAdapter(moods);
        adapter.editMode = true;
        adapter.itemClickListener = this;
        ((RecyclerView) extraPanel).setAdapter(adapter);
    }

    /** A mood opens the editor for its number; the last entry, Add New Mood, for a new one. */
    @Override
    public void onItemClick(View view, int i) {
        ArrayList<String> keys = MainActivity.moodKeys(this);
        Intent intent = new Intent(this, EditMoodActivity.class);
        // readMoods and moodKeys share number order, so position i holds mood key i. The add
        // entry's position fails this test, and the editor then gets no extra.
        if (i < keys.size()) {
            intent.putExtra("mood", keys.get(i));
        }
        startActivity(intent);
    }
}
