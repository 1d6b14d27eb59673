/*
 * Robolectric tests for the library's screen base classes: the footer buttons, the alert of
 * DialogClass, the exit dialog that back opens on a primary screen, the footer layout mode, and
 * the ten screen variants. Each primary subclass swaps its logic object for a RecordingLogic in
 * onCreate, so lifecycle calls and result codes are appended to the static calls list, which setUp
 * clears. Static flags on LogicClassSecondActivity and Constantes.SHARE_REPOSITORY change how a
 * screen is built, and tearDown turns the three flags off again. Dialog counts come from
 * ShadowDialog, which also sees the full-screen placeholder that the interstitial stub shows.
 */
package library.ralrarex.classlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import com.valmevex.weatherfree.MainActivity;

import library.ralrarex.share.constantes.Constantes;
import stubhost.StubHost;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** What the primary screens' logic object receives. */
    static final List<String> calls = new ArrayList<>();

    /**
     * Logic object that records instead of acting: start, resume, pause, stop and destroy only
     * record and skip the superclass, while onBackPressed and functionExecuteReturn record and
     * then run the superclass. The lambda handed to the superclass is the back action; it records
     * "back", finishes the activity and returns null, and the superclass runs it after
     * CODE_EXIT_APP_OK, as the expected list in the last test shows.
     */
    static class RecordingLogic extends LogicClassPrimaryActivity {
        RecordingLogic(Activity context, LogicClassSecondActivity second) {
            super(context, () -> {
                calls.add("back");
                context.finish();
                return null;
            }, second);
        }
        @Override protected void onStart() { calls.add("start"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override protected void onPause() { calls.add("pause"); }
        @Override protected void onStop() { calls.add("stop"); }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onBackPressed() { calls.add("onBackPressed"); super.onBackPressed(); }
        @Override public void functionExecuteReturn(String codigo, Object obj) {
            calls.add(codigo);
            super.functionExecuteReturn(codigo, obj);
        }
    }

    public static class PrimaryActivity extends ClassPrimaryActivity {
        /**
         * Replaced after super.onCreate, passing in the second-screen logic that the superclass
         * made, so only calls after creation reach the recorder; that is why the list starts with
         * "start".
         */
        @Override protected void onCreate(Bundle b) { super.onCreate(b); lClassPrimaryActivity = new RecordingLogic(this, lClassSecondActivity); }
    }
    public static class PrimaryFragmentActivity extends ClassPrimaryFragmentActivity {
        @Override protected void onCreate(Bundle b) { super.onCreate(b); lClassPrimaryActivity = new RecordingLogic(this, lClassSecondActivity); }
    }
    public static class PrimaryListActivity extends ClassPrimaryListActivity {
        @Override protected void onCreate(Bundle b) { super.onCreate(b); lClassPrimaryActivity = new RecordingLogic(this, lClassSecondActivity); }
    }
    public static class PrimaryPreferenceActivity extends ClassPrimaryPreferenceActivity {
        @Override protected void onCreate(Bundle b) { super.onCreate(b); lClassPrimaryActivity = new RecordingLogic(this, lClassSecondActivity); }
    }
    public static class PrimaryTabActivity extends ClassPrimaryTabActivity {
        @Override protected void onCreate(Bundle b) { super.onCreate(b); lClassPrimaryActivity = new RecordingLogic(this, lClassSecondActivity); }
    }
    /**
     * Concrete public subclasses that Robolectric can build; second screens get no recorder, so
     * calls stays empty for them.
     */
    public static class SecondActivity extends ClassSecondActivity {}
    public static class SecondFragmentActivity extends ClassSecondFragmentActivity {}
    public static class SecondListActivity extends ClassSecondListActivity {}
    public static class SecondPreferenceActivity extends ClassSecondPreferenceActivity {}
    public static class SecondTabActivity extends ClassSecondTabActivity {}

    private StubHost host;

    @Before
    public void setUp() throws Exception {
        host = StubHost.start(new File("stubs/publicidad"));
        // The list is static and shared by all tests, so it is emptied before each one.
        calls.clear();
    }

    @After
    public void tearDown() {
        host.stop();
        // The flags are static and would otherwise change how every later screen is built.
        LogicClassSecondActivity.m_bCreateFooter = false;
        LogicClassSecondActivity.m_bIsGame = false;
        LogicClassSecondActivity.m_start_dual = false;
    }

    /**
     * Returns whichever dialog was shown last, including the interstitial placeholder.
     */
    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the text of a TextView in the dialog's layout; an id that is missing or not a TextView
     * fails the test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void footerButtonsShowMoreAppsAndGoBack() {
        Activity screen = Robolectric.buildActivity(SecondActivity.class).setup().get();

        screen.findViewById(R.id.btnMoreApps).performClick();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Two dialogs have been shown since setup, and the about dialog is the latest of them.
        assertEquals(2, shown.size());
        Dialog about = latestDialog();
        assertEquals(screen.getString(R.string.txt_alert_title), text(about, R.id.titulo));
        assertEquals(screen.getString(R.string.txt_about), text(about, R.id.contenido));
        assertEquals(View.VISIBLE, about.findViewById(R.id.aceptar).getVisibility());
        // An information alert keeps only OK; INVISIBLE still leaves the cancel button's space in
        // the layout.
        assertEquals(View.INVISIBLE, about.findViewById(R.id.cancelar).getVisibility());
        about.findViewById(R.id.aceptar).performClick();
        assertFalse(about.isShowing());

        // Shown twice on one instance, the earlier dialog's OK closes that dialog alone.
        DialogClass twice = new DialogClass();
        twice.show(screen, null, "first", "");
        // Each show builds its own dialog, so it is fetched right after the call that showed it.
        Dialog first = latestDialog();
        twice.show(screen, null, "second", "");
        Dialog second = latestDialog();
        first.findViewById(R.id.aceptar).performClick();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        screen.findViewById(R.id.btnBack).performClick();
        // The back button of a second screen closes it at once, without asking.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnAPrimaryScreenAsksBeforeClosing() {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        // MainActivity is a primary screen, so back only opens the exit dialog.
        screen.onBackPressed();
        Dialog exit = latestDialog();
        assertEquals(screen.getString(R.string.txt_alert_title), text(exit, R.id.titulo));
        // Question built as txt_exit_app, a space, app_name and "?".
        assertEquals(screen.getString(R.string.txt_exit_app) + " " + screen.getString(R.string.app_name) + "?",
                text(exit, R.id.contenido));
        exit.findViewById(R.id.cancelar).performClick();
        assertFalse(exit.isShowing());
        // Cancel closes the dialog and leaves the screen running.
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Counted before OK so that the assertion below can tell one more dialog was shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        latestDialog().findViewById(R.id.aceptar).performClick();
        // The exit interstitial, then the screen closes.
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void dualStartOnGooglePlayNamesTheGoogleAppAndSkipsTheExitInterstitial() {
        // Dual start with repository 1 makes the question name app_name_google and leaves out the
        // interstitial, so the count below stays the same.
        LogicClassSecondActivity.m_start_dual = true;
        Constantes.SHARE_REPOSITORY = 1;
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        screen.onBackPressed();
        assertEquals(screen.getString(R.string.txt_exit_app) + " " + screen.getString(R.string.app_name_google) + "?",
                text(latestDialog(), R.id.contenido));
        int dialogs = ShadowDialog.getShownDialogs().size();
        latestDialog().findViewById(R.id.aceptar).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void footerModeStacksBannerContentAndTheFooterOfItsKind() {
        // Footer mode is on for both passes; the game flag picks the footer layout, and each pass
        // builds a new screen.
        LogicClassSecondActivity.m_bCreateFooter = true;
        for (boolean game : new boolean[] {false, true}) {
            LogicClassSecondActivity.m_bIsGame = game;
            Activity screen = Robolectric.buildActivity(SecondActivity.class).setup().get();

            // The first child of the content frame is the page root built in footer mode.
            LinearLayout page = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            // Three rows in order: a box holding the AdView, the screen's content, and the footer.
            assertEquals(3, page.getChildCount());
            assertTrue(((ViewGroup) page.getChildAt(0)).getChildAt(0) instanceof AdView);
            // Content and footer share the height by weight, 0.85 to 0.15.
            assertEquals(0.85f, ((LinearLayout.LayoutParams) page.getChildAt(1).getLayoutParams()).weight, 0.0001f);
            assertEquals(0.15f, ((LinearLayout.LayoutParams) page.getChildAt(2).getLayoutParams()).weight, 0.0001f);
            // The tag tells which footer layout was inflated; games get the one with online.
            assertEquals(game ? "footer_activity_with_online_layout_publi" : "footer_activity_layout_publi",
                    page.getChildAt(2).getTag());
        }
    }

    @Test
    public void everyVariantOpensWithTheFooterAndForwardsToItsLogic() throws Exception {
        // With repository 1 every variant shows exactly the one rate item checked below.
        Constantes.SHARE_REPOSITORY = 1;
        for (Class<? extends Activity> variant : Arrays.asList(PrimaryActivity.class, PrimaryFragmentActivity.class,
                PrimaryListActivity.class, PrimaryPreferenceActivity.class, PrimaryTabActivity.class,
                SecondActivity.class, SecondFragmentActivity.class, SecondListActivity.class,
                SecondPreferenceActivity.class, SecondTabActivity.class)) {
            calls.clear();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(variant).setup();
            Activity screen = controller.get();
            // Primary and second screens are told apart by the prefix of the test class name.
            boolean primary = variant.getSimpleName().startsWith("Primary");

            assertEquals(View.VISIBLE, screen.findViewById(R.id.btnMoreApps).getVisibility());
            // A footer was built: the more-apps button shows and LinearLayout3 got a background.
            assertNotNull(screen.findViewById(R.id.LinearLayout3).getBackground());
            RoboMenu menu = new RoboMenu(screen);
            assertTrue(screen.onCreateOptionsMenu(menu));
            // The variant name is the message, so a failure says which screen broke.
            assertEquals(variant.getName(), 1, menu.size());

            screen.onBackPressed();
            // Back finishes a second screen at once, but only opens the exit dialog on a primary
            // one.
            assertEquals(variant.getName(), !primary, screen.isFinishing());
            // Called by reflection because the ten variants share no type that this test names;
            // getMethod finds the public inherited method. On a primary screen CODE_EXIT_APP_OK
            // runs the back action, which finishes the screen.
            variant.getMethod("functionExecuteReturn", String.class, Object.class)
                    .invoke(screen, "CODE_EXIT_APP_OK", null);
            // Taking the screen through the rest of its lifecycle adds pause, stop and destroy to
            // the record.
            controller.pause().stop().destroy();
            assertTrue(screen.isFinishing());
            if (primary) {
                // Exact order expected from a primary screen: the lifecycle up to resume, back,
                // the exit code, the back action it triggers, then teardown.
                assertEquals(variant.getName(), Arrays.asList("start", "resume", "onBackPressed", "CODE_EXIT_APP_OK", "back",
                        "pause", "stop", "destroy"), calls);
            }
        }
    }
}
