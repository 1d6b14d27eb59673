/*
 * AndEngine splash screen that shows an image on a black background in landscape, growing from a
 * 0.1 scale over SPLASH_DURATION seconds, and then opens the activity returned by
 * getFollowUpActivity. The image and the next activity both depend on Constantes.SHARE_REPOSITORY,
 * and the next activity also depends on LogicClassSecondActivity.m_start_dual. The resource helper
 * is set before the base onCreate, and the Banner load and keep-screen-on flag come after it.
 */
package library.ralrarex.classlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import library.ralrarex.resources.CResources;
import library.ralrarex.resources.Memoria;
import library.ralrarex.share.constantes.Constantes;

import braretor.ralrarex.publicidad.ads.Banner;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.opengl.texture.source.ITextureSource;
import org.anddev.andengine.opengl.texture.source.ResourceTextureSource;
import org.anddev.andengine.ui.activity.BaseSplashActivity;

public abstract class ClassSplash extends BaseSplashActivity
{

	/**
	 * Starting scale of the splash image, passed to the base class through getSplashScaleFrom.
	 */
	protected static final float SPLASH_SCALE_FROM = 0.1f;
	/**
	 * Public and not final, so other code can change it before getSplashDuration is read.
	 */
	public static float SPLASH_DURATION = 1.0f;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState)
	{
		// Set before super.onCreate, so the hooks below that look up drawables through it can run
		// during the base creation.
		Memoria.cResources = new CResources(this, getResources());
		super.onCreate(pSavedInstanceState);

		// Starts Banner's cargarValoresPublicidadOnlineHilo with this activity once the base
		// creation has finished.
		new Banner().cargarValoresPublicidadOnlineHilo(this);

		/* Keep the screen on. */
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	/**
	 * Next activity whenever the dual Google branch is not taken; subclasses override it to open
	 * their own main activity.
	 */
	protected Class<? extends Activity> getFollowUpActivityOverride()
	{
		return ClassPrimaryActivity.class;
	}

	@Override
	protected Class<? extends Activity> getFollowUpActivity()
	{
		Class<? extends android.app.Activity> result = null;

		// Only a dual start with SHARE_GOOGLE goes to Alternative; every other case uses
		// getFollowUpActivityOverride().
		if (LogicClassSecondActivity.m_start_dual)
		{
			if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE)
			{
				// Clearing this flag makes the next LogicClassSecondActivity.onCreate set its
				// content without a footer layout. Example: m_start_dual true and SHARE_GOOGLE
				// gives Alternative with no footer.
				LogicClassSecondActivity.m_bCreateFooter = false;
				result = Alternative.class;
			}
			else
			{
				result = getFollowUpActivityOverride();
			}
		}
		else
		{
			result = getFollowUpActivityOverride();
		}

		return result;
	}

	@Override
	protected EngineOptions.ScreenOrientation getScreenOrientation()
	{
		// Fixed landscape, whatever the device orientation.
		return EngineOptions.ScreenOrientation.LANDSCAPE;
	}

	@Override
	protected float getSplashDuration()
	{
		return SPLASH_DURATION;
	}

	@Override
	protected float getSplashScaleFrom()
	{
		return SPLASH_SCALE_FROM;
	}

	@Override
	protected ITextureSource onGetSplashTextureSource()
	{
		// SHARE_GOOGLE uses the "splash_google" drawable; all others use "splash".
		if (Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE)
		{
			return new ResourceTextureSource(this, Memoria.cResources.getIdentifierDrawableId("splash_google"));
		}
		else
		{
			return new ResourceTextureSource(this, Memoria.cResources.getIdentifierDrawableId("splash"));
		}
	}

	@Override
	public Scene onLoadScene()
	{
		final Scene scene = super.onLoadScene();
		// ColorBackground takes red, green and blue in the 0 to 1 range, so all zeros give black.
		scene.setBackground(new ColorBackground(0.0F, 0.0F, 0.0F));
		return scene;
	}

}
