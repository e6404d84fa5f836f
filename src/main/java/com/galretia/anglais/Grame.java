/*
 * An activity that shows four tabs of buttons. Most buttons start another screen by class name and
 * then show a rewarded video if one has finished loading; four buttons open a fixed chat link in
 * an external viewer. onCreate loads a banner, loads one rewarded video and prepares an
 * interstitial. It then starts a single-thread scheduler that every 5 seconds hands a task to the
 * UI thread, which shows the interstitial if it is ready and then replaces it with a freshly
 * loading one. The options menu navigates, shares text or opens the store listing, and the
 * lifecycle overrides forward pause, resume and destroy to the ad objects and stop the scheduler.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * This activity is itself registered as the rewarded video listener in onCreate. Every callback it
 * implements below has an empty body, so ad events change no state here.
 */
public class Grame extends Activity implements RewardedVideoAdListener
{
    /**
     * Cree un bouton qui permet de lancer une nouvelle activite
     */
	
	Button gra1Button;
	Button gra2Button;
	Button gra3Button;
	Button gra4Button;
	Button gra5Button;
	Button gra6Button;
	Button gra7Button;
	Button gra8Button;
	Button gra9Button;
	Button gra10Button;	
	Button gra11Button;
	Button gra12Button;
	Button gra13Button;
	Button gra14Button;
	
	/**
	 * The c* buttons skip the number 10. con11Button is bound to R.id.c11 and opens Con11, so each
	 * field, id and target class line up by number rather than by position in this list.
	 */
	Button con1Button;
	Button con2Button;
	Button con3Button;
	Button con4Button;
	Button con5Button;
	Button con6Button;
	Button con7Button;
	Button con8Button;
	Button con9Button;
	Button con11Button;
	
	/**
	 * The vocabulary buttons jump from vo6Button to vo8Button; each of the others binds R.id.vN
	 * and opens VoN with the same N.
	 */
	Button vo1Button;
	Button vo2Button;
	Button vo3Button;
	Button vo4Button;
	Button vo5Button;
	Button vo6Button;
	Button vo8Button;
	Button vo9Button;
	Button vo10Button;
	
	/**
	 * Bound to R.id.d in onCreate; its listener opens Conv1, not a class with a matching name.
	 */
	Button convButton;
	
	/**
	 * All four of these buttons get listeners that build the same fixed chat URL, so clicking any
	 * of them has the same effect.
	 */
	private Button adsButton;
	private Button ads1Button;
	private Button ads2Button;
	private Button ads3Button;
	
	
     /**
      * Assigned only in onCreate. onPause, onResume, onDestroy and every *AdListener use it
      * without a null check, which holds because onCreate always runs before any of them.
      */
     private RewardedVideoAd rewardedVideoAd;

    /**
     * AdMob Interstitial
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created in onCreate and stopped only in onDestroy. Its single worker thread never touches
     * mInterstitialAd directly; it only posts work to the UI thread.
     */
    private ScheduledExecutorService customSchedule;
	/**
	 * The request that loads the banner in onCreate. prepareAd builds its own local request with
	 * the same name, which hides this field inside that method.
	 */
	AdRequest adRequest;
	private AdView adView;
    		
    /**
     * Each call discards the previous interstitial instance and starts loading a new one. onCreate
     * calls it once, and ShowInterstitialTask calls it after every tick. A load that has not
     * finished by the next tick is therefore replaced, never shown.
     */
    public void prepareAd() {
        // Creating  an Interstitial Ad Instance
        mInterstitialAd = new InterstitialAd(this);

        // Insert The Ad Unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen16));

        // This local hides the adRequest field, so the banner's request and the interstitial's
        // request stay separate objects.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


    }
	
    /**
     * Called only from onCreate. The listener callbacks in this class are empty, so no further
     * load is started after the ad is shown, closed or fails to load.
     */
    private void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",new AdRequest.Builder().build());
    }
    /** Appele quand l'activite est cree */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
        // setContentView must come before every findViewById below. Without it the lookups find
        // nothing, and the first method call on a returned view fails.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grame);

        AppRater.app_launched(this);	
		
		// A TabHost found by id needs setup() before any addTab call; otherwise adding the first
		// tab fails.
		TabHost tab = findViewById(R.id.th);
		tab.setup();
		
		// All four specs use the same empty tag, so tags cannot tell the tabs apart. Only
		// index-based selection distinguishes them.
		TabHost.TabSpec spec1 =tab.newTabSpec("");
		spec1.setContent(R.id.one);
		spec1.setIndicator("ANG 1");
		tab.addTab(spec1);
		
		TabHost.TabSpec spec2 =tab.newTabSpec("");
		spec2.setContent(R.id.two);
		spec2.setIndicator("ANG 2");
		tab.addTab(spec2);
		
		TabHost.TabSpec spec3 =tab.newTabSpec("");
		spec3.setContent(R.id.three);
		spec3.setIndicator("ANG 3");
		tab.addTab(spec3);
		
		TabHost.TabSpec spec4 =tab.newTabSpec("");
		spec4.setContent(R.id.f);
		spec4.setIndicator("ANG 4");
		tab.addTab(spec4);
		
        // The banner is loaded once here and is never reloaded in this class. onPause, onResume
        // and onDestroy only pause, resume or destroy it.
        adView=findViewById(R.id.adView);

        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        // The SDK is initialized before the rewarded instance is fetched so that the instance and
        // its load run after initialization has been requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before loadRewardedVideoAd so that callbacks from this first
        // load already reach this activity.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        // The interstitial must exist before the scheduler starts, because ShowInterstitialTask
        // calls isLoaded on mInterstitialAd without a null check. The first tick comes 5 seconds
        // later, long after this line.
        prepareAd();

        // Tente d'afficher l'interstitiel toutes les 5 secondes
        customSchedule = Executors.newSingleThreadScheduledExecutor();
        // Ticks run at 5 s, 10 s, 15 s and so on after creation, on the scheduler's own thread.
        // onPause does not stop them, so they keep posting work to the UI thread while the
        // activity is in the background, until onDestroy calls shutdownNow.
        customSchedule.scheduleAtFixedRate(new AdTimerTask(), 5, 5, TimeUnit.SECONDS);	

    /**
     * Bouton1
     * `clique pour lancer l'activité Gra1
     *
     */

        
        gra1Button= findViewById(R.id.a1);
        // Gra1AdListener is used rather than Gra1ClickListener, so this click also tries to show
        // the rewarded video after starting Gra1.
        gra1Button.setOnClickListener(new Gra1AdListener());
    
    /**
     * Les boutons
     * `click pour lancer les activite
     * 
     */

        gra2Button = findViewById(R.id.a2);
        // From here on, each aN button gets the GraNAdListener with the same N, up to a14. A
        // mismatched id and listener would open the wrong lesson without any error.
        gra2Button.setOnClickListener(new Gra2AdListener());
    
    
		gra3Button = findViewById(R.id.a3);
        gra3Button.setOnClickListener(new Gra3AdListener());

    
		gra4Button = findViewById(R.id.a4);
		gra4Button.setOnClickListener(new Gra4AdListener());
    
		gra5Button = findViewById(R.id.a5);
		gra5Button.setOnClickListener(new Gra5AdListener());
    
		gra6Button = findViewById(R.id.a6);
		gra6Button.setOnClickListener(new Gra6AdListener());
    
		gra7Button = findViewById(R.id.a7);
		gra7Button.setOnClickListener(new Gra7AdListener());
    
		gra8Button = findViewById(R.id.a8);
		gra8Button.setOnClickListener(new Gra8AdListener());
    
		gra9Button = findViewById(R.id.a9);
		gra9Button.setOnClickListener(new Gra9AdListener());
    
		gra10Button = findViewById(R.id.a10);
		gra10Button.setOnClickListener(new Gra10AdListener());
    
		gra11Button = findViewById(R.id.a11);
		gra11Button.setOnClickListener(new Gra11AdListener());
    
		gra12Button = findViewById(R.id.a12);
		gra12Button.setOnClickListener(new Gra12AdListener());
    
		gra13Button = findViewById(R.id.a13);
		gra13Button.setOnClickListener(new Gra13AdListener());

        gra14Button = findViewById(R.id.a14);
		gra14Button.setOnClickListener(new Gra14AdListener());
		
		//ADS

		adsButton = findViewById(R.id.ads);
		// The four ads* buttons each get their own listener class, but all four send the user to
		// the same link.
		adsButton.setOnClickListener(new AdsWhatsAppListener());

		ads1Button = findViewById(R.id.ads1);
		ads1Button.setOnClickListener(new Ads1WhatsAppListener());

		ads2Button = findViewById(R.id.ads2);
		ads2Button.setOnClickListener(new Ads2WhatsAppListener());

		ads3Button = findViewById(R.id.ads3);
		ads3Button.setOnClickListener(new Ads3WhatsAppListener());

		vo1Button = findViewById(R.id.v1);
		// Vocabulary buttons follow the same pattern: each vN id gets VoNAdListener, and v7 is
		// skipped in the same way as the fields.
		vo1Button.setOnClickListener(new Vo1AdListener());
		
		vo2Button = findViewById(R.id.v2);
		vo2Button.setOnClickListener(new Vo2AdListener());
		
		vo3Button = findViewById(R.id.v3);
		vo3Button.setOnClickListener(new Vo3AdListener());
		
		vo4Button = findViewById(R.id.v4);
		vo4Button.setOnClickListener(new Vo4AdListener());
		
		vo5Button = findViewById(R.id.v5);
		vo5Button.setOnClickListener(new Vo5AdListener());
		
		vo6Button = findViewById(R.id.v6);
		vo6Button.setOnClickListener(new Vo6AdListener());
		
		vo8Button = findViewById(R.id.v8);
		vo8Button.setOnClickListener(new Vo8AdListener());
		
		vo9Button = findViewById(R.id.v9);
		vo9Button.setOnClickListener(new Vo9AdListener());
		
		vo10Button = findViewById(R.id.v10);
		vo10Button.setOnClickListener(new Vo10AdListener());
		
		con1Button = findViewById(R.id.c1);
		con1Button.setOnClickListener(new Con1AdListener());
		
		// R.id.c11 is wired before c2, but order does not matter here because each button gets an
		// independent listener.
		con11Button = findViewById(R.id.c11);
		con11Button.setOnClickListener(new Con11AdListener());
		
		con2Button = findViewById(R.id.c2);
		con2Button.setOnClickListener(new Con2AdListener());
		
		con3Button = findViewById(R.id.c3);
		con3Button.setOnClickListener(new Con3AdListener());
		
		con4Button = findViewById(R.id.c4);
		con4Button.setOnClickListener(new Con4AdListener());
		
		con5Button = findViewById(R.id.c5);
		con5Button.setOnClickListener(new Con5AdListener());
		
		con6Button = findViewById(R.id.c6);
		con6Button.setOnClickListener(new Con6AdListener());
		
		con7Button = findViewById(R.id.c7);
		con7Button.setOnClickListener(new Con7AdListener());
		
		con8Button = findViewById(R.id.c8);
		con8Button.setOnClickListener(new Con8AdListener());
		
		con9Button = findViewById(R.id.c9);
		con9Button.setOnClickListener(new Con9AdListener());
		
		convButton = findViewById(R.id.d);
		// R.id.d maps to ConvAdListener, which opens Conv1.
		convButton.setOnClickListener(new ConvAdListener());
		
		

    }
    /**
     * Fonction qui lance Recon
     */
    public void openRecon(){
        // Looks up Recon by its fully qualified name at run time and starts it with an explicit
        // intent. None of the listeners wired in onCreate call this method.
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Recon");
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException is rethrown as an Error. Callers need no throws
            // clause, but a renamed or removed class fails only at click time, not at compile
            // time.
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }

       /**AdMob viewerFunctions
         * Called when leaving the activity
         */
        @Override
        public void onPause() {
            // The banner is paused before super.onPause. The rewarded video is paused
            // unconditionally, relying on onCreate having assigned it.
            if (adView != null) {
                adView.pause();
            }
            rewardedVideoAd.pause(this);
            super.onPause();
        }

        /**
         * Called when returning to the activity
         */
        @Override
        public void onResume() {
            // super.onResume runs first and the ads resume after it, the reverse of the order used
            // in onPause.
            super.onResume();
            if (adView != null) {
                adView.resume();
            }
            rewardedVideoAd.resume(this);
        }

        /**
         * Called before the activity is destroyed
         */
        @Override
        public void onDestroy() {
            if (adView != null) {
                adView.destroy();
            }
            rewardedVideoAd.destroy(this);
            // shutdownNow stops future ticks and interrupts a tick that is running. A
            // ShowInterstitialTask already posted through runOnUiThread is not removed by this
            // call and can still run.
            customSchedule.shutdownNow();
            super.onDestroy();
        }

    /**
     * Fonction qui lance Gra1
     */
    public void openGra1(){
        // Each open* method resolves its target class from a literal name, converts a missing
        // class into NoClassDefFoundError and starts it with an explicit intent from this
        // activity. Renaming a target class therefore requires changing only this string.
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra1");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }

    

    /**
     * Same as openGra1 with Gra2. openGra3 through openGra14 below differ only in the class name
     * string.
     */
    public void openGra2() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra2");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    

    

    public void openGra3() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra3");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	
	public void openGra4() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra4");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra5() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra5");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra6() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra6");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra7() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra7");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openGra8() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra8");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra9() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra9");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra10() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra10");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openGra11() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra11");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra12() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra12");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra13() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra13");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
    
	public void openGra14() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Gra14");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }

   

    
    /**
     * initialisation des options
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The menu resource is shared. This screen drops the current_version group after inflation
        // so those items never appear here.
        menu.removeGroup(R.id.current_version);
        // Returning true makes the inflated menu visible. Returning false would hide it.
        return true;
    }

    /**
     * Définition des options
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        //appel de l'id de sélection
        switch (item.getItemId())
        {
		// Starts MainActivity with an explicit intent and no flags, then returns true so the
		// superclass does not also handle the selection.
		case R.id.ac:{
			Class<?> launched;
			try {
				launched = Class
					.forName("com.galretia.anglais.MainActivity");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(new Intent(this, launched));
			return true;
		}

		// Starts Grame, the class of this activity, by name with no intent flags. From this
		// screen, selecting this item launches the same screen again.
		case R.id.gra:{
			Class<?> launched;
			try {
				launched = Class
					.forName("com.galretia.anglais.Grame");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(new Intent(this, launched));
			return true;
		}	

		case R.id.partage:{
		    // Sends plain text through the system chooser. Passing null as the chooser title
		    // leaves the title to the platform's default.
		    Intent partage = new Intent(Intent.ACTION_SEND);

			String shareText="Formation en anglais, Application à télécharger sur Google Play   https://play.google.com/store/apps/details?id=com.galretia.anglais";
			partage.putExtra(Intent.EXTRA_TEXT, shareText);

            partage.setType("text/plain");
            startActivity(Intent.createChooser(partage, null));
		    return true;	
		}

        // Starts Apropos by class name in the same way as the other navigation cases.
        case R.id.ap:{
			Class<?> launched;
			try {
				launched = Class
					.forName("com.galretia.anglais.Apropos");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity(new Intent(this, launched));
			return true;
		}
        // First tries the market: scheme, which only resolves if a store app is installed. If
        // nothing handles it, ActivityNotFoundException is caught and the same package id is
        // opened through an http URL. A failure on that second attempt is not caught.
        case R.id.note:
            try {	//appelle de L'interface Google Play
                Uri uri = Uri.parse("market://details?id=" + "com.galretia.anglais");
                Intent note = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(note);
            } catch (ActivityNotFoundException e) { //s'il n'ya pas de Google Play, on se rend sur le site web
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + "com.galretia.anglais");
                Intent note = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(note);
            }
            // Returns true whichever of the two intents was started, so the selection counts as
            // handled.
            return true;
            // Any item id not matched above, such as items from the inflated menu without a case
            // here, goes to the superclass.
            default:
            //afficher les options par défaut
            return super.onOptionsItemSelected(item);
        }
    }
	
	 

	
	
	/**
	 * Same lookup-and-start pattern as openGra1, for the vocabulary tab buttons.
	 */
	public void openVo1() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo1");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo2() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo2");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo3() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo3");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo4() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo4");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo5() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo5");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo6() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo6");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	/**
	 * The vocabulary openers go from openVo6 to openVo8, matching the buttons and listeners.
	 */
	public void openVo8() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo8");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo9() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo9");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openVo10() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Vo10");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	/**
	 * Same lookup-and-start pattern as openGra1, for the c* buttons. openCon11 is wired to R.id.c11.
	 */
	public void openCon1() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con1");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon11() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con11");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }

    
	public void openCon2() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con2");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon3() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con3");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon4() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con4");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon5() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con5");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon6() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con6");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon7() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con7");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon8() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con8");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	public void openCon9() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Con9");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }
	
	/**
	 * The only opener whose name does not follow its button field. It is reached from convButton
	 * via ConvAdListener.
	 */
	public void openConv1() {
        Class<?> launched;
        try {
            launched = Class.forName("com.galretia.anglais.Conv1");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(this, launched));
    }

    //annonces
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

    /**
     * Nothing is granted or recorded when a reward is earned, because this body is empty.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * After a failed load, isLoaded returns false, so every *AdListener then only opens its
     * lesson. No retry is started here.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Opens Gra1 only, without the rewarded-video step that Gra1AdListener adds.
     */
    class Gra1ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra1();
        }
    }

    /**
     * Runs two steps on one click. startActivity returns before the new screen appears, so show()
     * runs in the same click whenever the video has already loaded.
     */
    class Gra1AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra1();
            // If no video is loaded, the click only opens the lesson, and no load is started here.
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    /**
     * Same two steps as Gra1AdListener, targeting Gra2. Gra3AdListener through Gra14AdListener
     * below repeat the pattern with their own opener.
     */
    class Gra2AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra2();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra3AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra3();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra4AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra4();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra5AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra5();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra6AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra6();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra7AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra7();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra8AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra8();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra9AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra9();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra10AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra10();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra11AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra11();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra12AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra12();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra13AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra13();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }



    class Gra14AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openGra14();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }

    /**
     * Runs on the scheduler thread every 5 seconds. It does no ad work itself and only posts
     * ShowInterstitialTask, because the interstitial is created and shown on the UI thread.
     */
    class AdTimerTask implements Runnable {

        @Override
        public void run() {
            Log.i("hello", "world");
            // runOnUiThread queues the task on the main thread. Because this thread never calls
            // methods on mInterstitialAd, its reads and writes all happen on the UI thread.
            runOnUiThread(new ShowInterstitialTask());

        }

        /**
         * Runs on the UI thread. For example, at the 5 s tick, if the load started in onCreate has
         * finished, the ad is shown. prepareAd then starts a new instance, and the 10 s tick shows
         * it only if that load finished within those 5 seconds.
         */
        class ShowInterstitialTask implements Runnable {

            @Override
            public void run() {
                // Reads mInterstitialAd on the UI thread, the same thread that prepareAd writes it
                // on. No synchronization is needed between the two.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else {
                    Log.d("TAG"," Interstitial not loaded");
                }
                // Runs whether or not show was called, so every tick replaces the interstitial
                // with a new loading instance.
                prepareAd();

            }
        }
    }
	
	//ADS
	
	//WhatsApp

	class AdsWhatsAppListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

			// The target is a fixed https URL with a phone parameter, opened with ACTION_VIEW by
			// whatever app handles it. The three other ads listeners below build exactly the same
			// intent.
			String url = "https://api.whatsapp.com/send?phone=" + "+15550100000";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			// Unlike the rating menu case, this start has no ActivityNotFoundException handling.
			startActivity(i);
        }
    }

	class Ads1WhatsAppListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

			String url = "https://api.whatsapp.com/send?phone=" + "+15550100000";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
        }
    }
	
	class Ads2WhatsAppListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

			String url = "https://api.whatsapp.com/send?phone=" + "+15550100000";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
        }
    }
	
	class Ads3WhatsAppListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

			String url = "https://api.whatsapp.com/send?phone=" + "+15550100000";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
        }
    }
	
	//annonces

	class Vo1AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Same open-then-show-if-loaded sequence as Gra1AdListener, for Vo1. The Vo and Con
            // listeners that follow repeat it with their own opener.
            openVo1();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }

	class Vo2AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo2();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo3AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo3();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo4AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo4();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo5AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo5();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo6AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo6();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo8AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo8();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo9AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo9();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Vo10AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openVo10();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con1AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon1();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con11AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Wired to R.id.c11 in onCreate and opens Con11; the show step is the same as in the
            // other listeners.
            openCon11();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con2AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon2();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con3AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon3();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con4AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon4();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con5AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon5();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con6AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon6();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con7AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon7();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con8AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon8();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class Con9AdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            openCon9();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
	
	class ConvAdListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Wired to R.id.d. It opens Conv1 and then shows the rewarded video if it has loaded,
            // as every other *AdListener does.
            openConv1();
            if (rewardedVideoAd.isLoaded()) {
                rewardedVideoAd.show();
            }
        }
    }
}
