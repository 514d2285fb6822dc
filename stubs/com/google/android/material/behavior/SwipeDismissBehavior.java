package com.google.android.material.behavior;

import drag.DragHelper;

/** Stand-in for Material's SwipeDismissBehavior, not served by any registry here: only the members this app calls. */
public class SwipeDismissBehavior {

    public DragHelper viewDragHelper;
}
