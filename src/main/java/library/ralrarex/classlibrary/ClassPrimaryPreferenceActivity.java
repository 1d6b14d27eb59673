/*
 * Adds the primary logic layer to ClassSecondPreferenceActivity in the same way as
 * ClassPrimaryActivity. After the parent's onCreate returns, it builds a LogicClassPrimaryActivity
 * from the context, a back-press callable and the inherited lClassSecondActivity. It then forwards
 * back presses, service results and lifecycle callbacks to it. lClassPrimaryActivity is null until
 * that point in onCreate, so nothing that runs earlier can use it.
 */
package library.ralrarex.classlibrary;

import android.os.Bundle;

import java.util.concurrent.Callable;

public abstract class ClassPrimaryPreferenceActivity extends ClassSecondPreferenceActivity {

    protected LogicClassPrimaryActivity lClassPrimaryActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        //Callback
        Callable<Void> superOnBackPressedCallable = new Callable<Void>() {
            @Override
            public Void call() {
                superOnBackPressed();
                return null;
            }
        };

        lClassPrimaryActivity = new LogicClassPrimaryActivity(
                context,
                superOnBackPressedCallable,
                lClassSecondActivity);

        lClassPrimaryActivity.onCreate(savedInstanceState);
    }

    public void superOnBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed(){
        // Delegates fully. Going back happens only when the logic object invokes the callable.
        lClassPrimaryActivity.onBackPressed();
    }

    @Override
    public void functionExecuteReturn(String serviceResponse, Object values) {
        // The parent handles the result first, then the primary logic.
        super.functionExecuteReturn(serviceResponse, values);
        lClassPrimaryActivity.functionExecuteReturn(serviceResponse, values);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lClassPrimaryActivity.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lClassPrimaryActivity.onStop();
    }

    @Override
    public void onResume(){
        // The logic object is notified before the base class for resume and destroy, and after it
        // for start, stop and pause.
        lClassPrimaryActivity.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        lClassPrimaryActivity.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        lClassPrimaryActivity.onPause();
    }
}
