/*
 * Editor screen for one mood. It reads which mood to edit from the intent, shows the palette as a
 * six-column grid of swatches and records the tapped colour. Saving is left to the save button's
 * DispatchClickListener, which receives this activity and a holder of its context.
 */
package com.apsterix.apppixel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pixel.ColorAdapter;
import app.pixel.OnItemClickListener;
import app.pixel.ThemeHelper;

import listeners.ContextHolder;
import listeners.DispatchClickListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Names a mood and picks its colour; the extra "mood" is the number to edit, none adds a mood.
 */
public class EditMoodActivity extends Activity implements OnItemClickListener {
    public EditText nameField;
    /**
     * Stays empty until a swatch is tapped.
     */
    public String selectedColor = "";
    public String moodKey;
    public String newMoodMarker = "new";
    public ThemeHelper themeHelper;
    private ArrayList<String> palette;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mood);
        themeHelper = ThemeHelper.getInstance(this);
        String key = getIntent().getStringExtra("mood");
        // Without the "mood" extra, the key becomes the "new" marker.
        moodKey = key == null ? newMoodMarker : key;
        nameField = findViewById(R.id.name_field);
        palette = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.palette)));
        ColorAdapter adapter = new ColorAdapter(palette);
        adapter.hideText = true;
        adapter.itemClickListener = this;
        RecyclerView grid = findViewById(R.id.palette);
        grid.setLayoutManager(new GridLayoutManager(this, 6));
        grid.setAdapter(adapter);
        findViewById(R.id.save_button).setOnClickListener(new DispatchClickListener(2, this, new ContextHolder(this)));
    }

    @Override
    public void onItemClick(View view, int i) {
        // Positions match the palette order because the adapter was built from this same list.
        selectedColor = palette.get(i);
    }
}
