/*
 * Starts the app from its manifest launcher intent and checks the splash and what follows it.
 * launch verifies the application class, landscape orientation, a black picture holding the
 * expected drawable, and that the next activity starts exactly SPLASH_DURATION after start; it
 * then builds that activity. StubHost serves stubs/publicidad, and m_start_dual picks which screen
 * follows.
 */
package com.valmevex.weatherfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braretor.ralrarex.publicidad.sql.ActivitySql;
import library.ralrarex.classlibrary.Alternative;
import library.ralrarex.classlibrary.ClassSplash;
import library.ralrarex.classlibrary.LogicClassSecondActivity;
import library.ralrarex.classlibrary.R;
import library.ralrarex.share.constantes.Constantes;
import stubhost.StubHost;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubHost host;

    @Before
    public void setUp() throws Exception {
        host = StubHost.start(new File("stubs/publicidad"));
    }

    @After
    public void tearDown() {
        host.stop();
        // The flag is static, so it is reset for the next test.
        LogicClassSecondActivity.m_start_dual = false;
    }

    /** Fires the launcher intent and returns the splash, its picture and the screen that follows. */
    private Activity launch(String splashDrawable, Class<?> followUp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taken before the splash is built, so the timing below is measured from the same start.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();

        assertTrue(app instanceof MyApplication);
        assertTrue(splash instanceof ClassSplash);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        // The picture is the splash's root view inside the content frame.
        ImageView picture = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.BLACK, ((ColorDrawable) picture.getBackground()).getColor());
        assertEquals(app.getResources().getIdentifier(splashDrawable, "drawable", app.getPackageName()),
                shadowOf(picture.getDrawable()).getCreatedFromResId());

        // Seconds to milliseconds: a duration of 2.5 would give 2500.
        long duration = (long) (ClassSplash.SPLASH_DURATION * 1000);
        // Advances the main looper to one millisecond before the deadline, net of the time setup
        // already used; nothing may start yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + duration - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        // The last millisecond reaches the deadline, and the next screen must start now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(followUp.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it hands over.
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(followUp.asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void splashFetchesAdSettingsAndOpensTheMainScreen() throws Exception {
        Activity main = launch("splash", MainActivity.class);

        // The splash's fetch thread has stored the served codes.
        ActivitySql sql = new ActivitySql(main);
        // Polls up to 100 times at 50 ms, about 5 s, while the stored entry code is still 0.
        for (int i = 0; i < 100 && sql.SelectCodigoEntrada() == 0; i++) {
            Thread.sleep(50);
        }
        // The served settings give entry code 1, and with it the main page's first row holds an
        // AdView.
        assertEquals(1, sql.SelectCodigoEntrada());

        LinearLayout page = (LinearLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((ViewGroup) page.getChildAt(0)).getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnMoreApps).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btnBack).getVisibility());
    }

    @Test
    public void dualStartOnGooglePlayOpensTheAlternativeScreen() throws Exception {
        // Dual start with repository 1 shows the splash_google picture and then Alternative
        // instead of MainActivity.
        LogicClassSecondActivity.m_start_dual = true;
        Constantes.SHARE_REPOSITORY = 1;
        Activity alternative = launch("splash_google", Alternative.class);

        // Alternative hides the layout row and both buttons.
        assertEquals(View.GONE, alternative.findViewById(R.id.LinearLayout3).getVisibility());
        assertEquals(View.GONE, alternative.findViewById(R.id.btnMoreApps).getVisibility());
        assertEquals(View.GONE, alternative.findViewById(R.id.btnBack).getVisibility());
        // The text is shown with a line break after every period.
        assertEquals(alternative.getString(R.string.txt_alternative).replace(".", ".\n"),
                ((TextView) alternative.findViewById(R.id.txt_alternative)).getText().toString());
    }
}
