/*
 * Takes a one-time snapshot of connectivity state in start(), and the getters answer from that
 * snapshot. A later network change is not seen until start() runs again. Before start(), every
 * field is null, so all getters return false.
 */
package com.valnozo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetWorkStatus {

	private Context mContext;
	
	private ConnectivityManager connectivityManager;  
	private NetworkInfo activeNetworkInfo;  
	private NetworkInfo wifi;  
	private NetworkInfo mobile3G;
	
	public void start (Context context) {		
		mContext = context;
        connectivityManager = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);  
        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  
        mobile3G = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
	}

	public boolean isWifiEnbale () {
		return 	wifi != null && wifi.isAvailable();
	}
	
	public boolean isMobile3GEnbale () {
		return 	mobile3G != null && mobile3G.isAvailable();
	}
	
	public boolean isNetworkConnected () {
		return 	(activeNetworkInfo != null && activeNetworkInfo.isConnected());  
	}

}
