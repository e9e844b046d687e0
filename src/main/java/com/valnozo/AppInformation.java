/*
 * Reads this app's own PackageInfo from the package manager and returns its version name, version
 * code or package name. When the lookup fails, each getter falls back to null, or 0 for the code.
 */
package com.valnozo;

import android.content.Context;
import android.content.pm.PackageInfo;

public class AppInformation {
	
	private static PackageInfo appInfo(Context context) {
		PackageInfo pInfo = null;
		// Any exception is printed and swallowed, and null is returned so that callers can test
		// for failure.
		try {
			String packageName = context.getPackageName();
			pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pInfo;
	}
	
	public static String getVersionName(Context context) {
		// appInfo is called twice here, so each getter makes two package-manager lookups.
		return (appInfo(context) != null ? appInfo(context).versionName.toString() : null);
	}
	
	public static int getVersionCode(Context context) {
		return (appInfo(context) != null ? appInfo(context).versionCode : 0 );
	}
	
	public static String getPackageName(Context context) {
		return (appInfo(context) != null ? appInfo(context).packageName : null);
	}

}
