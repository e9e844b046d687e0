package com.valnozo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ButtonClickListener {

	/**
	 * Opens the app's like page in whatever app handles ACTION_VIEW for it, usually a browser.
	 */
	public static void go2LikePage(Activity activity) {
		// Throws ActivityNotFoundException if no installed app handles this URI, and nothing here
		// catches it.
		Uri uri = Uri.parse(activity.getResources().getString(R.string.urlFB));
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
