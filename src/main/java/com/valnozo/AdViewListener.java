/*
 * Receives Google Mobile Ads lifecycle callbacks and writes each event to MyLog under the debug
 * tag. For a failed load, it first turns the numeric error code into a readable reason.
 */
package com.valnozo;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdViewListener extends AdListener {
	
	private static final boolean isToastEnable	= false;
	private static final String TAG 			= "AdListener";
	private static final String TAGD 			= "AdListener == Debug ==";
	
	private Context mContext;
	
	public AdViewListener (Context context) {
		mContext = context;
	}
	
    @Override
    public void onAdLoaded() {
    	MyLog.d(TAGD, "onAdLoaded()");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // An error code that matches no case leaves the reason empty, so the log reads
        // "onAdFailedToLoad()". ERROR_CODE_NO_FILL gives "onAdFailedToLoad(No fill)".
        String errorReason = "";
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }	
        MyLog.e(TAGD, String.format("onAdFailedToLoad(%s)", errorReason));
    }

    @Override
    public void onAdOpened() {
    	MyLog.d(TAGD, "onAdOpened()");
    }

    @Override
    public void onAdClosed() {
    	MyLog.d(TAGD, "onAdClosed()");
    }

    @Override
    public void onAdLeftApplication() {
    	MyLog.d(TAGD, "onAdLeftApplication()");
    }
}
