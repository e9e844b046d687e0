/*
 * Installs a custom title-bar layout on an activity. The window feature is requested before the
 * content is set, as Android requires.
 */
package com.valnozo;

import android.app.Activity;
import android.view.Window;

public class CustomTitle {

	public static void customTitleBar (Activity acitivity, int acitivityResId, int titleBarResId) {
		acitivity.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE); 
		acitivity.setContentView(acitivityResId);  
		acitivity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, titleBarResId);
	}
}
