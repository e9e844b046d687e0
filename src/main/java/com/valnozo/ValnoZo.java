/*
 * Runs a single-screen exposure calculator: six spinners select positions in aperture, shutter,
 * ISO and EV-adjustment lists, and a text view shows the entry of the shutter list at an index
 * that evCal computes from those six positions, or a red message when that index falls outside the
 * list. The lists, default positions, upper shutter bound and the index calculation all come from
 * one ValnoZoUtility instance, configured by an increment index. The selected positions and the
 * increment index live in fields; they are saved to a private SharedPreferences file on pause and
 * read back on resume, after which every adapter is rebuilt and the saved positions are reapplied.
 * The activity also loads a banner ad, starts network and version checks, and offers an options
 * menu and a confirm-on-back dialog.
 */
package com.valnozo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;

public class ValnoZo extends Activity {
    private static final String TAG = "ValnoZo";
    /**
     * Log tag passed to every MyLog call in this class.
     */
    private static final String TAGD = "ValnoZo == Debug ==";

    // Menu
    protected static final int MENU_SETTINGS = Menu.FIRST;
    /**
     * Options menu item ids, consecutive from Menu.FIRST so each one is distinct;
     * onOptionsItemSelected switches on these values.
     */
    protected static final int MENU_ABOUT = Menu.FIRST + 1;
    protected static final int MENU_LIKE = Menu.FIRST + 2;
    protected static final int MENU_VERSION = Menu.FIRST + 3;
    protected static final int MENU_Quit = Menu.FIRST + 4;

    /**
     * The first three spinners choose the starting aperture, shutter and ISO; calAv and calIso
     * choose a second aperture and ISO, and adjEv an EV adjustment. The av and iso lists each back
     * two spinners.
     */
    private Spinner avSpinner, tvSpinner, isoSpinner, adjEvSpinner;
    private Spinner calAvSpinner, calIsoSpinner;
    private ArrayAdapter<String> avlistAdapter, tvlistAdapter, isolistAdapter, adjEvlistAdapter;
    private ArrayAdapter<String> calAvlistAdapter, calIsolistAdapter;

    /**
     * Private copies of evCal's lists for the current increment index; each adapter wraps one of
     * these arrays, so the arrays are replaced together with the adapters.
     */
    private String[] av, tv, iso, adjEV;
    /**
     * Positions into the lists above; every spinner listener updates its own field, equavilentTv
     * reads all six, and writeSettings persists them.
     */
    private int avIndex, tvIndex, isoIndex, adjEvIndex;
    private int calAvIndex, calIsoIndex;
    /**
     * Single source of the value lists, default positions, highest valid shutter index and the
     * equivalent-index calculation; its increment index must be set before lists are fetched.
     */
    private ValnoZoUtility evCal = new ValnoZoUtility();
    private TextView explosureValue;
    /**
     * Set to 1 by initIndex, then replaced on each resume by the stored value, which defaults to
     * the current one on first run.
     */
    private int evStopIncrementIndex;
    private ImageButton menuButton, likeButton;
    private Context mContext;

    private CheckLatestVersion checkVersion = new CheckLatestVersion();
    /**
     * Started in onCreate before the version check, because its connectivity result is passed to
     * that check and to the version dialog.
     */
    private CheckNetWorkStatus networkStatus = new CheckNetWorkStatus();

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getApplicationContext();

        // Applied before the layout is inflated and initial() runs, so that resources loaded while
        // building the views use the configured locale.
        localeSetting.localeConfig(getBaseContext());
        setContentView(R.layout.ev_calculator);

        // Must follow setContentView, since the AdView is found in the inflated layout.
        adViewConfig();

        // Builds the spinners and selects the default positions.
        initial();

        // Network status starts first so the version check receives a current connectivity value.
        networkStatus.start(mContext);
        checkVersion.start(mContext, networkStatus.isNetworkConnected());
    }

    /**
     * Binds the layout's AdView, attaches the listener, and requests an ad; the lifecycle methods
     * below pause, resume and destroy the same view.
     */
    private void adViewConfig() {
        adView = this.findViewById(R.id.adView);

        adView.setAdListener(new AdViewListener(this));

        // Start loading the ad in the background.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        localeSetting.localeConfig(getBaseContext());
        if (adView != null) {
            adView.resume();
        }
        GooglePlayService.checkStatus(getBaseContext());

        // Order matters: readSettings restores the increment index that changeAdapter needs, and
        // the selections are applied only after the new adapters are installed, because setting an
        // adapter moves a spinner back to its first item.
        readSettings();
        changeAdapter();
        jump2SpinnerDefaultItem();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        // Settings are written before super.onPause so the current positions are on disk before
        // the activity can be stopped.
        checkVersion.stop();
        writeSettings();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Creates the adapter and listener for each spinner. initIndex and updateSpinnerItems run
     * first so the list arrays exist and the positions are valid before any adapter is built.
     */
    private void initial() {
        explosureValue = findViewById(R.id.explosureValue);
        explosureValue.setSelected(true);

        initIndex();

        updateSpinnerItems(evStopIncrementIndex);

        avSpinner = findViewById(R.id.avSpinnner);
        avlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, av);
        avlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        avSpinner.setAdapter(avlistAdapter);
        avSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // Each listener follows the same pattern: store the new position in its
                        // field, then recompute the displayed result from all six positions.
                        avIndex = position;
                        EVCal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        tvSpinner = findViewById(R.id.tvSpinnner);
        tvlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, tv);
        tvlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        tvSpinner.setAdapter(tvlistAdapter);
        tvSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        tvIndex = position;
                        EVCal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        isoSpinner = findViewById(R.id.isoSpinnner);
        isolistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, iso);
        isolistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        isoSpinner.setAdapter(isolistAdapter);
        isoSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        isoIndex = position;
                        EVCal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        // The second aperture and ISO spinners get their own adapters over the same av and iso
        // arrays as the first pair.
        calAvSpinner = findViewById(R.id.calAvSpinnner);
        calAvlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, av);
        calAvlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        calAvSpinner.setAdapter(calAvlistAdapter);
        calAvSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calAvIndex = position;
                        EVCal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        calIsoSpinner = findViewById(R.id.calIsoSpinnner);
        calIsolistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, iso);
        calIsolistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        calIsoSpinner.setAdapter(calIsolistAdapter);
        calIsoSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        calIsoIndex = position;
                        EVCal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        adjEvSpinner = findViewById(R.id.adjustEVSpinnner);
        adjEvlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, adjEV);
        adjEvlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        adjEvSpinner.setAdapter(adjEvlistAdapter);
        adjEvSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        adjEvIndex = position;
                        EVCal();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        // Applies the defaults from initIndex; onResume later replaces them with any saved
        // positions.
        jump2SpinnerDefaultItem();
    }

    /**
     * Single entry point used by all six listeners to refresh the result.
     */
    private void EVCal() {
        equavilentTv();
    }

    /**
     * Re-fetches the lists for the restored increment index and installs a fresh adapter on every
     * spinner. New adapters are required because updateSpinnerItems replaces the arrays the old
     * ones wrapped.
     */
    private void changeAdapter() {
        updateSpinnerItems(evStopIncrementIndex);

        avlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, av);
        avlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        avSpinner.setAdapter(avlistAdapter);

        tvlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, tv);
        tvlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        tvSpinner.setAdapter(tvlistAdapter);

        isolistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, iso);
        isolistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        isoSpinner.setAdapter(isolistAdapter);

        calAvlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, av);
        calAvlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        calAvSpinner.setAdapter(calAvlistAdapter);

        calIsolistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, iso);
        calIsolistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        calIsoSpinner.setAdapter(calIsolistAdapter);

        adjEvlistAdapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, adjEV);
        adjEvlistAdapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        adjEvSpinner.setAdapter(adjEvlistAdapter);
    }

    /**
     * Sets increment index 1 on evCal first, then takes each default position from evCal; the
     * second aperture and ISO start at the same defaults as the first pair.
     */
    private void initIndex() {
        evStopIncrementIndex = 1;
        evCal.setEvStopIncrementIndex(evStopIncrementIndex);
        avIndex = evCal.originalAvIndex();
        tvIndex = evCal.originalTvIndex();
        isoIndex = evCal.originalIsoIndex();
        adjEvIndex = evCal.originalAdjEVIndex();
        calAvIndex = evCal.originalAvIndex();
        calIsoIndex = evCal.originalIsoIndex();
    }

    /**
     * Each missing key falls back to a default: the increment index to its current value, the
     * positions to evCal's defaults. The same file and keys are used by writeSettings.
     */
    private void readSettings() {
        SharedPreferences tempSettings = getSharedPreferences(
                "EVCalTempSettings", MODE_PRIVATE);
        evStopIncrementIndex = tempSettings.getInt(
                "KEY_EVSTOPINCRMENT_INDEX", evStopIncrementIndex);
        avIndex = tempSettings.getInt("KEY_AV_INDEX",
                evCal.originalAvIndex());
        tvIndex = tempSettings.getInt("KEY_TV_INDEX",
                evCal.originalTvIndex());
        isoIndex = tempSettings.getInt("KEY_ISO_INDEX",
                evCal.originalIsoIndex());
        adjEvIndex = tempSettings.getInt("KEY_ADJEV_INDEX",
                evCal.originalAdjEVIndex());
        calAvIndex = tempSettings.getInt("KEY_CALAV_INDEX",
                evCal.originalAvIndex());
        calIsoIndex = tempSettings.getInt("KEY_CALISO_INDEX",
                evCal.originalIsoIndex());

        MyLog.i(TAGD, "readSettings() evStop " + evStopIncrementIndex);
        MyLog.i(TAGD, "readSettings() av " + avIndex);
        MyLog.i(TAGD, "readSettings() tv " + tvIndex);
        MyLog.i(TAGD, "readSettings() iso " + isoIndex);
        MyLog.i(TAGD, "readSettings() adjEv " + adjEvIndex);
    }

    /**
     * Writes all six positions and the increment index through a single editor; commit writes
     * synchronously. The log lines read the stored values back.
     */
    private void writeSettings() {
        SharedPreferences settings = getSharedPreferences(
                "EVCalTempSettings", MODE_PRIVATE);

        settings.edit().clear();
        settings.edit().putInt("KEY_AV_INDEX", avIndex)
                .putInt("KEY_TV_INDEX", tvIndex)
                .putInt("KEY_ISO_INDEX", isoIndex)
                .putInt("KEY_EVSTOPINCRMENT_INDEX", evStopIncrementIndex)
                .putInt("KEY_ADJEV_INDEX", adjEvIndex)
                .putInt("KEY_CALAV_INDEX", calAvIndex)
                .putInt("KEY_CALISO_INDEX", calIsoIndex).commit();

        MyLog.d(TAGD, "settings had been saved!");
        MyLog.d(TAGD,
                "writeSettings() evStop "
                        + settings.getInt("KEY_EVSTOPINCRMENT_INDEX",
                        evStopIncrementIndex));
        MyLog.d(TAGD,
                "writeSettings() av "
                        + settings.getInt("KEY_AV_INDEX",
                        evCal.originalAvIndex()));
        MyLog.d(TAGD,
                "writeSettings() tv "
                        + settings.getInt("KEY_TV_INDEX",
                        evCal.originalTvIndex()));
        MyLog.d(TAGD,
                "writeSettings() iso "
                        + settings.getInt("KEY_ISO_INDEX",
                        evCal.originalIsoIndex()));

    }

    /**
     * Sets the increment index on evCal, then replaces all four arrays with clones of evCal's
     * lists, so later changes to these arrays do not reach evCal's own arrays.
     */
    private void updateSpinnerItems(int evStopIdx) {
        evCal.setEvStopIncrementIndex(evStopIdx);

        // The old arrays are blanked first, so any spinner still using an adapter over them must
        // receive a new adapter afterwards, as changeAdapter does.
        if (av != null) {
            Arrays.fill(av, null);
        }

        if (tv != null) {
            Arrays.fill(tv, null);
        }

        if (iso != null) {
            Arrays.fill(iso, null);
        }

        if (adjEV != null) {
            Arrays.fill(adjEV, null);
        }

        av = evCal.getAv().clone();
        tv = evCal.getTv().clone();
        iso = evCal.getIso().clone();
        adjEV = evCal.getAdjEV().clone();

        boolean testNull = (av == null) | (tv == null) | (iso == null)
                | (adjEV == null);

        if (testNull) {
            MyLog.e(TAGD, "spinner items is null");
        }

        MyLog.d(TAGD, "updateSpinnerItems OK!! evStopIdx is " + evStopIdx);
    }

    /**
     * Positions must be within the current lists; they come from initIndex, readSettings or the
     * listeners, all tied to the same increment index.
     */
    private void jump2SpinnerDefaultItem() {
        avSpinner.setSelection(avIndex, true);

        tvSpinner.setSelection(tvIndex, true);

        isoSpinner.setSelection(isoIndex, true);

        calAvSpinner.setSelection(calAvIndex, true);

        calIsoSpinner.setSelection(calIsoIndex, true);

        adjEvSpinner.setSelection(adjEvIndex, true);

        adjEvSpinner.setSelection(adjEvIndex, true);
    }

    /**
     * Asks evCal for a shutter index from the six positions and chooses among three outcomes.
     * Above getTvMaxIndex, for example 33 when the maximum is 30, it shows tvOutOfMinRange
     * followed by tv[30] in red. Below 0 it shows tvOutOfMaxRange followed by tv[0] in red.
     * Anything from 0 to the maximum shows tv at that index in cyan.
     */
    private void equavilentTv() {
        int tvIdxDiff = evCal.findEquavilentTvIdx(tvIndex, avIndex,
                calAvIndex, isoIndex, calIsoIndex, adjEvIndex);

        MyLog.d(TAGD, "tvIdxDiff is " + String.valueOf(tvIdxDiff));

        if (tvIdxDiff > evCal.getTvMaxIndex()) {

            explosureValue.setTextColor(getResources().getColor(R.color.red));

            String tvOutOfRange;

            // For the CHT locale the message and value are joined without the space that other
            // locales get.
            if (localeSetting.isCHT()) {
                tvOutOfRange = this.getResources().getString(
                        R.string.tvOutOfMinRange)
                        + String.valueOf(tv[evCal.getTvMaxIndex()]);
            } else {
                tvOutOfRange = this.getResources().getString(
                        R.string.tvOutOfMinRange)
                        + " "
                        + String.valueOf(tv[evCal.getTvMaxIndex()]);
            }

            explosureValue.setText(tvOutOfRange);
            MyLog.e(TAGD, "equavilentTvIdx > " + evCal.getTvMaxIndex() + " "
                    + tvOutOfRange);
        } else if (tvIdxDiff < 0) {
            explosureValue.setTextColor(getResources().getColor(R.color.red));

            String tvOutOfRange;

            if (localeSetting.isCHT()) {
                tvOutOfRange = this.getResources().getString(
                        R.string.tvOutOfMaxRange) + String.valueOf(tv[0]);
            } else {
                tvOutOfRange = this.getResources().getString(
                        R.string.tvOutOfMaxRange)
                        + " "
                        + String.valueOf(tv[0]);
            }

            explosureValue.setText(tvOutOfRange);
            MyLog.e(TAGD, "equavilentTvIdx < 0 " + tvOutOfRange);
        } else {
            explosureValue.setTextColor(getResources().getColor(R.color.cyan));
            MyLog.d(TAGD, String.valueOf(tv[tvIdxDiff]));
            explosureValue.setText(String.valueOf(tv[tvIdxDiff]));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The order arguments 0 to 4 fix the on-screen order; the ids are the constants the
        // selection handler checks.
        menu.add(0, MENU_SETTINGS, 0,
                getResources().getText(R.string.setting)).setIcon(
                R.drawable.settings);
        menu.add(0, MENU_ABOUT, 1,
                getResources().getText(R.string.about)).setIcon(
                R.drawable.about);
        menu.add(0, MENU_LIKE, 2,
                getResources().getText(R.string.givealike)).setIcon(
                R.drawable.like);
        menu.add(0, MENU_VERSION, 3,
                getResources().getText(R.string.version)).setIcon(
                R.drawable.ic_launcher);
        menu.add(0, MENU_Quit, 4,
                getResources().getText(R.string.quit)).setIcon(
                R.drawable.quit);
        return true;
    }

    /**
     * Unknown ids go to the superclass so its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true for the ids handled here, and is replaced only by the superclass result
        // for unknown ids.
        boolean result = true;
        switch (item.getItemId()) {
            case MENU_SETTINGS:
                Go2SettingPage();
                break;
            case MENU_ABOUT:
                DialogGenerator.aboutDialog(this);
                break;
            case MENU_VERSION:
                // The version dialog receives the connectivity value as it is at the moment of the
                // click.
                DialogGenerator.openVersionOptionsDialog(this, networkStatus.isNetworkConnected());
                break;
            case MENU_LIKE:
                ButtonClickListener.go2LikePage(this);
                break;
            case MENU_Quit:
                DialogGenerator.openFinishOptionsDialog(this);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the default back action does not run; any exit goes through the
        // finish dialog.
        DialogGenerator.openFinishOptionsDialog(this);
    }

    /**
     * Opens SettingPage with an explicit intent; leaving for it runs onPause, which saves the
     * positions, and returning runs onResume, which reloads the settings and rebuilds the lists.
     */
    private void Go2SettingPage() {
        Intent intent = new Intent();
        intent.setClass(this, SettingPage.class);
        startActivity(intent);
    }
}
