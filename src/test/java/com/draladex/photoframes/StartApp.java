/*
 * Boots the app in Robolectric as a home screen would and saves a PNG of the first screen it
 * draws. The promotion server on port 8765 starts before the activity is built. The finally block
 * stops the server even when launching or drawing fails, so the port is free for later tests.
 */
package com.draladex.photoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import promo.PromoServer;

/**
 * Starts the app as a launcher would: the promotion stand-in server, then the manifest's
 * MAIN/LAUNCHER activity, and writes a picture of its screen to target/screens/launch.png.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = PromoServer.start(8765);
        try {
            Context context = RuntimeEnvironment.getApplication();
            // getLaunchIntentForPackage resolves the manifest's launcher activity, so this follows
            // manifest changes; if none is declared it returns null and the next line throws
            // NullPointerException.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the main-looper work posted during setup, so the drawing below includes it.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a zero width or height would make
            // createBitmap throw IllegalArgumentException.
            Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(screen));
            File out = new File("target/screens/launch.png");
            // The mkdirs result is ignored; if the folder can't be made, FileOutputStream throws
            // FileNotFoundException.
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Started " + launcher.getName() + ", screen written to " + out.getAbsolutePath());
        } finally {
            server.stop(0);
        }
    }
}
