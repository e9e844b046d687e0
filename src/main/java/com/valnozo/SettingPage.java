package com.valnozo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Chooses the EV stop increment and the default metered aperture, shutter and ISO; Save writes
 * them to EVCalTempSettings under the keys that ValnoZo reads on resume.
 */
public class SettingPage extends Activity {

    private Spinner evStopSpinner, avSpinner, tvSpinner, isoSpinner;
    private ValnoZoUtility evCal = new ValnoZoUtility();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_page);
        localeSetting.localeConfig(getBaseContext());

        SharedPreferences settings = getSharedPreferences("EVCalTempSettings", MODE_PRIVATE);
        // The increment is read and clamped first because the tables below are built for it. An
        // out-of-range stored index goes back to the default: 5 gives 1.
        evCal.setEvStopIncrementIndex(evCal.evStopBoundaryOriginal(settings.getInt(
                "KEY_EVSTOPINCRMENT_INDEX", evCal.originalEVStopIndex())));

        evStopSpinner = findViewById(R.id.evStopIncrementSpinnner);
        avSpinner = findViewById(R.id.defaultavSpinnner);
        tvSpinner = findViewById(R.id.defaulttvSpinnner);
        isoSpinner = findViewById(R.id.defaultisoSpinnner);

        setItems(evStopSpinner, evCal.evStop, evCal.getEvStopIncrementIndex());
        // Stored indexes may belong to another increment's tables, so setTables clamps each one.
        setTables(settings.getInt("KEY_AV_INDEX", evCal.originalAvIndex()),
                settings.getInt("KEY_TV_INDEX", evCal.originalTvIndex()),
                settings.getInt("KEY_ISO_INDEX", evCal.originalIsoIndex()));

        evStopSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // The tables follow the increment; each selection is kept.
                        evCal.setEvStopIncrementIndex(position);
                        // The positions are read before setTables replaces the adapters. When the
                        // tables switch to full stops, aperture 12 stays 12 and shutter goes to
                        // 27.
                        setTables(avSpinner.getSelectedItemPosition(),
                                tvSpinner.getSelectedItemPosition(),
                                isoSpinner.getSelectedItemPosition());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }

                });

        findViewById(R.id.saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit() writes synchronously, so the values are stored before finish() lets
                // ValnoZo resume and read them.
                writeSettings();
                finish();
            }
        });
    }

    /**
     * Shows the aperture, shutter and ISO tables of the current increment, each selection clamped
     * to its table.
     */
    private void setTables(int avIndex, int tvIndex, int isoIndex) {
        // Each table is read after the increment is set, because getAv, getTv and getIso depend on
        // it.
        setItems(avSpinner, evCal.getAv(), evCal.avBoundary(avIndex));
        setItems(tvSpinner, evCal.getTv(), evCal.tvBoundary(tvIndex));
        setItems(isoSpinner, evCal.getIso(), evCal.isoBoundary(isoIndex));
    }

    private void setItems(Spinner spinner, String[] items, int position) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.normal_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.normal_spinner_dropdown_item);
        // setAdapter resets the selection, so setSelection must come after it.
        spinner.setAdapter(adapter);
        spinner.setSelection(position);
    }

    /**
     * The equivalent aperture and ISO start equal to the metered ones with no EV adjustment, as in
     * ValnoZo's initIndex(), so every stored index fits the tables of the saved increment.
     */
    private void writeSettings() {
        int avIndex = avSpinner.getSelectedItemPosition();
        int isoIndex = isoSpinner.getSelectedItemPosition();
        // The EV adjustment goes back to zero, which is index 16 in the full-stop table.
        getSharedPreferences("EVCalTempSettings", MODE_PRIVATE).edit()
                .putInt("KEY_EVSTOPINCRMENT_INDEX", evCal.getEvStopIncrementIndex())
                .putInt("KEY_AV_INDEX", avIndex)
                .putInt("KEY_TV_INDEX", tvSpinner.getSelectedItemPosition())
                .putInt("KEY_ISO_INDEX", isoIndex)
                .putInt("KEY_ADJEV_INDEX", evCal.originalAdjEVIndex())
                .putInt("KEY_CALAV_INDEX", avIndex)
                .putInt("KEY_CALISO_INDEX", isoIndex).commit();
    }
}
