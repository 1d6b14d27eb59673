package com.valmevex.weatherfree;

import android.app.Activity;

import library.ralrarex.classlibrary.ClassSplash;

/**
 * Launcher: the library splash, followed by the main screen.
 */
public class SplashActivity extends ClassSplash {

    @Override
    protected Class<? extends Activity> getFollowUpActivityOverride() {
        return MainActivity.class;
    }
}
