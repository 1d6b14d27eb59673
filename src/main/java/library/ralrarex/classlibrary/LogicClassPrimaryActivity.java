/*
 * Turns a back press into an exit confirmation for a primary activity. onBackPressed shows a
 * two-button DialogClass with itself as the owner. The dialog reports CODE_EXIT_APP_OK or
 * CODE_EXIT_APP_CANCEL through functionExecuteReturn, and only OK runs the supplied cOnBackPressed
 * callable, which performs the actual back action. The lifecycle methods are empty hooks.
 */
package library.ralrarex.classlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.concurrent.Callable;

import library.ralrarex.resources.Memoria;
import library.ralrarex.share.constantes.Constantes;

public class LogicClassPrimaryActivity
{
	protected Activity context;
	protected Resources res;

	private LogicClassSecondActivity lClassSecondActivity;
	/**
	 * Runs only after the exit is confirmed; any exception it throws is printed and not
	 * propagated.
	 */
	private Callable<?> cOnBackPressed;

	/**
	 * These serve as string switch labels below, so they must stay final with constant
	 * initializers to remain compile-time constants.
	 */
	private final String CODE_EXIT_APP_OK = "CODE_EXIT_APP_OK";
	private final String CODE_EXIT_APP_CANCEL = "CODE_EXIT_APP_CANCEL";

	public LogicClassPrimaryActivity(final Activity pContext, final Callable<Void> pOnBackPressed,
			final LogicClassSecondActivity plClassSecondActivity)
	{
		this.context = pContext;
		this.lClassSecondActivity = plClassSecondActivity;
		this.cOnBackPressed = pOnBackPressed;
	}

	protected void onCreate(final Bundle savedInstanceState)
	{
	}

	protected void onStart()
	{
	}

	protected void onStop()
	{
	}

	protected void onPause()
	{
	}

	public void onResume()
	{
	}

	public void onDestroy()
	{
	}

	/**
	 * A dual start with SHARE_GOOGLE names the app with "app_name_google", otherwise with
	 * "app_name". Both dialogs answer through functionExecuteReturn.
	 */
	public void onBackPressed()
	{
		if (LogicClassSecondActivity.m_start_dual && Constantes.SHARE_REPOSITORY == Constantes.SHARE_GOOGLE)
		{
			new DialogClass().show(context, this, Memoria.cResources.getString("txt_alert_title"),
					Memoria.cResources.getString("txt_exit_app") + " " + Memoria.cResources.getString("app_name_google")
							+ "?", true, true, CODE_EXIT_APP_OK, CODE_EXIT_APP_CANCEL);
		}
		else
		{
			// Example: txt_exit_app "Exit" and app_name "Game" give the message "Exit Game?".
			new DialogClass().show(context, this, Memoria.cResources.getString("txt_alert_title"),
					Memoria.cResources.getString("txt_exit_app") + " " + Memoria.cResources.getString("app_name") + "?",
					true, true, CODE_EXIT_APP_OK, CODE_EXIT_APP_CANCEL);
		}
	}

	public void functionExecuteReturn(final String codigo, final Object obj)
	{
		// Null or empty codes fall through without any action.
		if (codigo != null && codigo != "" && codigo.length() >= 1)
		{
			switch (codigo)
			{
			case CODE_EXIT_APP_OK:
				// Banner back handling is skipped for SHARE_GOOGLE. Otherwise lClassSecondActivity
				// must be non-null and its banner already created.
				if (Constantes.SHARE_REPOSITORY != Constantes.SHARE_GOOGLE)
					lClassSecondActivity.banner.onBackPressed(context);

				try
				{
					cOnBackPressed.call();
				}
				catch (final Exception e)
				{
					e.printStackTrace();
				}
				break;

			// Cancel leaves the dialog closed and the activity running.
			case CODE_EXIT_APP_CANCEL:

				break;

			default:
				break;
			}
		}
	}
}
