package org.anddev.andengine.entity.scene.background;

import android.graphics.Color;

/**
 * Stand-in for the AndEngine plain colour background; red, green and blue run from 0 to 1.
 */
public class ColorBackground {

    private final int color;

    public ColorBackground(float pRed, float pGreen, float pBlue) {
        color = Color.rgb((int) (pRed * 255), (int) (pGreen * 255), (int) (pBlue * 255));
    }

    public int getColor() {
        return color;
    }
}
