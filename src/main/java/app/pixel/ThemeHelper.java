/*
 * A multi-role helper whose fields change meaning with the constructor used. In the preferences
 * role, a lazily created singleton wraps one SharedPreferences file for saved years, mood strings
 * and flags. Built with a Context and an ActionMode.Callback, it forwards ModeCallback events to
 * the platform callback and caches one wrapper per mode handle and per menu model. Built around an
 * ImageView, it loads the source drawable and tint from attributes and reapplies the tint when the
 * image, tint list or tint mode changes. The int constructor prepares containers, and
 * sortDependencies reads the map it creates.
 */
package app.pixel;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import actionmode.ModeCallback;
import actionmode.ModeHandle;
import actionmode.ModeWrapper;

import attrs.Styleables;

import callbacks.HandlerCallback;

import collection.IndexedMap;
import collection.SimpleMap;
import collection.SparseList;

import com.apsterix.apppixel.R;

import imagecompat.ImageTint;

import items.MenuEntry;

import menu.MenuItemWrapper;
import menu.MenuModel;
import menu.MenuWrapper;

import listeners.DrawableSupport;
import listeners.DrawableTinter;
import listeners.TintState;

import pool.ObjectPool;

import resources.DrawableLoader;

import support.AttributeReader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ThemeHelper implements ModeCallback {
    /**
     * Set once by getInstance and returned to every later caller.
     */
    public static ThemeHelper instance = null;
    public static ThemeHelper pendingInstance = null;
    /**
     * The type depends on the role: a file name, an action mode callback, an image view, a lock
     * object or a container. store, storage and menus also change type, so each method casts them
     * to what its role assigned.
     */
    public final Object target;
    public Object store;
    public Object storage;
    public Object menus;

    /**
     * Mode 4 creates four indexed containers. Mode 5 creates a lock object and a main-looper
     * Handler that calls back into this helper. Any other value creates a pool, a map, a list and
     * a set, and sortDependencies reads that map as node to dependency list.
     */
    public ThemeHelper(int i) {
        switch (i) {
            case 4:
                this.target = new IndexedMap();
                this.store = new SparseArray();
                this.storage = new SparseList();
                this.menus = new IndexedMap();
                return;
            case 5:
                this.target = new Object();
                this.store = new Handler(Looper.getMainLooper(), new HandlerCallback(this));
                return;
            default:
                this.target = new ObjectPool(10, 1);
                this.store = new SimpleMap();
                this.storage = new ArrayList();
                this.menus = new HashSet();
                return;
        }
    }

    /**
     * Preferences role: private file "PixelPrefs", and mood keys
     * built from the prefix "user_mood_".
     */
    public ThemeHelper(Context context) {
        this.target = "PixelPrefs";
        this.store = "user_mood_";
        this.storage = context.getSharedPreferences("PixelPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Action-mode role: the context builds wrappers, storage caches mode wrappers and menus caches
     * menu wrappers.
     */
    public ThemeHelper(Context context, ActionMode.Callback callback) {
        this.store = context;
        this.target = callback;
        this.storage = new ArrayList();
        this.menus = new SimpleMap();
    }

    /**
     * Image role: only target is set, so store, storage and menus start null, and applyTint checks
     * each of them before use.
     */
    public ThemeHelper(ImageView imageView) {
        this.target = imageView;
    }

    /**
     * Builds from the application context so the singleton does not keep an activity alive. The
     * first caller creates it and later contexts are ignored.
     */
    public static synchronized ThemeHelper getInstance(Context context) {
        ThemeHelper themeHelper;
        synchronized (ThemeHelper.class) {
            if (instance == null) {
                instance = new ThemeHelper(context.getApplicationContext());
            }
            themeHelper = instance;
        }
        return themeHelper;
    }

    @Override // actionmode.ModeCallback
    public final boolean onCreateMode(ModeHandle handle, MenuModel menuModel) {
        // The handle and menu are swapped for cached platform wrappers, so repeated events on the
        // same mode reach the callback with the same objects.
        return ((ActionMode.Callback) this.target).onCreateActionMode(getActionModeWrapper(handle), getMenuWrapper(menuModel));
    }

    @Override // actionmode.ModeCallback
    public final void onDestroyMode(ModeHandle handle) {
        ((ActionMode.Callback) this.target).onDestroyActionMode(getActionModeWrapper(handle));
    }

    @Override // actionmode.ModeCallback
    public final boolean onPrepareMode(ModeHandle handle, MenuModel menuModel) {
        return ((ActionMode.Callback) this.target).onPrepareActionMode(getActionModeWrapper(handle), getMenuWrapper(menuModel));
    }

    @Override // actionmode.ModeCallback
    public final boolean onModeItemClicked(ModeHandle handle, MenuItem menuItem) {
        // Menu items get a new wrapper on every click, unlike modes and menus.
        return ((ActionMode.Callback) this.target).onActionItemClicked(getActionModeWrapper(handle), new MenuItemWrapper((Context) this.store, (MenuEntry) menuItem));
    }

    /**
     * Does nothing without a drawable. When store is set, it first tries the tint list and mode
     * that ImageTint reports for the view, using menus as a scratch TintState. If neither is
     * found, or store is unset, it falls back to the TintState in storage, which setImageTintList
     * and setImageTintMode fill. Only after that does it try store itself as a TintState.
     */
    public final void applyTint() {
        ImageView imageView = (ImageView) this.target;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            if (this.store != null) {
                if (this.menus == null) {
                    this.menus = new TintState(0);
                }
                TintState tintState = (TintState) this.menus;
                // The reused state is cleared first, so a tint removed from the view since the
                // last call is not applied again.
                tintState.tintList = null;
                tintState.hasTintList = false;
                tintState.tintMode = null;
                tintState.hasTintMode = false;
                ColorStateList a = ImageTint.getTintList(imageView);
                if (a != null) {
                    tintState.hasTintList = true;
                    tintState.tintList = a;
                }
                PorterDuff.Mode b = ImageTint.getTintMode(imageView);
                if (b != null) {
                    tintState.hasTintMode = true;
                    tintState.tintMode = b;
                }
                if (tintState.hasTintList || tintState.hasTintMode) {
                    DrawableTinter.tint(drawable, tintState, imageView.getDrawableState());
                    return;
                }
            }
            TintState tintState2 = (TintState) this.storage;
            if (tintState2 != null) {
                DrawableTinter.tint(drawable, tintState2, imageView.getDrawableState());
                return;
            }
            TintState tintState3 = (TintState) this.store;
            if (tintState3 != null) {
                DrawableTinter.tint(drawable, tintState3, imageView.getDrawableState());
            }
        }
    }

    // Depth-first walk that appends every dependency before the node itself; fails on cycles.
    public final void sortDependencies(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A node already in the output is finished. The hash set holds the nodes on the current
        // path, so meeting one of them again means a cycle: A to B to A enters A, then B, then
        // finds A on the path and throws.
        if (arrayList.contains(obj)) {
            return;
        }
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((SimpleMap) this.store).getOrDefault(obj, null);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    sortDependencies(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // The node leaves the path before it is appended, so a node reached by two routes is
            // added once. With A depending on B and C, and C on B, the output is B, C, A.
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    public final ModeWrapper getActionModeWrapper(ModeHandle handle) {
        // Search is linear and by identity. A handle seen for the first time gets a new cached
        // wrapper, and this method never removes entries.
        int size = ((ArrayList) this.storage).size();
        for (int i = 0; i < size; i++) {
            ModeWrapper modeWrapper = (ModeWrapper) ((ArrayList) this.storage).get(i);
            if (modeWrapper != null && modeWrapper.handle == handle) {
                return modeWrapper;
            }
        }
        ModeWrapper modeWrapper2 = new ModeWrapper((Context) this.store, handle);
        ((ArrayList) this.storage).add(modeWrapper2);
        return modeWrapper2;
    }

    public final Menu getMenuWrapper(MenuModel menuModel) {
        // Cached per menu model, so the same model always yields the same wrapper.
        Menu menu = (Menu) ((SimpleMap) this.menus).getOrDefault(menuModel, null);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.store, menuModel);
            ((SimpleMap) this.menus).put(menuModel, menu);
        }
        return menu;
    }

    public final ArrayList getSavedYears() {
        // Years are stored as a string set at preference index 1. Each string is parsed to an
        // Integer, so a non-numeric entry throws NumberFormatException, and the result follows the
        // set's iteration order.
        Set<String> stringSet = ((SharedPreferences) this.storage).getStringSet(androidx.activity.PreferenceKeys.key(1), null);
        ArrayList arrayList = new ArrayList();
        stringSet.size();
        for (String str : stringSet) {
            arrayList.add(Integer.valueOf(Integer.parseInt(str)));
        }
        return arrayList;
    }

    public final ArrayList getSavedMoods(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each name is prefixed with the mood key prefix. A missing key adds null in that
            // place, so the result lines up one to one with the input names.
            arrayList2.add(((SharedPreferences) this.storage).getString(((String) this.store) + ((String) it.next()), null));
        }
        return arrayList2;
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = (ImageView) this.target;
        // The reader is recycled in the finally block even if a lookup throws.
        AttributeReader reader = AttributeReader.obtain(imageView.getContext(), attributeSet, Styleables.imageView, i);
        try {
            Drawable drawable = imageView.getDrawable();
            // srcCompat applies only when the view has no drawable yet, so an image set earlier
            // wins.
            if (drawable == null) {
                int resourceId = reader.getResourceId(R.styleable.ImageView_srcCompat, -1);
                if (resourceId != -1) {
                    drawable = DrawableLoader.load(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (reader.hasValue(R.styleable.ImageView_tint)) {
                ImageTint.setTintList(imageView, reader.getColorStateList(R.styleable.ImageView_tint));
            }
            if (reader.hasValue(R.styleable.ImageView_tintMode)) {
                // parseTintMode receives -1 when the attribute holds no int, with null as its
                // fallback mode.
                ImageTint.setTintMode(imageView, DrawableSupport.parseTintMode(reader.getInt(R.styleable.ImageView_tintMode, -1), null));
            }
        } finally {
            reader.recycle();
        }
    }

    public final void releaseStorage() {
        // Synchronized on target, which serves as the lock in this role.
        synchronized (this.target) {
            androidx.activity.PreferenceKeys.run(this.storage);
        }
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a failed
     * disk write is not reported to the caller.
     */
    public final void saveStringSet(HashSet hashSet, int i) {
        ((SharedPreferences) this.storage).edit().putStringSet(androidx.activity.PreferenceKeys.key(i), hashSet).apply();
    }

    public final void saveBoolean(int i, Boolean value) {
        ((SharedPreferences) this.storage).edit().putBoolean(androidx.activity.PreferenceKeys.key(i), value).apply();
    }

    public final void setImageResource(int i) {
        ImageView imageView = (ImageView) this.target;
        Drawable drawable = null;
        // A resource id of 0 clears the image instead of loading one.
        if (i != 0) {
            drawable = DrawableLoader.load(imageView.getContext(), i);
        }
        imageView.setImageDrawable(drawable);
        applyTint();
    }

    public final void setImageTintList(ColorStateList colorStateList) {
        // The state is created on first use and then reused, so a mode set earlier is kept when
        // only the list changes, and the reverse.
        if (this.storage == null) {
            this.storage = new TintState(0);
        }
        TintState tintState = (TintState) this.storage;
        tintState.tintList = colorStateList;
        tintState.hasTintList = true;
        applyTint();
    }

    public final void setImageTintMode(PorterDuff.Mode mode) {
        if (this.storage == null) {
            this.storage = new TintState(0);
        }
        TintState tintState = (TintState) this.storage;
        tintState.tintMode = mode;
        tintState.hasTintMode = true;
        applyTint();
    }
}
