/*
 * Walks the app's screens in order. Each intent is built into an activity, the main looper is
 * idled, and the decor view is drawn to a file. Five seconds of looper time then pass before the
 * next started intent is taken. The loop ends when a screen starts nothing in that time.
 * Connectivity is set to connected Wi-Fi so network checks pass.
 */
package com.valmevex.weatherfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubhost.StubHost;

/**
 * Starts the app under Robolectric, its host here, as a user would: the stand-in ad and score host
 * of stubs/ comes up, the manifest's launcher intent is fired, the splash runs out into the next
 * screen, and each screen shown is written as a PNG under target/screens, whose paths are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "land")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubHost host = StubHost.start(new File("stubs/publicidad"));
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Runs work posted during setup before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + save(screen));
            // Five seconds of looper time let delayed starts, such as the splash timer, fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Null, when no screen was started, ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        host.stop();
    }

    private static String save(Activity screen) throws Exception {
        View view = screen.getWindow().getDecorView();
        // Bitmap size comes from the decor view's laid-out size; createBitmap rejects a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Named by the activity class, so a screen shown twice keeps only its last PNG.
        File file = new File("target/screens", screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
