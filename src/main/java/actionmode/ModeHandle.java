/*
 * Abstract support action mode with setters and getters for title, subtitle and custom view, plus
 * invalidate, finish, and access to its support menu and inflater.
 */
package actionmode;

import android.view.MenuInflater;
import android.view.View;

import menu.MenuModel;

/** A support action mode: the abstract operations of android.view.ActionMode, with a support menu. */
public abstract class ModeHandle {
    public abstract void setTitle(CharSequence t);
    public abstract void setTitle(int r);
    public abstract void setSubtitle(CharSequence t);
    public abstract void setSubtitle(int r);
    public abstract void setCustomView(View v);
    public abstract void invalidate();
    public abstract void finish();
    /**
     * Returns the support menu type, which ModeWrapper wraps as a platform Menu on each call.
     */
    public abstract MenuModel getMenu();
    public abstract CharSequence getTitle();
    public abstract CharSequence getSubtitle();
    public abstract View getCustomView();
    public abstract MenuInflater getMenuInflater();
}
