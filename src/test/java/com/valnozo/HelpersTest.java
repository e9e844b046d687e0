/*
 * Robolectric tests for the app's helper classes: dialog builders, the custom title bar, the
 * network status check and the app information lookup. Dialog checks run on a launched ValnoZo and
 * borrow launch, click and idle from ValnoZoTest. Each helper opens a dialog, shown() fetches it,
 * a button is clicked, and the shadow activity reports the intent that the button started. The
 * network check sets connectivity state on the shadow service before each start() call, because
 * start() reads that state when called.
 */
package com.valnozo;

import static com.valnozo.ValnoZoTest.click;
import static com.valnozo.ValnoZoTest.idle;
import static com.valnozo.ValnoZoTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(AppRunner.class)
public class HelpersTest {

    /**
     * Idling first lets a dialog show that was posted to the main looper take place before the
     * latest dialog is read.
     */
    private static AlertDialog shown() {
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void dialogHelpersShowAndAct() {
        ValnoZo activity = launch();
        DialogGenerator.openAboutDialog(activity);
        // The About dialog's negative button opens a page, so the started intent's data string is
        // the page address.
        click(shown(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("http://photography.example/#!about/cicd",
                shadowOf(activity).getNextStartedActivity().getDataString());

        DialogGenerator.openDiscriptionDialog(activity, "Aperture");
        assertEquals("Aperture", shadowOf(shown()).getTitle().toString());

        DialogGenerator.openDiscriptionDialog1(activity, "Shutter");
        // The message view is looked up by the platform id because this helper's only checks are
        // the message text and its centring.
        TextView message = shown().findViewById(android.R.id.message);
        assertEquals("Hello world!", message.getText().toString());
        assertEquals(Gravity.CENTER, message.getGravity());

        DialogGenerator.openActionDialog(activity, "Wi-Fi", "Turn it on?", Settings.ACTION_WIFI_SETTINGS);
        // The positive button starts whatever settings action the caller passed in.
        click(shown(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        DialogGenerator.maketSearchAppDialog(activity);
        click(shown(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://search?q=pname:com.valnozo",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Nothing is asserted; the call only has to build and show its dialog without throwing.
        DialogGenerator.customDialog(activity);
    }

    /** A screen with a title bar of its own, on a theme with no action bar. */
    public static class TitledActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme has to be in place before super.onCreate builds the window that the title
            // bar is attached to.
            setTheme(android.R.style.Theme);
            super.onCreate(savedInstanceState);
            CustomTitle.customTitleBar(this, R.layout.setting_page, R.layout.normal_spinner_item);
        }
    }

    @Test
    public void customTitleBarSetsContentAndTitle() {
        Activity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        // The save button belongs to setting_page, so finding it proves that the first layout
        // argument became the content.
        assertNotNull(activity.findViewById(R.id.saveButton));
    }

    @Test
    public void networkStatusAndAppInformation() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only Wi-Fi is marked disconnected; the shadow's default active network stays a connected
        // mobile one.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false,
                NetworkInfo.State.DISCONNECTED));
        CheckNetWorkStatus status = new CheckNetWorkStatus();
        status.start(context);
        // Connected and mobile both hold through the default mobile network, while Wi-Fi reads the
        // disconnected state set above.
        assertTrue(status.isNetworkConnected());
        assertTrue(status.isMobile3GEnbale());
        assertFalse(status.isWifiEnbale());
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // no mobile radio
        // start() is called again because the status object keeps what it read last time and must
        // see the missing mobile radio.
        status.start(context);
        assertFalse(status.isMobile3GEnbale());

        // These values come from the manifest that the test build uses.
        assertEquals(1, AppInformation.getVersionCode(context));
        assertEquals("com.valnozo", AppInformation.getPackageName(context));
    }
}
