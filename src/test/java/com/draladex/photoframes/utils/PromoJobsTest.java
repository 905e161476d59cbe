/*
 * Tests the cross-promotion flow: MainActivity syncing a promoted-apps JSON list into the
 * "nagole_preferences" file, the back-press dialog built from the stored list, and the accept and
 * reject rules of ResponseParser. AppsRetriever.syncThread is static and so outlives a test, which
 * is why setUp clears it. home() joins the sync thread and then drains the looper, so stored
 * values and posted UI work are in place before the assertions. Tests that start the server bind
 * port 8765, and tearDown frees it.
 */
package com.draladex.photoframes.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draladex.photoframes.MainActivity;
import com.draladex.photoframes.custom.ResponseModel;
import com.sun.net.httpserver.HttpServer;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import parsing.ResponseParser;
import promo.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class PromoJobsTest {
    /**
     * Stays null in tests that run with the server down; tearDown checks for that.
     */
    HttpServer server;
    SharedPreferences prefs;

    @Before public void setUp() {
        AppsRetriever.syncThread = null; // statics outlive a test
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("nagole_preferences", Context.MODE_PRIVATE);
    }

    @After public void tearDown() {
        if (server != null) server.stop(0);
    }

    static String list() throws Exception {
        // The path is relative to the working directory, which must be the project root; the sync
        // test expects the stored list to equal this text exactly.
        return new String(Files.readAllBytes(Paths.get("stubs/promo/crosspromo.json")), "UTF-8");
    }

    MainActivity home() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits at most 10 s; a null thread means no sync was started, so nothing is awaited.
        if (AppsRetriever.syncThread != null) AppsRetriever.syncThread.join(10000);
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test public void syncStoresTheServersList() throws Exception {
        server = PromoServer.start(8765);
        home();
        assertEquals(list(), prefs.getString("promo_apps", null));
        // A sync time within the last minute proves this sync wrote it.
        assertTrue(prefs.getLong("prev_sync_time", 0) > System.currentTimeMillis() - 60000);
    }

    @Test public void syncWithServerDownChangesNothing() throws Exception {
        // An old list and a sync time of 5 ms past the epoch; a sync is expected to be tried, yet
        // with no server both values must stay as seeded and the activity must not finish.
        prefs.edit().putString("promo_apps", "old").putLong("prev_sync_time", 5).commit();
        MainActivity a = home();
        assertNotNull("a sync was tried", AppsRetriever.syncThread);
        assertEquals("old", prefs.getString("promo_apps", null));
        assertEquals(5, prefs.getLong("prev_sync_time", 0));
        assertFalse(a.isFinishing());
    }

    @Test public void backShowsThePromotedAppsAndItsButtonsWork() throws Exception {
        server = PromoServer.start(8765);
        // The list is stored and marked as just synced; the server runs so the promo images can
        // load from it.
        prefs.edit().putString("promo_apps", list()).putLong("prev_sync_time", System.currentTimeMillis()).commit();
        MainActivity a = home();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        RecyclerView grid = d.findViewById(R.id.crossRecycler);
        // crosspromo.json is expected to yield three apps: child 1 labelled Photo Recovery, and
        // child 2 opening the market page checked below.
        assertEquals(3, grid.getChildCount());
        assertEquals("Photo Recovery", ((TextView) grid.getChildAt(1).findViewById(R.id.promo_label)).getText().toString());
        ImageView logo = grid.getChildAt(0).findViewById(R.id.promo_logo);
        // Polls up to 50 times at 100 ms, about 5 s, for the logo image to load.
        for (int i = 0; i < 50 && logo.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("image loaded from the server", logo.getDrawable());

        grid.getChildAt(2).performClick();
        assertEquals("market://details?id=com.village.new.rural.villagephotoframes",
                shadowOf(a).getNextStartedActivity().getDataString());
        // Rate must open this app's own market page and close the dialog.
        d.findViewById(R.id.rateBtn).performClick();
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        assertFalse(d.isShowing());

        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps the task in front; Exit below closes it and moves the
        // task to the back.
        d.findViewById(R.id.cancelBtn).performClick();
        assertFalse(d.isShowing());
        assertFalse(shadowOf(a).isTaskMovedToBack());

        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.exitBtn).performClick();
        assertFalse(d.isShowing());
        assertTrue(shadowOf(a).isTaskMovedToBack());
    }

    @Test public void backWithoutAUsableListMovesTheTaskBack() throws Exception {
        // Two unusable stores: null, which putString treats as removing the key, and non-JSON
        // text. In both cases back must move the task back with no dialog.
        for (String stored : new String[]{null, "<html>"}) {
            prefs.edit().putString("promo_apps", stored).putLong("prev_sync_time", System.currentTimeMillis()).commit();
            MainActivity a = home();
            a.onBackPressed();
            assertTrue(shadowOf(a).isTaskMovedToBack());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test public void parserRules() {
        ResponseParser p = new ResponseParser();
        assertNull(p.parse(null));
        assertNull(p.parse(" "));
        // Each input must throw some RuntimeException; fail throws an AssertionError, which the
        // catch doesn't take, so an input that gets through is reported by name.
        for (String bad : new String[]{"<html>", "[1]", "{}", "null", "{\"crossPromotion\": 3}"}) {
            try {
                p.parse(bad);
                fail(bad);
            } catch (RuntimeException expected) {
            }
        }
        // Keys mix cases (crosslabel and crosspackage in lowercase, crossImage in camel case), and
        // the getters must map each one.
        ResponseModel m = p.parse("{\"crossPromotion\":{\"crossApps\":[{\"crosslabel\":\"L\",\"crosspackage\":\"p.q\",\"crossImage\":\"http://x/i.png\"}]}}");
        assertEquals("p.q", m.getCrossPromotion().getCrossApps().get(0).getCrossPackage());
        assertEquals("http://x/i.png", m.getCrossPromotion().getCrossApps().get(0).getCrossImage());
    }
}
