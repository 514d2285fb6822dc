package com.google.android.material.bottomappbar;

/** Stand-in for Material's BottomAppBar.Behavior, not served by any registry here: only the members this app calls. */
public class BottomAppBar$Behavior {
}
