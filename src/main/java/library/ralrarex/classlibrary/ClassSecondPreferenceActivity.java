/*
 * Abstract PreferenceActivity base that hands its lifecycle, layout, options menu and callback
 * handling to a LogicClassSecondActivity. onCreate fills Memoria.cResources before anything else,
 * because getLayoutId resolves the layout through it before the logic object is built. The logic's
 * onCreate sets the content view, and only after that do loadControls and loadListener run, since
 * they look up and wire views inside that content. Subclasses change behaviour by overriding these
 * protected hooks.
 */
package library.ralrarex.classlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;

import library.ralrarex.resources.CResources;
import library.ralrarex.resources.Memoria;

public abstract class ClassSecondPreferenceActivity extends PreferenceActivity
{

	protected Activity context;
	protected Resources res;

	protected LogicClassSecondActivity lClassSecondActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		context = this;
		res = context.getResources();
		// Replaces the shared resource helper with one bound to this activity, so name lookups
		// made after this point use its resources.
		Memoria.cResources = new CResources(context, res);
		lClassSecondActivity = new LogicClassSecondActivity(this, getLayoutId());
		lClassSecondActivity.onCreate(savedInstanceState);
		loadControls();
		loadListener();
	}

	protected void ReLoadContentView()
	{
		lClassSecondActivity.ReLoadContentView();
	}

	protected void ReLoadContentViewControls()
	{
		lClassSecondActivity.ReLoadContentViewControls();
	}

	protected void loadControls()
	{
		lClassSecondActivity.loadControls();
	}

	protected void loadListener()
	{
		lClassSecondActivity.loadListener();
	}

	/**
	 * Default layout name; a subclass overrides this to use its own layout, and the value is read
	 * once in onCreate.
	 */
	protected int getLayoutId()
	{
		return getLayoutIdByName("activity_class");
	}

	protected int getLayoutIdByName(final String strName)
	{
		return Memoria.cResources.getIdentifierLayoutId(strName);
	}

	@Override
	public void onDestroy()
	{
		// The logic is destroyed before the superclass teardown, so its banner is destroyed while
		// the activity is still alive.
		lClassSecondActivity.onDestroy();
		super.onDestroy();
	}

	public boolean onOptionsItemSelected(MenuItem item)
	{
		return lClassSecondActivity.onOptionsItemSelected(item);
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		return lClassSecondActivity.onCreateOptionsMenu(menu);
	}

	public void functionExecuteReturn(final String codigo, final Object obj)
	{
		lClassSecondActivity.functionExecuteReturn(codigo, obj);
	}
}
