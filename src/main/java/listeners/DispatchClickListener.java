/*
 * Routes a click to one of four behaviours picked by the integer kind given at construction, with
 * payload and extra cast to whatever that branch expects. Kind 0 closes a sheet dialog, kind 1
 * forwards a toolbar menu item to the window callback, kind 2 validates and saves a mood from the
 * edit screen, and any other kind reports an adapter item click. The second constructor builds a
 * kind 1 listener whose menu item it creates itself.
 */
package listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import app.pixel.ColorAdapter;
import app.pixel.ColorViewHolder;
import app.pixel.OnItemClickListener;
import app.pixel.ThemeHelper;

import com.apsterix.apppixel.EditMoodActivity;

import dialog.SheetDialog;
import menu.SimpleMenuItem;

import java.util.HashSet;
import java.util.Set;

/**
 * Click listener whose behaviour is chosen by {@code kind}.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values other than 0, 1 and 2 fall to the default branch, even
     * though that branch is written before case 2.
     */
    public final int kind;
    public final Object payload;

    /**
     * Second object for the chosen branch: the dialog, menu item, view holder or context holder,
     * depending on kind.
     */
    public final Object extra;

    public DispatchClickListener(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Only extra is used here; payload is ignored for kind 0.
                final SheetDialog bottomSheetDialog = (SheetDialog) extra;
                bottomSheetDialog.close();
                break;
            }
            case 1: {
                final ToolbarState toolbarState = (ToolbarState) payload;
                final SimpleMenuItem actionMenuPresenter = (SimpleMenuItem) extra;
                final Window.Callback callback = toolbarState.windowCallback;
                // The item is dispatched only when a callback exists and dispatching
                // is enabled.
                if (callback != null && toolbarState.dispatchEnabled) {
                    // The menu item is delivered as if chosen from the options panel (feature id
                    // 0), so the callback handles it like an options menu selection.
                    callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, actionMenuPresenter);
                }
                break;
            }
            default: {
                // The adapter's listener is read at click time, so a listener set after this
                // object was built is still used.
                final ColorAdapter colorAdapter = (ColorAdapter) payload;
                final OnItemClickListener itemClickListener = colorAdapter.itemClickListener;
                if (itemClickListener != null) {
                    final ColorViewHolder colorViewHolder = (ColorViewHolder) extra;
                    // A holder with no owner reports position -1 instead of asking for its adapter
                    // position.
                    itemClickListener.onItemClick(colorViewHolder.itemView, colorViewHolder.owner == null?
                            -1:colorViewHolder.owner.getAdapterPosition(colorViewHolder));
                }else {
                    // A click on an item of an adapter with no listener is treated as an error,
                    // not ignored.
                    throw new IllegalStateException("Click listener not set");
                }
                break;
            }
            case 2: {
                final EditMoodActivity editMoodActivity = (EditMoodActivity) payload;

                String name = editMoodActivity.nameField.getText().toString();
                // The name must be non-blank and free of underscores, and a color must be chosen;
                // underscore is the separator in the stored "name_color" value.
                if (name.trim().length() != 0 && !name.contains("_") && !editMoodActivity.selectedColor.isEmpty()) {
                    // Equality with the new-mood marker means the screen is creating a mood rather
                    // than editing one.
                    if (editMoodActivity.moodKey.equals(editMoodActivity.newMoodMarker)) {
                        ThemeHelper themeHelper = editMoodActivity.themeHelper;
                        String hexColor = editMoodActivity.selectedColor;
                        themeHelper.menus = ((SharedPreferences) themeHelper.storage).edit();
                        // The count defaults to 3 when nothing is stored, so the first created
                        // mood gets key "4", and each later one gets the next number.
                        int moodCount = ((SharedPreferences) themeHelper.storage).getInt("mood_count", 3) + 1;
                        String newKey = Integer.toString(moodCount);
                        Set<String> savedKeys = ((SharedPreferences) themeHelper.storage).getStringSet("MOOD_KEYS", null);
                        HashSet<String> keys = new HashSet<>(savedKeys);
                        keys.add(newKey);
                        // The set is copied first so the set returned by the preferences is not
                        // changed in place.
                        themeHelper.saveStringSet(keys, 3);
                        ((SharedPreferences.Editor) themeHelper.menus).putString((String) themeHelper.store + newKey, name + "_" + hexColor);
                        ((SharedPreferences.Editor) themeHelper.menus).apply();
                        ((SharedPreferences) themeHelper.storage).edit().putInt("mood_count", moodCount).apply();
                    } else {
                        ThemeHelper themeHelper = editMoodActivity.themeHelper;
                        String prevName = editMoodActivity.moodKey;
                        String hexColor = editMoodActivity.selectedColor;
                        SharedPreferences.Editor editor = ((SharedPreferences) themeHelper.storage).edit();
                        themeHelper.menus = editor;
                        // Editing overwrites the entry under the existing key instead of
                        // allocating a new number.
                        editor.putString((String) themeHelper.store + prevName, name + "_" + hexColor);
                        ((SharedPreferences.Editor) themeHelper.menus).apply();
                    }
                    // The screen closes only after a successful save; on invalid input it stays
                    // open.
                    editMoodActivity.finish();
                } else {
                    // A valid name here means the color was the missing part; otherwise the name
                    // message is shown.
                    Toast.makeText(((ContextHolder) extra).context, (!name.trim().isEmpty() && !name.contains("_"))
                            ? "Please Select a Color." : "Name Cannot Be Empty or Contain Underscore.", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Builds a kind 1 listener whose menu item uses the toolbar's context and the state's title.
     */
    public DispatchClickListener(ToolbarState toolbarState) {
        this.kind = 1;
        this.payload = toolbarState;
        this.extra = new SimpleMenuItem(toolbarState.toolbar.getContext(), toolbarState.title);
    }

}
