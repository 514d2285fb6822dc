/*
 * Adapts a support ModeHandle to the platform ActionMode type so platform code can drive it. Every
 * setter, getter, invalidate and finish goes straight to the handle. The context is kept only to
 * build menu wrappers.
 */
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import menu.MenuWrapper;

/** A platform ActionMode that hands every call on to a support ModeHandle. */
public final class ModeWrapper extends ActionMode {
    /**
     * Public so that holders of the platform mode can reach the support handle behind it.
     */
    public final ModeHandle handle;
    private final Context context;

    public ModeWrapper(Context context, ModeHandle handle) {
        this.context = context;
        this.handle = handle;
    }

    public void setTitle(CharSequence t) { handle.setTitle(t); }
    public void setTitle(int r) { handle.setTitle(r); }
    public void setSubtitle(CharSequence t) { handle.setSubtitle(t); }
    public void setSubtitle(int r) { handle.setSubtitle(r); }
    public void setCustomView(View v) { handle.setCustomView(v); }
    public void invalidate() { handle.invalidate(); }
    public void finish() { handle.finish(); }
    /**
     * Builds a fresh MenuWrapper on each call, so two calls return different objects over the same
     * support menu.
     */
    public Menu getMenu() { return new MenuWrapper(context, handle.getMenu()); }
    public CharSequence getTitle() { return handle.getTitle(); }
    public CharSequence getSubtitle() { return handle.getSubtitle(); }
    public View getCustomView() { return handle.getCustomView(); }
    public MenuInflater getMenuInflater() { return handle.getMenuInflater(); }
}
