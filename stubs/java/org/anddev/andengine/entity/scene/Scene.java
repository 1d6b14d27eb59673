package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.scene.background.ColorBackground;

/**
 * Stand-in for the AndEngine scene: it carries only the background that the splash shows.
 */
public class Scene {

    private ColorBackground background = new ColorBackground(0.0F, 0.0F, 0.0F);

    public void setBackground(ColorBackground pBackground) {
        background = pBackground;
    }

    public ColorBackground getBackground() {
        return background;
    }
}
