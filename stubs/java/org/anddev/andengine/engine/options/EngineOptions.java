package org.anddev.andengine.engine.options;

import android.content.pm.ActivityInfo;

/**
 * Stand-in for the AndEngine game engine, which no registry serves: only what ClassSplash uses.
 */
public class EngineOptions {

    public enum ScreenOrientation {
        LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        /** The orientation that an activity requests for it. */
        public final int activityOrientation;

        ScreenOrientation(int pActivityOrientation) {
            activityOrientation = pActivityOrientation;
        }
    }
}
