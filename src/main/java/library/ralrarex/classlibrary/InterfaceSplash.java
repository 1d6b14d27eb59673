package library.ralrarex.classlibrary;

import android.app.Activity;

/**
 * Contract for splash screens that choose the activity opened afterwards.
 */
public interface InterfaceSplash {
    /**
     * Activity que se abrira al terminar el splash.
     * 
     * @return clase de la activity siguiente
     */
    Class<? extends Activity> getFollowUpActivityOverride();
}
