/*
 * Robolectric tests of the main calculator screen, plus small static helpers that the other test
 * classes import. launch, pick, menu and click each idle the main looper after acting, so
 * listeners, posted dialogs and recalculations have run before a test reads the screen. Tests
 * trace worked stop arithmetic through the spinners: picked indices change the equivalent shutter
 * shown in explosureValue. Other tests cover persistence across restarts, the options-menu
 * dialogs, and SettingPage's switch between full-stop and third-stop tables.
 */
package com.valnozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class ValnoZoTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ValnoZo launch() {
        ValnoZo activity = Robolectric.buildActivity(ValnoZo.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Spinner delivers onItemSelected through the main looper, so the idle below is what runs the
     * recalculation.
     */
    static void pick(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    static int selected(Activity activity, int spinnerId) {
        return ((Spinner) activity.findViewById(spinnerId)).getSelectedItemPosition();
    }

    /** Picks the item from the options menu that the activity built. */
    static AlertDialog menu(Activity activity, int itemId) {
        // performIdentifierAction returns false when the menu has no item with this id, so the
        // assert catches an id missing from the menu.
        assertTrue(shadowOf(activity).getOptionsMenu().performIdentifierAction(itemId, 0));
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    static TextView result(Activity activity) {
        return activity.findViewById(R.id.explosureValue);
    }

    @Test
    public void calculatorShowsTheEquivalentShutter() {
        ValnoZo activity = launch();
        // starts at F/4.0, 1 Sec, ISO 100 on both sides, 1/3 stops, no adjustment
        assertEquals("1 Sec", result(activity).getText().toString());
        // Cyan marks a result that lies inside the shutter table.
        assertEquals(Color.CYAN, result(activity).getCurrentTextColor());

        // The metered aperture sits at index 12 in third stops, so 15 is three thirds, one stop,
        // less light, and 1 Sec doubles to 2 Sec.
        pick(activity, R.id.calAvSpinnner, 15); // F/5.6: one stop less light
        assertEquals("2 Sec", result(activity).getText().toString());
        // ISO 100 is index 3, so 6 is three thirds, one stop, more sensitivity, which halves 2 Sec
        // back to 1 Sec.
        pick(activity, R.id.calIsoSpinnner, 6); // ISO 200: one stop more
        assertEquals("1 Sec", result(activity).getText().toString());
        pick(activity, R.id.adjustEVSpinnner, 47); // +1/3
        // A third of a stop longer than 1 Sec is about 1.26 s, which is shown rounded as 1.3.
        assertEquals("1.3 Sec", result(activity).getText().toString());
    }

    @Test
    public void shutterPastEitherEndShowsTheEndInRed() {
        ValnoZo activity = launch();
        pick(activity, R.id.tvSpinnner, 81); // 1/8000
        // From ISO 100 at index 3, 30 is 27 thirds (nine stops) faster, which overshoots the
        // shortest shutter already selected.
        pick(activity, R.id.calIsoSpinnner, 30); // ISO 51200
        assertEquals("Out of range, faster than 1/8000 Sec", result(activity).getText().toString());
        assertEquals(Color.RED, result(activity).getCurrentTextColor());

        pick(activity, R.id.calIsoSpinnner, 3);
        pick(activity, R.id.tvSpinnner, 0); // 256 Min
        // The shutter already sits at the table's first, longest entry, so a third of a stop less
        // light needs a time the table does not hold.
        pick(activity, R.id.calAvSpinnner, 13); // one third of a stop less light
        assertEquals("Out of range, slower than 256 Min", result(activity).getText().toString());
        assertEquals(Color.RED, result(activity).getCurrentTextColor());

        pick(activity, R.id.calAvSpinnner, 12); // back at the metered aperture: the table's end
        assertEquals("256 Min", result(activity).getText().toString());
        assertEquals(Color.CYAN, result(activity).getCurrentTextColor());
    }

    @Test
    public void stopArithmeticFollowsEachTable() {
        ValnoZoUtility evCal = new ValnoZoUtility();
        evCal.setEvStopIncrementIndex(0);
        // full stops: F/4.0 -> F/8.0 is two stops less light, ISO 100 -> 400 two more, +1 adjusts
        assertEquals(14 - 1, evCal.findEquavilentTvIdx(14, 4, 6, 1, 3, 15));
        assertEquals("0", evCal.getAdjEV()[evCal.originalAdjEVIndex()]);
        // One index picks from either label table, so both tables must keep the same length.
        assertEquals(evCal.tv.length, evCal.tvEN.length);
        // defaults and resets land in the middle of the full-stop tables
        assertEquals(13, evCal.tvBoundaryOriginal(200));
        assertEquals("F/8.0", evCal.getAv()[evCal.originalAvIndex()]);
        assertEquals("ISO 1600", evCal.getIso()[evCal.originalIsoIndex()]);
        // A negative index clamps to the first entry.
        assertEquals(0, evCal.tvBoundary(-3));

        evCal.setEvStopIncrementIndex(1);
        assertEquals("0", evCal.getAdjEV()[evCal.originalAdjEVIndex()]);
        assertEquals(evCal.tv1Third.length, evCal.tvEN1Third.length);
        assertEquals("1 Sec", evCal.getTv()[evCal.tvBoundaryOriginal(200)]);
        assertEquals("F/4.0", evCal.getAv()[evCal.originalAvIndex()]);
        assertEquals("ISO 100", evCal.getIso()[evCal.originalIsoIndex()]);
        // An increment index beyond the two tables resets to 1, the third-stop default.
        assertEquals(1, evCal.evStopBoundaryOriginal(5));
    }

    @Test
    public void selectionsAreKeptAcrossPauseAndResume() {
        ActivityController<ValnoZo> controller = Robolectric.buildActivity(ValnoZo.class).setup();
        idle();
        ValnoZo activity = controller.get();
        pick(activity, R.id.avSpinnner, 9);
        pick(activity, R.id.tvSpinnner, 30);
        pick(activity, R.id.isoSpinnner, 12);
        pick(activity, R.id.calAvSpinnner, 6);
        pick(activity, R.id.calIsoSpinnner, 15);
        pick(activity, R.id.adjustEVSpinnner, 50);
        String shown = result(activity).getText().toString();
        // The activity is destroyed, so the new launch can get its selections only from what pause
        // stored in preferences.
        controller.pause().stop().destroy();

        ValnoZo again = launch();
        assertEquals(9, selected(again, R.id.avSpinnner));
        assertEquals(30, selected(again, R.id.tvSpinnner));
        assertEquals(12, selected(again, R.id.isoSpinnner));
        assertEquals(6, selected(again, R.id.calAvSpinnner));
        assertEquals(15, selected(again, R.id.calIsoSpinnner));
        assertEquals(50, selected(again, R.id.adjustEVSpinnner));
        // All six stored indices are restored, so the recalculated shutter matches the one shown
        // before.
        assertEquals(shown, result(again).getText().toString());
    }

    @Test
    public void aboutShowsTheGuideAndMailsTheAuthor() {
        ValnoZo activity = launch();
        AlertDialog about = menu(activity, ValnoZo.MENU_ABOUT);
        assertEquals("About", shadowOf(about).getTitle().toString());
        assertEquals(activity.getString(R.string.guide), shadowOf(about).getMessage().toString());
        assertEquals(activity.getString(R.string.guidance),
                ((TextView) shadowOf(about).getView()).getText().toString());
        // The positive button only dismisses the dialog.
        click(about, DialogInterface.BUTTON_POSITIVE);
        assertFalse(about.isShowing());

        click(menu(activity, ValnoZo.MENU_ABOUT), DialogInterface.BUTTON_NEGATIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent as its extra, which holds the recipient array and
        // subject.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("給App開發者的建議", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // with no app to take the mail, a toast says so
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, starting an intent that no activity resolves throws, and the
        // app answers with the toast checked below.
        click(menu(activity, ValnoZo.MENU_ABOUT), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("您尚未安裝收發電子信箱應用程式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeOpensTheLikePage() {
        ValnoZo activity = launch();
        menu(activity, ValnoZo.MENU_LIKE);
        Intent like = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals(activity.getString(R.string.urlFB), like.getDataString());
    }

    @Test
    public void quitAsksFirst() {
        ValnoZo activity = launch();
        AlertDialog quit = menu(activity, ValnoZo.MENU_Quit);
        assertEquals("Quit the app?", shadowOf(quit).getTitle().toString());
        // The negative button leaves the activity running.
        click(quit, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        // Back shows the same quit dialog, and its positive button finishes the activity.
        activity.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsChangeTheIncrementAndDefaults() {
        ActivityController<ValnoZo> main = Robolectric.buildActivity(ValnoZo.class).setup();
        idle();
        menu(main.get(), ValnoZo.MENU_SETTINGS);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SettingPage.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping the main screen lets the later restart run its resume path, which
        // reads the saved settings again.
        main.pause().stop();

        SettingPage settings = Robolectric.buildActivity(SettingPage.class, intent).setup().get();
        idle();
        // Index 1, third stops, is the default increment.
        assertEquals(1, selected(settings, R.id.evStopIncrementSpinnner));
        pick(settings, R.id.evStopIncrementSpinnner, 0); // full stops
        Spinner av = settings.findViewById(R.id.defaultavSpinnner);
        // The full-stop aperture table has 13 entries, so the stored third-stop index for F/4.0
        // clamps to the last one, 12.
        assertEquals(13, av.getCount());
        assertEquals(12, selected(settings, R.id.defaultavSpinnner)); // F/4.0's index, clamped
        // The 1 Sec index clamps the same way to 27, the full-stop shutter table's last entry.
        assertEquals(27, selected(settings, R.id.defaulttvSpinnner)); // 1 Sec's index, clamped
        pick(settings, R.id.defaultavSpinnner, 3); // F/2.8
        pick(settings, R.id.defaulttvSpinnner, 20); // 1/60
        pick(settings, R.id.defaultisoSpinnner, 2); // ISO 200
        settings.findViewById(R.id.saveButton).performClick();
        assertTrue(settings.isFinishing());

        // Resuming reads the increment and defaults that the save button wrote.
        main.restart().start().resume();
        idle();
        ValnoZo activity = main.get();
        assertEquals(13, ((Spinner) activity.findViewById(R.id.calAvSpinnner)).getCount());
        assertEquals(3, selected(activity, R.id.avSpinnner));
        // writeSettings copies the metered aperture and ISO into the equivalent ones, so both
        // sides start equal.
        assertEquals(3, selected(activity, R.id.calAvSpinnner));
        assertEquals(2, selected(activity, R.id.calIsoSpinnner));
        // 16 is the zero adjustment in the full-stop table.
        assertEquals(16, selected(activity, R.id.adjustEVSpinnner));
        // With equal sides and no adjustment, the equivalent shutter equals the metered 1/60.
        assertEquals("1/60 Sec", result(activity).getText().toString());
        pick(activity, R.id.calAvSpinnner, 4); // F/4.0: one full stop less light
        // Index 4 is one full stop less light than F/2.8 at 3, so 1/60 doubles to 1/30.
        assertEquals("1/30 Sec", result(activity).getText().toString());
    }

    @Test
    public void adAndPlayServicesReportThroughTheStandIns() {
        launch();
        // The AdView here reports no fill to its listener on every load, and the Play services
        // check always returns SERVICE_MISSING.
        assertEquals("onAdFailedToLoad(No fill)",
                ShadowLog.getLogsForTag("AdListener == Debug ==").get(0).msg);
        assertEquals("GooglePlayService Status is SERVICE_MISSING",
                ShadowLog.getLogsForTag("checkGooglePlayServiceLib").get(0).msg);
    }
}
