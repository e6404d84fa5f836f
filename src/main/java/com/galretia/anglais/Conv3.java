/*
 * Presents a screen of 22 phrases, each paired with an image button that reads its phrase aloud
 * through one TextToSpeech engine, which is set to English when its init succeeds. onCreate
 * inflates the layout, fades in an image, loads two banner ads, binds every button to its phrase
 * view and attaches the listeners. The lifecycle overrides pause, resume and finally destroy the
 * banners, and onDestroy also shuts the engine down. The navigation buttons and the options menu
 * start other activities through explicit intents whose target classes are looked up by name at
 * run time.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Locale;

public class Conv3 extends Activity {

	Button nextButton, previousButton;
	/**
	 * Created in onCreate and shared by the init listener and all 22 speak listeners; onDestroy
	 * shuts it down, after which it must not be used again.
	 */
	TextToSpeech textToSpeech;

	/**
	 * Each speakButtonN is paired with phraseN by the shared number, not by declaration order:
	 * onCreate binds button id p0N and text id pN, so speakButton10 uses p010 and phrase10 uses
	 * p10.
	 */
	ImageButton speakButton1, speakButton10, speakButton11, speakButton12,
			speakButton13, speakButton14, speakButton15, speakButton16,
			speakButton17, speakButton18, speakButton19, speakButton2,
			speakButton20, speakButton21, speakButton22, speakButton3,
			speakButton4, speakButton5, speakButton6, speakButton7,
			speakButton8, speakButton9;

	/**
	 * The listeners read these views' text at click time, so whatever a view shows when its button
	 * is tapped is what gets spoken.
	 */
	TextView phrase1, phrase10, phrase11, phrase12, phrase13, phrase14,
			phrase15, phrase16, phrase17, phrase18, phrase19,phrase2, phrase20,
	phrase21, phrase22, phrase3, phrase4, phrase5, phrase6, phrase7, phrase8,
			phrase9;
	private Button adsButton;
	AdRequest adRequest;
	InterstitialAd mInterstitialAd;
	/**
	 * Both banners go through the same load, pause, resume and destroy steps, each behind its own
	 * null check in the lifecycle methods.
	 */
	private AdView adView, adView1;
	
	private void showInterstitial() {
	// Show the ad if it's ready
    if (mInterstitialAd.isLoaded()) {
        mInterstitialAd.show();
    	} 	}
	
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below; without it the lookups return
		// null and the first setOnClickListener throws a NullPointerException.
		setContentView(R.layout.conv3);
		
		ImageView imageView=findViewById(R.id.imageView);
		// The fade is loaded from resources and started once, on creation; nothing in this class
		// restarts it on resume.
		Animation animation=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);
		imageView.startAnimation(animation);
		
		// The ads SDK is initialised before either banner loads its request.
		MobileAds.initialize(this);
		adView = findViewById(R.id.adView);
		// A fresh AdRequest is built for each banner, so the adRequest field ends up holding the
		// second one.
		adRequest =new AdRequest.Builder().build();
		adView.loadAd(adRequest); 
	adView1 = findViewById(R.id.adView1);
	adRequest =new AdRequest.Builder().build();
		adView1.loadAd(adRequest);
		
		// Ids n and p are the forward and back buttons; their listeners open Grame and Conv2.
		nextButton = findViewById(R.id.n);
		nextButton.setOnClickListener(new NextClickListener());
		
		previousButton = findViewById(R.id.p);
		previousButton.setOnClickListener(new PreviousClickListener());

		// Each pair binds a button id that has a zero after the p and a text id that has none,
		// e.g. p015 with p15; a mismatched pair makes a button speak another row's phrase.
		speakButton1 = findViewById(R.id.p01);
		phrase1 = findViewById(R.id.p1);
		speakButton2 = findViewById(R.id.p02);
		phrase2 = findViewById(R.id.p2);
		speakButton3 = findViewById(R.id.p03);
		phrase3 = findViewById(R.id.p3);
		speakButton4 = findViewById(R.id.p04);
		phrase4 = findViewById(R.id.p4);
		speakButton5 = findViewById(R.id.p05);
		phrase5 = findViewById(R.id.p5);
		speakButton6 = findViewById(R.id.p06);
		phrase6 = findViewById(R.id.p6);
		speakButton7 = findViewById(R.id.p07);
		phrase7 = findViewById(R.id.p7);
		speakButton8 = findViewById(R.id.p08);
		phrase8 = findViewById(R.id.p8);
		speakButton9 = findViewById(R.id.p09);
		phrase9 = findViewById(R.id.p9);
		speakButton10 = findViewById(R.id.p010);
		phrase10 = findViewById(R.id.p10);
		speakButton11 = findViewById(R.id.p011);
		phrase11 = findViewById(R.id.p11);
		speakButton12 = findViewById(R.id.p012);
		phrase12 = findViewById(R.id.p12);
		speakButton13 = findViewById(R.id.p013);
		phrase13 = findViewById(R.id.p13);
		speakButton14 = findViewById(R.id.p014);
		phrase14 = findViewById(R.id.p14);
		speakButton15 = findViewById(R.id.p015);
		phrase15 = findViewById(R.id.p15);
		speakButton16 = findViewById(R.id.p016);
		phrase16 = findViewById(R.id.p16);
		speakButton17 = findViewById(R.id.p017);
		phrase17 = findViewById(R.id.p17);
		speakButton18 = findViewById(R.id.p018);
		phrase18 = findViewById(R.id.p18);
		speakButton19 = findViewById(R.id.p019);
		phrase19 = findViewById(R.id.p19);
		speakButton20 = findViewById(R.id.p020);
		phrase20 = findViewById(R.id.p20);
		speakButton21 = findViewById(R.id.p021);
		phrase21 = findViewById(R.id.p21);
		speakButton22 = findViewById(R.id.p022);
		phrase22 = findViewById(R.id.p22);

		// The engine is built after all views are bound and before the speak listeners are
		// attached; its init callback arrives asynchronously, so a tap right after launch can
		// reach speak before the language has been set.
		Context context = getApplicationContext();
		TtsInitListener ttsInitListener = new TtsInitListener();
		textToSpeech = new TextToSpeech(context, ttsInitListener);

		// Each listener class is hard-wired to one phrase field, so adding a row needs a new
		// field, a new binding above and a new listener class.
		speakButton1.setOnClickListener(new SpeakPhrase1Listener());
		speakButton2.setOnClickListener(new SpeakPhrase2Listener());
		speakButton3.setOnClickListener(new SpeakPhrase3Listener());
		speakButton4.setOnClickListener(new SpeakPhrase4Listener());
		speakButton5.setOnClickListener(new SpeakPhrase5Listener());
		speakButton6.setOnClickListener(new SpeakPhrase6Listener());
		speakButton7.setOnClickListener(new SpeakPhrase7Listener());
		speakButton8.setOnClickListener(new SpeakPhrase8Listener());
		speakButton9.setOnClickListener(new SpeakPhrase9Listener());
		speakButton10.setOnClickListener(new SpeakPhrase10Listener());
		speakButton11.setOnClickListener(new SpeakPhrase11Listener());
		speakButton12.setOnClickListener(new SpeakPhrase12Listener());
		speakButton13.setOnClickListener(new SpeakPhrase13Listener());
		speakButton14.setOnClickListener(new SpeakPhrase14Listener());
		speakButton15.setOnClickListener(new SpeakPhrase15Listener());
		speakButton16.setOnClickListener(new SpeakPhrase16Listener());
		speakButton17.setOnClickListener(new SpeakPhrase17Listener());
		speakButton18.setOnClickListener(new SpeakPhrase18Listener());
		speakButton19.setOnClickListener(new SpeakPhrase19Listener());
		speakButton20.setOnClickListener(new SpeakPhrase20Listener());
		speakButton21.setOnClickListener(new SpeakPhrase21Listener());
		speakButton22.setOnClickListener(new SpeakPhrase22Listener());

	
		// The ads button is bound last and opens a messaging web link rather than an ad.
		adsButton = findViewById(R.id.ads);
		adsButton.setOnClickListener(new WhatsAppListener());
	}

	/**
	 * As a non-static inner class it reaches the activity's methods through Conv3.this.
	 */
	class NextClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// openGrame starts Grame; PreviousClickListener opens Conv2 through openConv2.
			Conv3.this.openGrame();
		}
	}
	 

	/**
	 * Class.forName resolves the target from its name string at run time, so renaming the class
	 * only fails when this method runs; the checked ClassNotFoundException is rethrown as
	 * NoClassDefFoundError, an unchecked Error that propagates out of the caller and stops the app
	 * instead of being handled.
	 */
	public void openRecon() {
		Intent intent = null;
		try {
			intent = new Intent(this, Class.forName("com.galretia.anglais.Recon"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent);
	}

	/**
	 * Pauses the banners' ad refresh while the activity is not in front. The banners are paused
	 * before super, and onResume resumes them after super.
	 */
	@Override
	public void onPause() { 
		 if (adView != null) {
		 adView.pause();
		 }
		 if (adView1 != null) {
		 adView1.pause();
		 }
		 super.onPause();
		 }
		 /**
		  * Mirrors onPause in reverse order: super runs first, then each non-null banner resumes.
		  */
		 @Override
		 public void onResume() {
		 super.onResume();
		 if (adView != null) {
		 adView.resume();
		 }
		 if (adView1 != null) {
		 adView1.resume();
		 }
		 }
		 @Override
		 public void onDestroy() {
		 // The banners and the speech engine are released before super.onDestroy tears down the
		 // activity.
		 if (adView != null) {
		 adView.destroy();
		 }
		 if (adView1 != null) {
		 adView1.destroy();
		 }
		 // Unlike the banners, the engine gets no null check and relies on onCreate having
		 // assigned it; shutdown releases the engine, so no speak call may follow.
		 textToSpeech.shutdown();
		 super.onDestroy();
		 }
	 

	public void openConv2() {
		Intent intent = null;
		try {
			// Same class lookup and error handling as in openRecon, here for Conv2.
			intent = new Intent(this, Class.forName("com.galretia.anglais.Conv2"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent);
	}

	class PreviousClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			Conv3.this.openConv2();
		}
	}
 
	/**
	 * Also reached from the options menu, where the gra case repeats the same lookup inline
	 * instead of calling this method.
	 */
	public void openGrame() {
		Intent intent = null;
		try {
			intent = new Intent(this, Class.forName("com.galretia.anglais.Grame"));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		startActivity(intent);
	}

	/**
	 * The status parameter carries the init status. Anything other than ERROR counts as success,
	 * and only then is the language set to English.
	 */
	class TtsInitListener implements TextToSpeech.OnInitListener {

		@Override
		public void onInit(int status) {
			if (status != TextToSpeech.ERROR) {

				// set English as language for tts
				textToSpeech.setLanguage(Locale.ENGLISH);
			}
		}
	}

	/**
	 * Pattern for all 22 speak listeners: the text is read when the button is tapped, and
	 * QUEUE_FLUSH drops any utterance still playing or queued, so tapping a second button cuts off
	 * the first phrase instead of waiting for it.
	 */
	class SpeakPhrase1Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase1.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase2Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase2.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase3Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase3.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase4Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase4.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase5Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase5.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase6Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase6.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase7Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase7.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase8Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase8.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase9Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase9.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase10Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase10.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase11Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase11.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase12Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase12.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase13Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase13.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase14Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase14.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase15Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase15.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase16Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase16.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase17Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase17.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase18Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase18.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase19Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase19.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase20Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase20.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	class SpeakPhrase21Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase21.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	/**
	 * Last of the speak listeners; speakButton22 is the only button onCreate wires to it.
	 */
	class SpeakPhrase22Listener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			// fetch the phrase
			String toSpeak = Conv3.this.phrase22.getText().toString();
			// speak the phrase
			textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
		}
	}

	/**
	 * Opens a web link through an ACTION_VIEW intent and lets the system pick the app that handles
	 * it; if none can, startActivity throws ActivityNotFoundException, which this listener does
	 * not catch, unlike the menu's note case.
	 */
	class WhatsAppListener implements View.OnClickListener {

		/**
		 * Appended unchanged, country code included, as the phone query parameter of the link.
		 */
		String phoneNumberWithCountryCode = "+15550100000";

		@Override
		public void onClick(View view) {
			startActivity(
					new Intent(Intent.ACTION_VIEW, 
							Uri.parse(
									"https://api.whatsapp.com/send?phone=" + phoneNumberWithCountryCode)));
		}
	}
	/**
	 * Inflates the shared menu resource and then removes the current_version group, so those items
	 * never show on this screen; returning true lets the menu display.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		menu.removeGroup(R.id.current_version);
		return true;
	}

	/* Handles item selections */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		Uri uri;
		// Each handled id starts an activity and returns true to mark the selection consumed.
		switch (item.getItemId()) {
		// Goes to MainActivity with the same by-name lookup and error rethrow as openRecon.
		case R.id.ac:
			try {
				intent = new Intent(this, Class.forName("com.galretia.anglais.MainActivity"));
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(intent);
			return true;
		// Same target and steps as openGrame, written out inline.
		case R.id.gra:
			try {
				intent = new Intent(this, Class.forName("com.galretia.anglais.Grame"));
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(intent);
			return true;

		// Opens Apropos with the same lookup pattern.
		case R.id.ap:
			try {
				intent = new Intent(this, Class.forName("com.galretia.anglais.Apropos"));
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(intent);
			return true;
		// Tries the market scheme first; when no installed app handles it, startActivity throws
		// ActivityNotFoundException and the catch retries with a web page for the same listing.
		case R.id.note:
			try {
				// The market scheme opens the Play Store app directly. The package name is written
				// out here but comes from getPackageName in the fallback, so the two agree only
				// while the package stays com.galretia.anglais.
				uri = Uri.parse("market://details?id=" + "com.galretia.anglais");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			} catch (ActivityNotFoundException e) {
				// The fallback link takes the running app's package name, so package
				// com.galretia.anglais yields details?id=com.galretia.anglais.
				uri = Uri
				.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
			}
			return true;

		// Builds a plain-text ACTION_SEND intent carrying a French sharing message with the store
		// link; createChooser with a null title always shows the app picker, even when a default
		// share target is set.
		case R.id.partage:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
			.putExtra(Intent.EXTRA_TEXT, "Formation en anglais, Application à télécharger sur Google Play   https://play.google.com/store/apps/details?id=com.galretia.anglais");
			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent, null));
			return true;
		} 
		// Ids not matched above are passed to the Activity default handler.
		return super.onOptionsItemSelected(item);
	}
}
