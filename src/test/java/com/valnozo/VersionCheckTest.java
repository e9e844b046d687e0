/*
 * Tests the update check that the Version menu runs. The app reads a store listing page served
 * over HTTPS by StoreListingServer on the loopback address. checkAgainstStore starts that server
 * with a given version and launches the app. It waits for the check that launch starts, opens the
 * Version dialog, clicks its negative button and returns the dialog that follows. The server is
 * stopped in a finally block so the next test can bind port 443 again. A separate test removes the
 * active network, and another reads the listing page through HtmlParser directly.
 */
package com.valnozo;

import static com.valnozo.ValnoZoTest.click;
import static com.valnozo.ValnoZoTest.launch;
import static com.valnozo.ValnoZoTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import play.StoreListingServer;

/** The version check against the store listing stand-in, which the test JVM's settings point at. */
@RunWith(AppRunner.class)
public class VersionCheckTest {

    /** Launches the app while the store lists the version, waits for the start's check, then asks. */
    private static AlertDialog checkAgainstStore(String storeVersion) throws Exception {
        HttpsServer store = StoreListingServer.start(storeVersion);
        try {
            ValnoZo activity = launch();
            // A 30 second deadline turns a check that never finishes into a failure instead of a
            // hang.
            long end = System.currentTimeMillis() + 30000;
            // The launch-time check finishes on its own thread, so the test polls the log until
            // the line with its outcome appears.
            while (ShadowLog.getLogsForTag("CheckLatestVersion == Debug ==").stream()
                    .noneMatch(log -> log.msg.startsWith("checkUpdate() isThereTheLatestVersion"))) {
                assertTrue("version check did not finish", System.currentTimeMillis() < end);
                Thread.sleep(50);
            }
            // Idling delivers any result that the check posted back to the main thread before the
            // menu is used.
            ValnoZoTest.idle();
            AlertDialog version = menu(activity, ValnoZo.MENU_VERSION);
            assertEquals("Version  1.0.0", shadowOf(version).getTitle().toString());
            // The negative button asks for the check's outcome, which appears as a new dialog.
            click(version, DialogInterface.BUTTON_NEGATIVE);
            return ShadowAlertDialog.getLatestAlertDialog();
        } finally {
            // stop(0) closes the server without waiting, which frees port 443 for the next test.
            store.stop(0);
        }
    }

    @Test
    public void newerVersionInTheStoreOffersTheUpdate() throws Exception {
        AlertDialog update = checkAgainstStore("1.0.1");
        assertEquals("Update available", shadowOf(update).getTitle().toString());
        click(update, DialogInterface.BUTTON_POSITIVE);
        // The update intent is started from the application, not the activity, so the
        // application's shadow records it.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.valnozo", market.getDataString());
    }

    @Test
    public void sameVersionInTheStoreIsTheLatest() throws Exception {
        assertEquals("You have the latest version",
                shadowOf(checkAgainstStore("1.0.0")).getTitle().toString());
    }

    @Test
    public void withoutNetworkTheCheckSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app treats as having no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AlertDialog version = menu(launch(), ValnoZo.MENU_VERSION);
        click(version, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("No network connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void getHtmlByGetReadsThePage() throws Exception {
        HttpsServer store = StoreListingServer.start("2.3.4");
        try {
            // The request goes to the loopback server, whose page puts the version between spaces
            // inside the softwareVersion element.
            assertTrue(HtmlParser.getHtmlByGet(HtmlParser.GOOGLE_PLAY_URL_DOMAIN + "com.valnozo")
                    .contains("<div itemprop=\"softwareVersion\"> 2.3.4 </div>"));
        } finally {
            store.stop(0);
        }
    }
}
