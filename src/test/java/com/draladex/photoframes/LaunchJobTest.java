/*
 * Checks the splash screen's first-run consent and its delayed hand-off to the home screen. It
 * also checks that leaving the splash during the wait cancels that hand-off, and that the home
 * screen clears SupportApplication's external-launch flag when it comes back. Consent is stored as
 * privacycheck in the nagole_preferences file. The second splash in the first test reads that
 * stored value, so that test relies on the preference set earlier in the same test.
 */
package com.draladex.photoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.trendx.garden.beautiful.gardenphotoframes.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    /** Idles the main looper until the splash starts the next screen (the delay is five real seconds). */
    private static Intent awaitNextScreen(SplashScreen splash) throws InterruptedException {
        // Up to 200 rounds of an idle plus a real 50 ms sleep (about ten seconds, enough for the
        // five-second delay); returns null if nothing starts, which the Back test relies on.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void consentOnFirstLaunchThenHomeScreenAndSkippedOnSecondLaunch() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // On first launch the consent layout shows and the progress layout is hidden.
        assertEquals(View.VISIBLE, splash.privacyLayout.getVisibility());
        assertEquals(View.GONE, splash.progressLayout.getVisibility());
        assertTrue(splash.privacyText.getText().toString().contains("Privacy Policy"));

        // Start hides consent, shows the progress layout and stores privacycheck as true before
        // the wait begins.
        splash.startButton.performClick();
        assertEquals(View.GONE, splash.privacyLayout.getVisibility());
        assertEquals(View.VISIBLE, splash.progressLayout.getVisibility());
        assertTrue(splash.getSharedPreferences("nagole_preferences", 0).getBoolean("privacycheck", false));
        Intent home = awaitNextScreen(splash);
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // After handing off, the splash finishes itself.
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Home's four tiles must all have click listeners once setup and an idle have run.
        for (int id : new int[]{R.id.layoutCamera, R.id.layoutGallery, R.id.layoutColl, R.id.layoutCollage}) {
            assertTrue(main.findViewById(id).hasOnClickListeners());
        }

        ActivityController<SplashScreen> second = Robolectric.buildActivity(SplashScreen.class).setup();
        // With privacycheck already stored, the second launch skips consent and goes straight to
        // the wait.
        assertEquals(View.GONE, second.get().privacyLayout.getVisibility());
        assertEquals(View.VISIBLE, second.get().progressLayout.getVisibility());
        Intent again = awaitNextScreen(second.get());
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertFalse(second.get().privacyLayout.isShown());
    }

    /** Consent given, the device turned during the wait, then Back: no home screen opens after it. */
    @Test
    public void splashLeftDuringTheWaitOpensNoHomeScreen() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().startButton.performClick();
        // recreate acts like a rotation, and the following destroy acts as Back; the recreated
        // instance must then start nothing within awaitNextScreen's ten seconds.
        splash.recreate();
        splash.pause().stop().destroy();
        assertNull(awaitNextScreen(splash.get()));
    }

    @Test
    public void returnFromTheAppsOwnCameraOrGalleryClearsTheFlag() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The flag is set by hand as if the app's own camera or gallery had opened; a stop and
        // restart must clear it and mark the app as in the foreground.
        SupportApplication.isExternalLaunch = true;
        home.pause().stop();
        home.start().resume();
        assertFalse(SupportApplication.isExternalLaunch);
        assertTrue(SupportApplication.isAppInForeground);
    }
}
