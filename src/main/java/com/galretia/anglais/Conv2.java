/*
 * Shows a lesson screen of eleven text entries, each paired with a button that reads that entry's
 * current text aloud through one shared TextToSpeech engine, which is set to English once it
 * initializes. onCreate binds the views and listeners and loads two banner ads, an interstitial
 * and a rewarded video ad. onResume starts a single-thread timer that every two seconds hops to
 * the UI thread to show the interstitial if it has loaded and then request a new one; onPause
 * stops that timer. Buttons and the options menu start other screens of the package by class name,
 * share a text message, open the store listing or open a messaging link. onDestroy releases the
 * banners and the speech engine.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Conv2 extends Activity implements RewardedVideoAdListener {

	/**
	 * Created in onCreate after the views are bound; every speak listener calls speak on it, and
	 * onDestroy shuts it down.
	 */
	TextToSpeech textToSpeech;
	ImageButton speakButton1;
	ImageButton speakButton2;
	ImageButton speakButton3;
	ImageButton speakButton4;
	ImageButton speakButton5;
	ImageButton speakButton6;
	ImageButton speakButton7;
	ImageButton speakButton8;
	ImageButton speakButton9;
	ImageButton speakButton10;
	ImageButton speakButton11;
	/**
	 * word1 to word11 hold the texts read aloud; wordN is spoken by speakButtonN, because each
	 * button's listener reads only its matching view.
	 */
	TextView word1;
	TextView word2;
	TextView word3;
	TextView word4;
	TextView word5;
	TextView word6;
	TextView word7;
	TextView word8;
	TextView word9;
	TextView word10;
	TextView word11;
	private Button adsButton;



/**
 * Replaced by prepareAd on every timer tick, so each tick tests the instance made by the most
 * recent prepareAd call.
 */
private InterstitialAd mInterstitialAd;
	private AdView adView;
	private AdView adView1;
	/**
	 * Created anew in every onResume and shut down in onPause; a shut-down executor cannot be
	 * restarted, which is why onResume builds a fresh one instead of reusing it.
	 */
	private ScheduledExecutorService adTimer;

	/**
	 * Builds a new interstitial on each call instead of reloading the old one, dropping the
	 * previous reference; called once in onCreate and again after every timer tick.
	 */
	public void prepareAd() {
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen7));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}


	
	/**
	 * Reassigned for each banner, so each ad view gets its own request object.
	 */
	AdRequest adRequest;



	Button conv3Button,conv1Button;

	/**
	 * Obtained from MobileAds in onCreate, with this activity registered as its listener.
	 */
	private RewardedVideoAd rewardedVideoAd;
	/**
	 * The load outcome reaches only the listener callbacks below, and their bodies are empty.
	 */
	private void loadRewardedVideoAd() {
		rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
				new AdRequest.Builder().build());
	}
		
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui"); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.conv2);
		
		
		
		// The interstitial must exist before onResume starts the timer, because the first tick two
		// seconds later calls isLoaded() on it and would fail on a null reference.
		prepareAd();

		// The fade animation is started on imageView once, when the screen is created.
		final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.fade);
		final ImageView imageView = findViewById(R.id.imageView);
		imageView.startAnimation(animation);

		MobileAds.initialize(this);
		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		adView1 = findViewById(R.id.adView1);
		adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);

		MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
	
		
		
		// R.id.n leads to Conv3 and R.id.p to Conv1, each through a helper that resolves the
		// target class by name.
		conv3Button = findViewById(R.id.n);
		conv3Button.setOnClickListener(new Conv3ButtonListener());
		
		conv1Button = findViewById(R.id.p);
		conv1Button.setOnClickListener(new Conv1ClickListener());
		
		
		speakButton1 = findViewById(R.id.p01);
		word1 = findViewById(R.id.p1);
		
		speakButton2 = findViewById(R.id.p02);
		word2 = findViewById(R.id.p2);
		
		speakButton3 = findViewById(R.id.p03);
		word3 = findViewById(R.id.p3);
		
		speakButton4 = findViewById(R.id.p04);
		word4 = findViewById(R.id.p4);
		
		speakButton5 = findViewById(R.id.p05);
		word5 = findViewById(R.id.p5);
		
		speakButton6 = findViewById(R.id.p06);
		word6 = findViewById(R.id.p6);
		
		speakButton7 = findViewById(R.id.p07);
		word7 = findViewById(R.id.p7);
		
		speakButton8 = findViewById(R.id.p08);
		word8 = findViewById(R.id.p8);
		
		speakButton9 = findViewById(R.id.p09);
		word9 = findViewById(R.id.p9);
		
		speakButton10 = findViewById(R.id.p010);
		word10 = findViewById(R.id.p10);
		
		speakButton11 = findViewById(R.id.p011);
		word11 = findViewById(R.id.p11);
		// The engine initializes asynchronously, and TtsInitListener sets the language only when
		// onInit arrives; the speak listeners are attached right after, before that callback may
		// have come.
		textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener());

		speakButton1.setOnClickListener(new SpeakWord1Listener());
		speakButton2.setOnClickListener(new SpeakWord2Listener());
		speakButton3.setOnClickListener(new SpeakWord3Listener());
		speakButton4.setOnClickListener(new SpeakWord4Listener());
		speakButton5.setOnClickListener(new SpeakWord5Listener());
		speakButton6.setOnClickListener(new SpeakWord6Listener());
		speakButton7.setOnClickListener(new SpeakWord7Listener());
		speakButton8.setOnClickListener(new SpeakWord8Listener());
		speakButton9.setOnClickListener(new SpeakWord9Listener());
		speakButton10.setOnClickListener(new SpeakWord10Listener());
		speakButton11.setOnClickListener(new SpeakWord11Listener());

		// The ads button opens a messaging link in whatever app handles ACTION_VIEW for that URL.
		adsButton = findViewById(R.id.ads);
		adsButton.setOnClickListener(new WhatsAppClickListener());
		
	
	
	
	}

	/**
	 * All eight rewarded-video callbacks have empty bodies, so no load, reward, close or failure
	 * changes anything in this activity.
	 */
	@Override
	public void onRewardedVideoAdLoaded() {
	}

	@Override
	public void onRewardedVideoAdOpened() {
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoAdClosed() {
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onRewardedVideoCompleted() {
	}






	/**
	 * Each SpeakWordN listener reads its text view at click time, so the text currently shown is
	 * what gets spoken; QUEUE_FLUSH drops any utterance still playing or queued, so a new click
	 * interrupts the previous one.
	 */
	class SpeakWord11Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word11.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}



	class SpeakWord10Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word10.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}


	class SpeakWord9Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word9.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}

	class SpeakWord8Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word8.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}

	class SpeakWord7Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word7.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}



	class SpeakWord6Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word6.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}

	class SpeakWord5Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak = word5.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}



	class SpeakWord4Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak =   word4.getText().toString();  
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}



	class SpeakWord3Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak =   word3.getText().toString();  
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}


	class SpeakWord2Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak =   word2.getText().toString();  
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}


	class SpeakWord1Listener implements OnClickListener {
		@Override public void onClick(View v) {
			String wordToSpeak =   word1.getText().toString();  
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH, null);
		} 
	}


	/**
	 * On ERROR nothing is set; any other status sets English as the speech language.
	 */
	class TtsInitListener implements TextToSpeech.OnInitListener {
		@Override public void onInit(int status) {

			if(status != TextToSpeech.ERROR) 
				textToSpeech.setLanguage(Locale.ENGLISH);
		}
	}





	/**
	 * Resolving the class by name raises the checked ClassNotFoundException, which is rethrown as
	 * NoClassDefFoundError so the method needs no throws clause; openConv1, openConv3 and the menu
	 * cases use the same pattern.
	 */
	public void openRecon(){
      Class recon = null;
try{
	recon=Class.forName("com.galretia.anglais.Recon");
} catch(ClassNotFoundException e) {
	throw new NoClassDefFoundError(e.getMessage());
} startActivity(new Intent(this,recon));
}




	@Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        if (adView1 != null) {
            adView1.pause();
        }
        // shutdownNow cancels the repeating task, but a tick already posted through runOnUiThread
        // can still run once on the UI thread afterwards.
        adTimer.shutdownNow();
        // The ads are paused before the superclass call and resumed after it, so they run only
        // while the activity is fully resumed.
        super.onPause();
    }
	
	
	@Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
        if (adView1 != null) {
            adView1.resume();
        }
        // Runs every 2 seconds
        adTimer = Executors.newSingleThreadScheduledExecutor();
        // The first tick fires two seconds after resume and then every two seconds; with a single
        // thread, ticks never run at the same time.
        adTimer.scheduleAtFixedRate(new InterstitialTimerTask(),2, 2, TimeUnit.SECONDS);
    }

   
	public void onDestroy() {
        // The ad views are destroyed before the superclass tears the activity down.
        if (adView != null) {
            adView.destroy();
        }
        if (adView1 != null) {
            adView1.destroy();
        }
        // Releases the engine that all eleven speak listeners share.
        textToSpeech.shutdown();
        super.onDestroy();
    }

	class Conv1ClickListener implements OnClickListener{
		public void onClick(View view) {
			Conv2.this.openConv1();
		}
	}
	
	/**
	 * Starts Conv1 on top of this activity; this one is not finished, so it stays on the back
	 * stack.
	 */
	public void openConv1(){
		Class conv1 = null;
		try{
			conv1=Class.forName("com.galretia.anglais.Conv1");
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		} startActivity(new Intent(this,conv1));
	}

 /**
  * Fires every two seconds while this screen is in front: onResume starts it and onPause stops
  * it.
  */
 class InterstitialTimerTask implements Runnable{

        @Override
        public void run() {
            Log.i("hello","world");
            // The tick runs on the executor's thread, so the interstitial work is posted to the UI
            // thread rather than done here.
            Conv2.this.runOnUiThread(new  InterstitialShowRunnable());
        }
        

        
        class InterstitialShowRunnable implements Runnable {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", " Interstitial not loaded");
                }
                // If the request made at one tick has not finished loading by the next tick two
                // seconds later, isLoaded is false and prepareAd replaces it with a new request
                // anyway, so only an ad that loads within one interval gets shown.
                prepareAd();
            }


        }


    }
	/**
	 * Attached to R.id.n in onCreate; opens Conv3.
	 */
	class Conv3ButtonListener implements OnClickListener { 
		public void onClick(View view) {
		Conv2.this.openConv3();
	}
}
	
	class Conv3ClickListener implements OnClickListener { 
			public void onClick(View view) {
			Conv2.this.openConv3();
		}
}


/**
 * Same class-by-name pattern as openConv1, targeting Conv3 and leaving this activity on the back
 * stack.
 */
public void openConv3(){
	Class conv3 = null;
	try{
		conv3=Class.forName("com.galretia.anglais.Conv3");
	} catch(ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	} startActivity(new Intent(this,conv3));
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();

		inflater.inflate(R.menu.menu, menu);
		// Removes every item in the current_version group from the inflated menu, so those entries
		// never appear on this screen.
		menu.removeGroup(R.id.current_version);

		// Returning true lets the menu be displayed.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Each matched case starts its screen or intent and returns true to mark the item handled;
		// any other id falls to default and goes to the superclass.
		int id = item.getItemId();
		switch(id){

		case R.id.ap:
			Class ap = null;
			try{
				ap =Class.forName("com.galretia.anglais.Apropos");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(new Intent(this,ap));
			return true;

		case R.id.ac:
			Class ac = null;
			try{
				ac =Class.forName("com.galretia.anglais.MainActivity");
			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(new Intent(this,ac));
			return true;


		case R.id.gra:
			Class gra = null;
			try{
				gra =Class.forName("com.galretia.anglais.Grame");

			} catch(ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(new Intent(this,gra));
			return true;


		case R.id.partage:
			final Intent shareIntent = new Intent(Intent.ACTION_SEND);
			// The body ends with the store web link, built from a literal package name rather than
			// getPackageName().
			final String SHAREBODY = ("Formation en anglais"+", "+"Application à télécharger sur Google Play"+"   "+"https://play.google.com/store/apps/details?id="+"com.galretia.anglais");
			shareIntent.putExtra(Intent.EXTRA_TEXT,SHAREBODY);
			shareIntent.setType("text/plain");
			// The chooser lets the user pick any app that accepts text/plain; no title is passed.
			startActivity(Intent.createChooser(shareIntent, null));
			return true;


			case R.id.note:
    		    try {
    		// The market scheme needs a store app to handle it; without one, startActivity throws
    		// ActivityNotFoundException and the catch opens the web listing instead.
    		Uri uri = Uri.parse("market://details?id=" + "com.galretia.anglais");
    		startActivity(new Intent(Intent.ACTION_VIEW, uri));
    		
          } catch(ActivityNotFoundException e){
        	  // The fallback uses getPackageName(), while the first try uses a literal. Both point
        	  // to the same listing only while the package is com.galretia.anglais.
        	  Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
        	  startActivity(new Intent(Intent.ACTION_VIEW, uri));
    		 
    	  }
     	  
     	  return true;
     default:
     	

	

}
		return super.onOptionsItemSelected(item);
	}
	
	class WhatsAppClickListener implements View.OnClickListener{
		public void onClick(View v){
			// The phone number is appended as a literal, and the resulting URL is opened with
			// ACTION_VIEW.
			String url = "https://api.whatsapp.com/send?phone=" + "+15550100000";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}
}


}
