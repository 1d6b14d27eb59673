/*
 * Robolectric tests for the rate and share features. The first two build MainActivity and read its
 * options menu, which has the rate item only when the static Constantes.SHARE_REPOSITORY selects
 * it. The last two drive ShareSocialNetworks directly on a plain Activity and check the chooser
 * intents it starts. Before each test a StubHost serves the ad files of stubs/publicidad and
 * becomes the JVM's HTTP proxy, so the screens' ad requests reach it. The repository value is
 * static and outlives a test, so each test that depends on it sets it first.
 */
package library.ralrarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;

import com.ralrarex.weather.R;
import com.valmevex.weatherfree.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import library.ralrarex.share.ShareSocialNetworks;
import library.ralrarex.share.constantes.Constantes;
import stubhost.StubHost;

@RunWith(RobolectricTestRunner.class)
public class RateShareTest {

    /**
     * Application id that the expected store links end with; the menu id is also looked up in this
     * package.
     */
    private static final String PACKAGE = "com.valmevex.weatherfree";

    private StubHost host;

    @Before
    public void setUp() throws Exception {
        // A new host per test, on a free port that start() writes into the proxy properties.
        host = StubHost.start(new File("stubs/publicidad"));
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Takes the next started activity off the shadow's queue, checks that it is a chooser titled
     * txt_share_with, and unwraps the ACTION_SEND intent inside it. Each share call must be
     * followed by exactly one call here, or a later check would read an earlier intent.
     */
    private static Intent sent(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.txt_share_with), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void rateMenuOnGooglePlayOpensTheStoreOrGoesBack() {
        // Repository 1 is the value this test expects to put the Google Play rate item first in
        // the menu.
        Constantes.SHARE_REPOSITORY = 1;
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        MenuItem item = menu.getItem(0);
        // The id is resolved by name at run time, so the check holds whatever number the build
        // assigns.
        assertEquals(screen.getResources().getIdentifier("menu_google", "id", PACKAGE), item.getItemId());

        // Returning true means the screen handled the item; it shows the rate dialog that the next
        // line fetches.
        assertTrue(screen.onOptionsItemSelected(item));
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.txt_review), shadowOf(rate).getMessage().toString());
        assertEquals(screen.getString(R.string.txt_go_google_play), rate.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the click posted on the main looper, so the store intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE, store.getDataString());

        // Each selection opens a new dialog, so the latest one has to be fetched again.
        screen.onOptionsItemSelected(item);
        rate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.txt_back), rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        // Null because the store intent was already taken off the queue above, and the negative
        // button starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void otherRepositoriesHaveNoRateItem() {
        // MyApplication sets repository 3.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(screen);
        assertTrue(screen.onCreateOptionsMenu(menu));
        // The handler still reports the menu as created, but adds no item for this repository.
        assertEquals(0, menu.size());
    }

    @Test
    public void sharesTextImageAndSoundThroughAChooser() {
        // A bare Activity is enough here, since the sharing code only needs a context to start the
        // chooser from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareSocialNetworks share = new ShareSocialNetworks();
        // The URI is never opened; it is only compared with the stream extra.
        Uri file = Uri.parse("content://" + PACKAGE + "/file");

        share.shareText(activity, "message");
        Intent send = sent(activity);
        assertEquals("text/plain", send.getType());
        assertEquals("message", send.getStringExtra(Intent.EXTRA_TEXT));

        // Images and sounds travel as EXTRA_STREAM, with a wildcard type of their kind, not as
        // text.
        share.shareImage(activity, file);
        send = sent(activity);
        assertEquals("image/*", send.getType());
        assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));

        share.shareSound(activity, file);
        send = sent(activity);
        assertEquals("audio/*", send.getType());
        assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sharedAppMessageCarriesTheStoreLinkOfTheRepository() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareSocialNetworks share = new ShareSocialNetworks();
        // Expected message: txt_share_app1, app_name and txt_share_app2, joined by single spaces.
        String message = activity.getString(R.string.txt_share_app1) + " " + activity.getString(R.string.app_name) + " "
                + activity.getString(R.string.txt_share_app2);
        // Parallel arrays: links[i] is the store prefix of repositories[i], and 0 marks the
        // repository that has no link.
        int[] repositories = {Constantes.SHARE_GOOGLE, Constantes.SHARE_AMAZON, Constantes.SHARE_SAMSUNG, Constantes.SHARE_NOTHING};
        int[] links = {R.string.txt_share_uri_google, R.string.txt_share_uri_amazon, R.string.txt_share_uri_samsung, 0};

        for (int i = 0; i < repositories.length; i++) {
            Constantes.SHARE_REPOSITORY = repositories[i];
            // The link is the prefix followed by the package name; with no prefix it is the empty
            // string.
            String url = links[i] == 0 ? "" : activity.getString(links[i]) + PACKAGE;
            assertEquals(url, share.getURLApp(activity));
            // The link is appended after one more space only when it is not empty, so the no-store
            // message ends without a trailing space.
            assertEquals(url.isEmpty() ? message : message + " " + url, share.getMessageApp(activity));
            share.shareApp(activity);
            // shareApp must send exactly the text that getMessageApp returns.
            assertEquals(share.getMessageApp(activity), sent(activity).getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
