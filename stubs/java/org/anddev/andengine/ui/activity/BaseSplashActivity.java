package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.source.ITextureSource;

/**
 * Stand-in for the AndEngine splash activity, which no registry serves. It draws with plain views
 * instead of OpenGL: the image of onGetSplashTextureSource() on the background of onLoadScene(),
 * for getSplashDuration() seconds; then it starts getFollowUpActivity() and finishes.
 */
public abstract class BaseSplashActivity extends Activity {

    protected abstract EngineOptions.ScreenOrientation getScreenOrientation();

    protected abstract ITextureSource onGetSplashTextureSource();

    protected abstract float getSplashDuration();

    protected abstract float getSplashScaleFrom();

    protected abstract Class<? extends Activity> getFollowUpActivity();

    public Scene onLoadScene() {
        return new Scene();
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setRequestedOrientation(getScreenOrientation().activityOrientation);

        ImageView splash = new ImageView(this);
        splash.setBackgroundColor(onLoadScene().getBackground().getColor());
        splash.setImageDrawable(onGetSplashTextureSource().loadDrawable());
        setContentView(splash);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(BaseSplashActivity.this, getFollowUpActivity()));
                finish();
            }
        }, (long) (getSplashDuration() * 1000));
    }
}
