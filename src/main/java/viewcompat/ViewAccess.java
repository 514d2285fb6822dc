package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAccess {

    public static final WeakHashMap<View, Object> tagMap = new WeakHashMap<>();
}
