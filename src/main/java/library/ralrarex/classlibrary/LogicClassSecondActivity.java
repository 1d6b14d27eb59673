/*
 * Shared logic behind the secondary activity bases. It picks the rate menu for the configured
 * store, keeps the screen on and creates the RateApp and ShareSocialNetworks instances once in
 * MemoryObject. It then builds a Banner and sets the activity content through it. The static flags
 * m_bCreateFooter and m_bIsGame are read in onCreate, so they must be set before it runs.
 * loadControls must follow a content view, because it finds the footer views there, and
 * loadListener must follow loadControls, because it uses the buttons that loadControls found.
 */
package library.ralrarex.classlibrary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import library.ralrarex.rate.RateApp;
import library.ralrarex.resources.Memoria;
import library.ralrarex.share.ShareSocialNetworks;
import library.ralrarex.share.constantes.Constantes;

import braretor.ralrarex.publicidad.ads.Banner;

public class LogicClassSecondActivity
{
	/**
	 * Layout wrapped by the banner each time the content is set or reloaded.
	 */
	private int iLayoutId;
	protected Activity context;
	protected Resources res;

	public LinearLayout LinearLayout3;
	public Button btnMoreApps;
	public Button btnBack;

	public Banner banner;

	/**
	 * Static, so the value is shared by every activity in the process and outlives each one of
	 * them.
	 */
	public static boolean m_bIsGame = false;
	public static boolean m_bCreateFooter = false;
	public static boolean m_start_dual = false;

	public LogicClassSecondActivity(final Activity pContext, final int pLayoutId)
	{
		this.context = pContext;
		this.iLayoutId = pLayoutId;
	}

	protected void onCreate(final Bundle savedInstanceState)
	{
		// Each store maps to its own MENU_PRINCIPAL; any other value uses MENU_NOT_EXIST.
		switch (Constantes.SHARE_REPOSITORY)
		{
		case Constantes.SHARE_GOOGLE:
			library.ralrarex.rate.constantes.Constantes.MENU_PRINCIPAL =
					library.ralrarex.rate.constantes.Constantes.MENU_GOOGLE;
			break;
		case Constantes.SHARE_AMAZON:
			library.ralrarex.rate.constantes.Constantes.MENU_PRINCIPAL =
					library.ralrarex.rate.constantes.Constantes.MENU_AMAZON;
			break;
		case Constantes.SHARE_SAMSUNG:
			library.ralrarex.rate.constantes.Constantes.MENU_PRINCIPAL =
					library.ralrarex.rate.constantes.Constantes.MENU_SAMSUNG;
			break;
		case Constantes.SHARE_NOTHING:
			library.ralrarex.rate.constantes.Constantes.MENU_PRINCIPAL =
					library.ralrarex.rate.constantes.Constantes.MENU_NOT_EXIST;
			break;
		default:
			library.ralrarex.rate.constantes.Constantes.MENU_PRINCIPAL =
					library.ralrarex.rate.constantes.Constantes.MENU_NOT_EXIST;
			break;
		}

		// Sets the keep-screen-on flag on the hosting activity's window, independent of the splash
		// screen's own flag.
		res = context.getResources();

		/* Keep the screen on. */
		context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Created only when missing, so later activities reuse the first instances for the menu
		// callbacks below.
		if (MemoryObject.rateApp == null)
			MemoryObject.rateApp = new RateApp();
		if (MemoryObject.shareSocialNetworks == null)
			MemoryObject.shareSocialNetworks = new ShareSocialNetworks();

		// A new Banner for each onCreate; onDestroy destroys this one.
		banner = new Banner();
		setContentView(m_bCreateFooter, m_bIsGame);
	}

	/**
	 * Example: with footer and game both true, the layout is wrapped with
	 * footer_activity_with_online_layout_publi; with footer false, BannerShow's two-argument form
	 * is used with no footer layout.
	 */
	protected void setContentView(final boolean bCreateFooter, final boolean bIsGame)
	{
		if (bCreateFooter)
		{
			if (bIsGame)
				context.setContentView(banner.BannerShow(context, iLayoutId,
						Memoria.cResources.getIdentifierLayoutId("footer_activity_with_online_layout_publi")));
			else
				context.setContentView(banner.BannerShow(context, iLayoutId,
						Memoria.cResources.getIdentifierLayoutId("footer_activity_layout_publi")));
		}
		else
			context.setContentView(banner.BannerShow(context, iLayoutId));
	}

	/**
	 * Uses the two-argument BannerShow with no footer layout, whatever m_bCreateFooter says.
	 */
	protected void ReLoadContentView()
	{
		context.setContentView(banner.BannerShow(context, iLayoutId));
	}

	protected void ReLoadContentViewControls()
	{
		context.setContentView(banner.BannerShow(context, iLayoutId));
		// Views from the previous content are replaced, so the control references are found and
		// wired again.
		loadControls();
		loadListener();
	}

	@SuppressLint("NewApi")
	protected void loadControls()
	{
		btnMoreApps = (Button) context.findViewById(R.id.btnMoreApps);
		btnBack = (Button) context.findViewById(R.id.btnBack);
		LinearLayout3 = (LinearLayout) context.findViewById(R.id.LinearLayout3);

		// setBackground exists from API 16 (JELLY_BEAN); older devices use setBackgroundDrawable,
		// and the SuppressLint annotation covers the newer call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
		{
			LinearLayout3.setBackground(Memoria.cResources.getDrawableId("fondo_footer"));
			btnMoreApps.setBackground(Memoria.cResources.getDrawableId("moreapps"));
			btnBack.setBackground(Memoria.cResources.getDrawableId("back"));
		}
		else
		{
			LinearLayout3.setBackgroundDrawable(Memoria.cResources.getDrawableId("fondo_footer"));
			btnMoreApps.setBackgroundDrawable(Memoria.cResources.getDrawableId("moreapps"));
			btnBack.setBackgroundDrawable(Memoria.cResources.getDrawableId("back"));
		}

	}

	protected void loadListener()
	{
		btnMoreApps.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(final View v)
			{
				// Shows an interstitial, then the about text in an OK-only dialog with no owner
				// and empty codes, so OK only closes it.
				banner.showInterstital(context);

				new DialogClass().show(context, null, Memoria.cResources.getString("txt_alert_title"),
						Memoria.cResources.getString("txt_about"), true, false, "", "");
			}

		});

		btnBack.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(final View v)
			{
				// Goes through the activity's onBackPressed, so any override of it there runs just
				// as it would for the system back key.
				context.onBackPressed();
			}

		});
	}

	public void onDestroy()
	{
		banner.destroy();
	}

	public boolean onOptionsItemSelected(final MenuItem item)
	{
		// getParent is non-null only for an embedded activity, such as a tab inside a TabActivity.
		return MemoryObject.rateApp.onOptionsItemSelected(context, context.getParent(), item);
	}

	public boolean onCreateOptionsMenu(final Menu menu)
	{
		return MemoryObject.rateApp.onCreateOptionsMenu(context, menu);
	}

	public void functionExecuteReturn(final String codigo, final Object obj)
	{
		if (codigo != null && codigo != "" && codigo.length() < 1)
		{

		}
	}

	public Activity getActivity()
	{
		return context;
	}

}
