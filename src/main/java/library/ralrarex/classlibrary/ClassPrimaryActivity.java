/*
 * Layers a LogicClassPrimaryActivity on top of ClassSecondActivity and forwards back presses,
 * service results and lifecycle callbacks to it. The base onCreate runs first, so
 * lClassSecondActivity already exists when it is passed in. The base onCreate also calls
 * loadControls and loadListener, which therefore run before lClassPrimaryActivity is assigned;
 * overrides of those two methods must not use it.
 */
package library.ralrarex.classlibrary;

import android.os.Bundle;

import java.util.concurrent.Callable;

public abstract class ClassPrimaryActivity extends ClassSecondActivity {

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
        // Only delegates. The activity closes or goes back only if the logic object invokes the
        // callable.
        lClassPrimaryActivity.onBackPressed();
    }

    @Override
    public void functionExecuteReturn(String serviceResponse, Object values) {
        // The second-level logic handles the result before the primary logic does.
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
        // Unlike onStart, onStop and onPause, resume and destroy notify the logic object before
        // the base class runs.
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
