/*
 * Queries whether Google Play services is available for the given context and logs the result. The
 * status code becomes the name of its ConnectionResult constant, is appended to a fixed prefix,
 * and is written at error level through MyLog.
 */
package com.valnozo;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

public class GooglePlayService {
	
	public static void checkStatus(Context context){
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		String rtnStatus = "GooglePlayService Status is ";
		switch (status) {
		case ConnectionResult.SUCCESS:
			rtnStatus += "SUCCESS";
			break;
		case ConnectionResult.SERVICE_MISSING:
			rtnStatus += "SERVICE_MISSING";
			break;
		case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
			rtnStatus += "SERVICE_VERSION_UPDATE_REQUIRED";
			break;
		case ConnectionResult.SERVICE_DISABLED:
			rtnStatus += "SERVICE_DISABLED";
			break;
		case ConnectionResult.SIGN_IN_REQUIRED:
			rtnStatus += "SIGN_IN_REQUIRED";
			break;
		case ConnectionResult.RESOLUTION_REQUIRED:
			rtnStatus += "RESOLUTION_REQUIRED";
			break;
		case ConnectionResult.DATE_INVALID:
			rtnStatus += "DATE_INVALID";
			break;								
		default:
			// Codes that have no case here are logged as their plain number.
			rtnStatus += String.valueOf(status);
			break;						
		}
		MyLog.e("checkGooglePlayServiceLib", rtnStatus);
	}
}
