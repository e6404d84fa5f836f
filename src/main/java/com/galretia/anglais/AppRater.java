package com.galretia.anglais;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppRater 
{
	
	  private static final int DAYS_UNTIL_PROMPT = 0;
      private static final int LAUNCHES_UNTIL_PROMPT = 3;
	  private static final String APP_NAME = "com.galretia.anglais";
      private static final String APP_TITLE = "l'Anglais";
	  private static final String STARS = "5 étoiles";
	  private static final String BUTTON_TEXT = "D'accord";             

	 /**
	  * Call this once per launch. It counts launches in the "apprater" preferences and shows the
	  * rating dialog on every launch from the third on, until its button sets "dontshowagain".
	  */
	 public static void app_launched(Context mContext)
	 {
		 SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		 if(prefs.getBoolean("dontshowagain", false)) { return ; }

		 SharedPreferences.Editor editor = prefs.edit();

		 // Increment launch counter
		 long launch_count = prefs.getLong("launch_count", 0) + 1;
		 editor.putLong("launch_count", launch_count);

		 // Get date of first launch
		 Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		 // 0 means no date is stored yet, so the first-launch time is written once and then kept.
		 if(date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
		   editor.putLong("date_firstlaunch", date_firstLaunch);
		  }

		  // Wait at least n days before opening
		  if(launch_count >= LAUNCHES_UNTIL_PROMPT)
		  {
			// DAYS_UNTIL_PROMPT is 0, so this check always passes once the launch threshold is
			// met. For example, launch_count 3 gives 3 >= 3, and the dialog shows.
			if(System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) 
			{
				showRateDialog(mContext, editor);
			}
		  }

		  // Commits the counter and the date whether or not the dialog was shown.
		  editor.commit();
	}   

	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor)
	{
		final Dialog dialog = new Dialog(mContext);
		dialog.setTitle("Donnez-nous " + AppRater.STARS);

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setText("Si vous désirer apprendre " + AppRater.APP_TITLE + " avec nous, merci de prendre un moment pour nous évaluer sur Google play.");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button rateButton = new Button(mContext);
		rateButton.setText(" " + AppRater.BUTTON_TEXT);
		rateButton.setOnClickListener(new RateClickListener(mContext, dialog));
		ll.addView(rateButton);

		dialog.setContentView(ll);   
		dialog.show();
		}

	/**
	 * Opens the store page for APP_NAME through a market: URI, or over the web when no store app
	 * handles it, stops later prompts, then dismisses the dialog.
	 */
	private static class RateClickListener implements View.OnClickListener 
	{
		private final Context launchContext;
		private final Dialog rateDialog;

		@Override public void onClick(View v) 
		{

         Uri uri = Uri.parse("market://details?id=" + APP_NAME);
         try {
             launchContext.startActivity(new Intent(Intent.ACTION_VIEW, uri));
         } catch (ActivityNotFoundException e) {
             launchContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + APP_NAME)));
         }
         launchContext.getSharedPreferences("apprater", Context.MODE_PRIVATE).edit().putBoolean("dontshowagain", true).commit();
         rateDialog.dismiss();

		}

	   RateClickListener(Context context, Dialog rDialog) 
	   {
		launchContext = context;
		rateDialog = rDialog;
	   }
    }
}
