/*
 * Each instance is built for exactly one role. The public constructor fills the tap fields and
 * leaves values null, while obtain fills only values, so call the attribute getters and recycle
 * only on instances from obtain, and onItemClick only on the other kind. A tap reads the mood
 * string at the tapped position, colours the card, stores the mood under the store prefix plus the
 * day key, and records the year in the saved string set.
 */
package support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.activity.PreferenceKeys;

import app.pixel.OnItemClickListener;
import app.pixel.ThemeHelper;

import com.apsterix.apppixel.MainActivity;
import com.apsterix.apppixel.daycard;

import java.util.HashSet;

/**
 * Two roles: the popup's mood tap (colours the card, saves the day and its year, closes the
 * popup), and, built by obtain, a reader of styled attributes.
 */
public final class AttributeReader implements OnItemClickListener {
    public final MainActivity activity;
    public final daycard card;
    public final String year;
    public final TypedArray values;

    public AttributeReader(MainActivity mainActivity, daycard dayCard, String year) {
        this.activity = mainActivity;
        this.card = dayCard;
        this.year = year;
        this.values = null;
    }

    private AttributeReader(TypedArray typedArray) {
        this.activity = null;
        this.card = null;
        this.year = null;
        this.values = typedArray;
    }

    public static AttributeReader obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // The final 0 asks for no default style resource; the returned TypedArray must be released
        // through recycle once reading is done.
        return new AttributeReader(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public int getResourceId(int index, int defValue) {
        return values.getResourceId(index, defValue);
    }

    public boolean hasValue(int index) {
        return values.hasValue(index);
    }

    public ColorStateList getColorStateList(int index) {
        return values.getColorStateList(index);
    }

    public int getInt(int index, int defValue) {
        return values.getInt(index, defValue);
    }

    public void recycle() {
        values.recycle();
    }

    /**
     * Runs on the mood grid's tap; i indexes activity.moodColors directly.
     */
    @Override
    public void onItemClick(View view, int i) {
        String mood = (String) activity.moodColors.get(i);
        // Moods are stored as name_colour, so "Calm_#2196F3" splits into "Calm" and "#2196F3", and
        // element 1 is the colour that parseColor turns into the card background.
        card.setBackgroundColor(Color.parseColor(mood.split("_")[1]));
        ThemeHelper prefs = ThemeHelper.getInstance(activity);
        SharedPreferences stored = (SharedPreferences) prefs.storage;
        // The key joins the prefix held in store with the day key for this year and card index;
        // apply writes in the background.
        stored.edit().putString((String) prefs.store + daycard.dayKey(year, card.index), mood).apply();
        // Copies the set before adding to it, since a set returned by getStringSet must not be
        // modified in place; adding a year that is already there leaves the set unchanged.
        HashSet<String> years = new HashSet<>(stored.getStringSet(PreferenceKeys.key(1), null));
        years.add(year);
        prefs.saveStringSet(years, 1);
        // Dismissing comes last, after the colour and both saves.
        activity.colorPopup.dismiss();
    }
}
