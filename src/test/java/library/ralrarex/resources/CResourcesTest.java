/*
 * Checks how CResources resolves resource names. It looks first in the app package held in the
 * statics Memoria.cRes and Memoria.packageNameSuper, and falls back to the resources of the caller
 * that it was built with. When cRes is null, only the caller's resources are searched, and a
 * drawable found nowhere gives null.
 */
package library.ralrarex.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.Resources;

import com.ralrarex.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CResourcesTest {

    @Test
    public void looksInTheAppPackageFirstThenInTheCallers() {
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        // The activity is only built, not created, because its resources are available without
        // going through the lifecycle.
        CResources resources = new CResources(caller, caller.getResources());

        // The app package, as MyApplication sets it.
        assertEquals(R.layout.activity_class, resources.getIdentifierLayoutId("activity_class"));
        assertEquals(caller.getString(R.string.txt_about), resources.getString("txt_about"));

        // Another package as the app's: what it holds comes from there, the rest from the caller's.
        Memoria.cRes = Resources.getSystem();
        Memoria.packageNameSuper = "android";
        assertEquals(Resources.getSystem().getString(android.R.string.cancel), resources.getString("cancel"));
        assertEquals(android.R.layout.simple_list_item_1, resources.getIdentifierLayoutId("simple_list_item_1"));
        assertEquals(caller.getString(R.string.txt_about), resources.getString("txt_about"));
        assertEquals(R.layout.activity_class, resources.getIdentifierLayoutId("activity_class"));
        assertEquals(R.drawable.splash, resources.getIdentifierDrawableId("splash"));

        // No app package at all.
        Memoria.cRes = null;
        // With cRes null, names still resolve through the caller's resources alone.
        assertEquals(caller.getString(R.string.app_name), resources.getString("app_name"));
        assertEquals(R.drawable.back, resources.getIdentifierDrawableId("back"));
        assertNull(resources.getDrawableId("no_such_drawable"));
    }
}
