/*
 * Stand-in for the Play services check. There are no Play services here, so every device reports
 * them missing.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {

	public static int isGooglePlayServicesAvailable(Context context) {
		// Always SERVICE_MISSING, unlike the library's check, which inspects the device.
		return ConnectionResult.SERVICE_MISSING;
	}
}
