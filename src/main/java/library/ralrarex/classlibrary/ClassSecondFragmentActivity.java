/*
 * Same base as ClassSecondActivity, but built on the support library's FragmentActivity so
 * subclasses can host fragments. onCreate stores the context and resources, replaces the static
 * Memoria.cResources with a CResources for this activity, builds a LogicClassSecondActivity from
 * this activity and getLayoutId(), runs its onCreate, then loadControls and loadListener. Menus,
 * reloads and service results are all delegated to that logic object.
 */
package library.ralrarex.classlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import library.ralrarex.resources.CResources;
import library.ralrarex.resources.Memoria;

public abstract class ClassSecondFragmentActivity extends FragmentActivity {

    protected Activity context;
    protected Resources res;
    protected LogicClassSecondActivity lClassSecondActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        context = this;

        //Var Resources
        res = context.getResources();

        //Inicializamos el Objeto Recurse
        Memoria.cResources = new CResources(context,res);

        // getLayoutId depends on Memoria.cResources, which must be assigned just above. The shared
        // object always reflects the most recently created activity.
        lClassSecondActivity = new LogicClassSecondActivity(
                this,
                getLayoutId());

        lClassSecondActivity.onCreate(savedInstanceState);

        // Runs after the logic object's onCreate and before loadListener.
        loadControls();

        loadListener();
    }

    protected void ReLoadContentView() {
        lClassSecondActivity.ReLoadContentView();
    }

    protected void ReLoadContentViewControls(){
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

    protected int getLayoutId() {
        return getLayoutIdByName("activity_class");
    }

    protected int getLayoutIdByName(String strName) {
        // Uses the static Memoria.cResources, so it fails if called before any onCreate has set
        // it.
        return Memoria.cResources.getIdentifierLayoutId(strName);
    }

    @Override
    public void onDestroy()
    {
        // The logic object is cleaned up before FragmentActivity's own onDestroy.
        lClassSecondActivity.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu result comes only from the logic object; FragmentActivity's default handling is
        // not called.
        return lClassSecondActivity.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return lClassSecondActivity.onCreateOptionsMenu(menu);
    }

    public void functionExecuteReturn(String serviceResponse, Object values)
    {
        lClassSecondActivity.functionExecuteReturn(serviceResponse, values);
    }
}
