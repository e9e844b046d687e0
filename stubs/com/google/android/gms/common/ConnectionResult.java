/*
 * Stand-in for the Play services status codes (no Play services here).
 */
package com.google.android.gms.common;

public class ConnectionResult {

	public static final int SUCCESS = 0;
	public static final int SERVICE_MISSING = 1;
	public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
	public static final int SERVICE_DISABLED = 3;
	public static final int SIGN_IN_REQUIRED = 4;
	public static final int RESOLUTION_REQUIRED = 5;
	public static final int DATE_INVALID = 6;
}
