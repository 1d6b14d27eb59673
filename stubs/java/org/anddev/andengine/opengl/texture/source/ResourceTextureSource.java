/*
 * Gives a Drawable; AndEngine's class decodes a bitmap for a texture.
 */
package org.anddev.andengine.opengl.texture.source;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the AndEngine texture source that reads a drawable resource.
 */
public class ResourceTextureSource implements ITextureSource {

    private final Context context;
    private final int drawableResourceID;

    public ResourceTextureSource(Context pContext, int pDrawableResourceID) {
        context = pContext;
        drawableResourceID = pDrawableResourceID;
    }

    @Override
    public Drawable loadDrawable() {
        return context.getResources().getDrawable(drawableResourceID);
    }
}
