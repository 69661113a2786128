package com.velbevel.dboxplayer;

/** The data-binding variable ids of the app's layouts (written by the data-binding compiler in a Gradle build). */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
