/*
 * Builds an email send intent with a fixed recipient, subject and body, and opens a chooser so the
 * user can pick a mail app. A short toast is shown instead when no app can take the intent.
 */
package com.valnozo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class EMailUtility {

	private static final String TAG 			= "EMailUtility";
	private static final String TAGD 			= "EMailUtility == Debug ==";
	
	/**
	 * EXTRA_EMAIL needs a String array. The address contains no " ;", so the split returns a
	 * one-element array.
	 */
	private static final String[] mailTo="feedback@mail.example".split(" ;");
	private static final String emailSubject= "給App開發者的建議";
    private static final String emailText 	= "郵件內容";
    private static final String mailTitle 	= "寄送電子郵件...";
    
	public static void sendEmail (Activity activity) {  
	    Intent emailIntent = new Intent(Intent.ACTION_SEND);
	    emailIntent.setData(Uri.parse("mailto:"));
	    // setType clears the data set above, so apps are matched on the text/plain MIME type
	    // alone.
	    emailIntent.setType("text/plain");
	    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, mailTo);
	    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
	    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, emailText);

	    try {
	        activity.startActivity(Intent.createChooser(emailIntent, mailTitle));
	        // This line is reached once the chooser has launched, not after the user has sent
	        // anything.
	        MyLog.i(TAGD, "Finished sending email...");
	    } catch (ActivityNotFoundException ex) {
	        Toast.makeText(activity, 
	            "您尚未安裝收發電子信箱應用程式",
	            Toast.LENGTH_SHORT).show();
	    }
	}
}
