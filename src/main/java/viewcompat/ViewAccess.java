package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view state kept outside the views.
 */
public final class ViewAccess {

    public static final WeakHashMap<View, Object> tagMap = new WeakHashMap<>();
}
