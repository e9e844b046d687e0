/*
 * Checks on a background thread whether a version newer than the installed one exists, and records
 * the answer in a static flag that DialogGenerator reads later. The thread compares the installed
 * version name with the one from HtmlParser. When the fetched one is higher, it posts to a Handler
 * to set the flag on the thread that built this object. A Java Thread can be started only once, so
 * each instance supports one start().
 */
package com.valnozo;

import android.content.Context;
import android.os.Handler;

public class CheckLatestVersion {
	
	private static final String TAG 			= "CheckLatestVersion";
	private static final String TAGD 			= "CheckLatestVersion == Debug ==";
	
	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so this object must
	 * be created on a thread that has one, such as the main thread.
	 */
	private Handler mHandler = new Handler();
	private Context mContext;
	/**
	 * Static, so it is shared by all instances. It means that a newer version was found, and it
	 * stays false until a check finds one.
	 */
	private static boolean isThereTheLatestVersion = false;
	
	private final Thread checkUpdate = new Thread() {  
		public void run() {  
 			try {  
				// A null or unparsable version name throws inside isTheLatestVersion. It is caught
				// below, and the flag keeps its previous value.
				if (!isTheLatestVersion (mContext)) {
					mHandler.post(showUpdate);
				}else{
					isThereTheLatestVersion = false;
				}
				
				MyLog.d(TAGD, "checkUpdate() isThereTheLatestVersion = " + String.valueOf(isThereTheLatestVersion));
 			} catch (Exception e) {  
 				MyLog.e(TAGD, "checkUpdate() exception!!");
 				e.printStackTrace();  
 			}  
 		}  
	};  
	
	private Runnable showUpdate = new Runnable(){  
		public void run(){
			isThereTheLatestVersion = true;
			MyLog.d(TAGD, "showUpdate() isThereTheLatestVersion = " + String.valueOf(isThereTheLatestVersion));
		}  
	};  
	
	public void start (Context context, boolean isNetWorkEnable) {		
		mContext = context; 
		if (isNetWorkEnable) {
				checkUpdate.start();
				MyLog.d(TAGD, "checkUpdate.start()");
		}
	}

	public void stop () {		
		if( checkUpdate.isAlive() ){
			checkUpdate.interrupt();
			MyLog.d(TAGD, "checkUpdate.interrupt()");
		}
	}
	
	public static boolean isThereTheLatestVersionName () {
		
		MyLog.d(TAGD, "isThereTheLatestVersion = " + String.valueOf(isThereTheLatestVersion));
		return isThereTheLatestVersion;
		
	}
	
	 /**
	  * Reads only the characters at even indices and weights them 100, 10, then 1 each. For
	  * example, "1.2.3" gives 100+20+3=123. Only single-digit segments parse as intended: in
	  * "1.10.0", index 4 is '.', and Integer.valueOf throws NumberFormatException.
	  */
	 private static int findVersionNameValue (String versionName) {
		 	int value = 0;
			String unit = "";
			
			for (int i=0; i < versionName.length(); i = i+2) {
				unit = String.valueOf(versionName.charAt(i));
				if (i == 0) {
					value += Integer.valueOf(unit) *100;
				}else if (i == 2) {
					value += Integer.valueOf(unit) *10;
				}else {
					value += Integer.valueOf(unit) *1;					
				}
			}
			
		 	return value; 
	 }
	 	 
	 private static boolean isTheLatestVersion (Context context) {
		 boolean isTheLatestVersion = false;
	 
		 /* Valid number range : 0.0.0 - 9.9.9*/ 
			String curVersionName = AppInformation.getVersionName(context);
			int curVersion = findVersionNameValue (curVersionName);
					
			String newVersionName = HtmlParser.getVersionName(context);
			int newVersion = findVersionNameValue (newVersionName);
			
			String verFormat = "curVersion is %d, newVersion is %d";
			MyLog.d(TAGD, String.format(verFormat, curVersion, newVersion));
			// The comparison is strict, so an equal version counts as up to date and leaves the
			// flag unset.
			if (newVersion > curVersion) {
				MyLog.d(TAGD, "You have the latest version, will you want to upgrate?");
			}else {
				MyLog.d(TAGD, "Your version is the latest");
				isTheLatestVersion = true;
			}
		return isTheLatestVersion;
			 
	 }

}
