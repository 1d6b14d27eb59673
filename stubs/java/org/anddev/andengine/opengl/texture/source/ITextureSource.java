package org.anddev.andengine.opengl.texture.source;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the AndEngine texture source: where the splash image comes from.
 */
public interface ITextureSource {

    Drawable loadDrawable();
}
