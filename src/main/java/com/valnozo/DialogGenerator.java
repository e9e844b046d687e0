/*
 * Builds and immediately shows AlertDialogs for the app's about text, descriptions,
 * confirm-and-launch actions, quitting and version updates. The version dialog reads the static
 * flag set by CheckLatestVersion, so that check must have finished first for a correct answer. The
 * update dialog opens the store app and falls back to the web store page.
 */
package com.valnozo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.TextView;

public class DialogGenerator {
//Generate dialog
	
	//about dialog
	public static void aboutDialog (final Activity activity) {
        AlertDialog.Builder helpDlgBuilder = new AlertDialog.Builder(activity);
        helpDlgBuilder.setIcon(R.drawable.ic_launcher);
        helpDlgBuilder.setTitle(R.string.about);
        helpDlgBuilder.setMessage(R.string.guide);
          
        // The TextView is shown as a custom view below the builder's message, so the dialog
        // carries both the guide and the guidance strings.
        TextView textView = new TextView(activity);
        textView.setTextSize(14);
        textView.setText(R.string.guidance);
        textView.setSingleLine(false);
        textView.setVerticalScrollBarEnabled(true);
        helpDlgBuilder.setView(textView);
        
        helpDlgBuilder.setPositiveButton(R.string.okLabel, new DialogInterface.OnClickListener() {
         public void onClick(DialogInterface dialog, int whichButton) {
          dialog.cancel();
         }
        });
        helpDlgBuilder.setNegativeButton(R.string.mailToAuthor, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	// The second button opens an email chooser through EMailUtility instead of closing
            	// the dialog.
            	EMailUtility.sendEmail(activity);
           }
          });
        
        helpDlgBuilder.show();

	}
	
	//about dialog
	public static void openAboutDialog (final Activity activity) {
		AlertDialog.Builder dialog = new AlertDialog.Builder (activity);
        dialog.setIcon(R.drawable.ic_launcher);
        dialog.setTitle(R.string.about);
        // This message is an inline literal, not a string resource, so it does not change with the
        // device locale.
        dialog.setMessage("功能:\n\n\n\n  選擇目前相機的光圈大小/快門速度/ISO值與期望等效後的光圈大小/ISO值，即可計算出等效的曝光時間");
        dialog.setPositiveButton(R.string.okLabel, new DialogInterface.OnClickListener()
        {
         public void onClick(DialogInterface dialog, int whichButton)
         {
          dialog.cancel();
         }
        });
        dialog.setNegativeButton(R.string.urlLabel, new DialogInterface.OnClickListener()
        {
         public void onClick(DialogInterface dialog, int whichButton)
         {
        	 Uri uri = Uri.parse("http://photography.example/#!about/cicd");
        	 Intent it	= new Intent(Intent.ACTION_VIEW, uri);
        	 activity.startActivity(it);
        
         }
        });
        dialog.show();
        
	}
	
	//Description dialog
	public static void openDiscriptionDialog(Activity activity, String title) {
        // The dialog has only a title and an OK button. A null listener lets the button simply
        // dismiss the dialog.
        new AlertDialog.Builder(activity)
        .setIcon(R.drawable.ic_launcher)
        .setTitle(title)
        .setPositiveButton(R.string.okLabel, null)
        .show();
	}
	
	//Description dialog1 
    public static void openDiscriptionDialog1(Activity activity, String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        TextView tvCustomTitle = new TextView(activity);
        tvCustomTitle.setText(title);
        // setHeight takes pixels, so the title's height is 60 px at any screen density.
        tvCustomTitle.setHeight(60);
        tvCustomTitle.setGravity(Gravity.CENTER);
        tvCustomTitle.setTextSize(28);
        alertDialog.setCustomTitle(tvCustomTitle);
        alertDialog.setMessage(R.string.hello_world);
        alertDialog.setPositiveButton("OK", null);
        AlertDialog dialog = alertDialog.show();

        // The message view exists only after show() has created the dialog's views, so this lookup
        // must come after show().
        TextView messageView = dialog.findViewById(android.R.id.message);
        messageView.setGravity(Gravity.CENTER);
    }
    
	//Action dialog
    public static void openActionDialog(final Activity activity, String title, String message, final String action) {
	    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
	    dialog.setTitle(title);
	    dialog.setMessage(message);
	    dialog.setIcon(android.R.drawable.ic_dialog_alert);
	    dialog.setPositiveButton(R.string.yesLabel, new DialogInterface.OnClickListener()
	    {
	     public void onClick(DialogInterface dialog, int whichButton)
	     {
	    	 // action is used as an intent action string, and the activity that handles it is
	    	 // launched.
	    	 activity.startActivity(new Intent(action));
	     }
	    });
	    dialog.setNegativeButton(R.string.noLabel, new DialogInterface.OnClickListener()
	    {
	     // No only dismisses the dialog.
	     public void onClick(DialogInterface dialog, int whichButton)
	     {
	     }
	    });
        dialog.show();
	}
    
    public static void openFinishOptionsDialog(final Activity activity) {
        AlertDialog.Builder finishOptiondlg = new AlertDialog.Builder(activity);
        finishOptiondlg.setTitle(R.string.quitApp);
        finishOptiondlg.setIcon(android.R.drawable.ic_dialog_alert);
        finishOptiondlg.setPositiveButton(R.string.yesLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	// finish() ends only this activity, not any other activity on the back stack.
            	activity.finish();       	
            }
        });
        finishOptiondlg.setNegativeButton(R.string.noLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        finishOptiondlg.show();  	
    }
    
    public static void maketSearchAppDialog (final Context context) {
        new AlertDialog.Builder(context)
            .setTitle("Update Available")
            .setMessage("An update for " + context.getString(R.string.app_name) + " is available!\n\nOpen Android Market and see the details?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:" + AppInformation.getPackageName(context)));
                    context.startActivity(intent);
                }
            })
            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            })
            .show();
    }
    
    
    /**
     * isNetWorkEnable is captured when the dialog is built and is not checked again when the
     * button is clicked.
     */
    public static void openVersionOptionsDialog(final Context context, final boolean isNetWorkEnable) {
        new AlertDialog.Builder(context)
            .setIcon(R.drawable.ic_launcher)
            .setTitle(context.getResources().getString(R.string.version) + "  " + AppInformation.getVersionName(context))
            .setPositiveButton(R.string.okLabel, null)
            .setNegativeButton(R.string.checkTheLatestVersion, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) { 
                    if (isNetWorkEnable) {
						    // The flag is false when the app is up to date, and also when the
						    // check has not finished or threw an exception. In every such case the
						    // "latest version" dialog is shown.
						    if (CheckLatestVersion.isThereTheLatestVersionName()) {
						    	updateVersionOptionsDialog (context);
						    }else {
					    		new AlertDialog.Builder(context)
					    		.setIcon(R.drawable.ic_launcher)
					    		.setTitle(R.string.hasTheLastestVersion)
					    		.setPositiveButton(R.string.okLabel, null)
					    		.show();	    			
					    	}
						}else {
				    		new AlertDialog.Builder(context)
				    		.setIcon(R.drawable.ic_launcher)
				    		.setTitle(R.string.networkError)
				    		.setPositiveButton(R.string.okLabel, null)
				    		.show();
				    }
                }
            })
            .show();
        
    } 
    
    public static void updateVersionOptionsDialog(final Context context) {
        new AlertDialog.Builder(context)
            .setIcon(R.drawable.ic_launcher)
            .setTitle(context.getResources().getString(R.string.updateAvailable))
            .setMessage(context.getResources().getString(R.string.updateAvailableDiscription))
            .setPositiveButton(R.string.yesLabel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    try {
						context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInformation.getPackageName(context) )));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + AppInformation.getPackageName(context))));
                    }
                }

            })
            .setNegativeButton(R.string.noLabel, null)
            .show();
    } 
    
	public static void customDialog(Activity activity) {
		
		Dialog dialog = new Dialog(activity, R.style.CustomAlertDialogTheme);
		dialog.setTitle(R.string.about);
		
	}

}
