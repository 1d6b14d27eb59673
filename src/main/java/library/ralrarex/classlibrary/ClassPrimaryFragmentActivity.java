/*
 * Same primary layer as ClassPrimaryActivity, built on the FragmentActivity-based
 * ClassSecondFragmentActivity. It creates a LogicClassPrimaryActivity after the parent's onCreate,
 * passing it the context, a back-press callable and the existing lClassSecondActivity. Back
 * presses, results and lifecycle events then go to that object. The parent's onCreate calls
 * loadControls and loadListener before lClassPrimaryActivity is assigned, so overrides of those
 * methods must not touch it.
 */
package library.ralrarex.classlibrary;

import android.os.Bundle;

import java.util.concurrent.Callable;

public abstract class ClassPrimaryFragmentActivity extends ClassSecondFragmentActivity {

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
        // Does not call super. Default back behaviour happens only through the callable.
        lClassPrimaryActivity.onBackPressed();
    }

    @Override
    public void functionExecuteReturn(String serviceResponse, Object values) {
        // The parent's second-level logic sees the result first, then the primary logic.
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
        // Resume and destroy reach the logic object before the base class, while start, stop and
        // pause reach it after.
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
