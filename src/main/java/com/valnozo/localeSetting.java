package com.valnozo;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the device locale to the app's resources and remembers whether it is Traditional
 * Chinese (zh-TW), which picks the Chinese shutter labels and the out-of-range text layout.
 */
public class localeSetting {

	/**
	 * This is false until localeConfig runs and is set only there.
	 */
	private static boolean isCHT = false;

	public static void localeConfig(Context context) {
		Locale locale = Locale.getDefault();
		// Only language zh with country TW counts, so zh-CN and zh-HK give false.
		isCHT = "zh".equals(locale.getLanguage()) && "TW".equals(locale.getCountry());

		Resources resources = context.getResources();
		Configuration config = resources.getConfiguration();
		config.locale = locale;
		resources.updateConfiguration(config, resources.getDisplayMetrics());
	}

	public static boolean isCHT() {
		return isCHT;
	}
}
