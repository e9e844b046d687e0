/*
 * Checks that localized strings follow the device locale through localeSetting. Only language zh
 * with country TW counts as Traditional Chinese. A zh-TW device gets Chinese result text, menu
 * titles, quit dialog and out-of-range message. A zh-CN device gets the English defaults.
 */
package com.valnozo;

import static com.valnozo.ValnoZoTest.launch;
import static com.valnozo.ValnoZoTest.menu;
import static com.valnozo.ValnoZoTest.pick;
import static com.valnozo.ValnoZoTest.result;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(AppRunner.class)
public class LanguageTest {

    @Test
    @Config(qualifiers = "zh-rTW")
    public void traditionalChineseDeviceShowsChinese() {
        ValnoZo activity = launch();
        assertEquals("1 秒", result(activity).getText().toString());
        assertEquals("關於", shadowOf(activity).getOptionsMenu()
                .findItem(ValnoZo.MENU_ABOUT).getTitle().toString());
        AlertDialog quit = menu(activity, ValnoZo.MENU_Quit);
        assertEquals("要離開程式嗎？", shadowOf(quit).getTitle().toString());
        assertEquals("是", quit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        quit.dismiss();

        // These are the same picks that drive the shutter past the fast end in ValnoZoTest, so
        // only the wording of the message differs here.
        pick(activity, R.id.tvSpinnner, 81);
        pick(activity, R.id.calIsoSpinnner, 30);
        assertEquals("超出範圍，快於1/8000 秒", result(activity).getText().toString());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void otherChineseDevicesShowEnglish() {
        ValnoZo activity = launch();
        assertEquals("1 Sec", result(activity).getText().toString());
        assertEquals("About", shadowOf(activity).getOptionsMenu()
                .findItem(ValnoZo.MENU_ABOUT).getTitle().toString());
    }
}
