/*
 * Shows a screen of four buttons and an options menu. The buttons compose an email, open the store
 * listing, or start the Inter16 or Added activity. The menu goes home, rates the app, reopens this
 * screen, opens Grame, or shares a download link. onCreate wires each button to a small inner
 * listener that calls back into the activity. The menu handler branches on the item id, starts one
 * intent per branch and returns true. Target activities are resolved by fully qualified name at
 * run time, so a renamed or moved target fails only when its button or item is used.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Apropos extends Activity implements RewardedVideoAdListener {
	
private Button button;
	
		private Button button2;
		private Button button3;
	    private Button button4;
		private RewardedVideoAd rewardedVideoAd;
    
   		  InterstitialAd mInterstitialAd;
 		 
		  /**
		   * Requests a rewarded video for the given ad unit with a default AdRequest.
		   */
		  private void loadRewardedVideoAd() {
        rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
              new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only after it has finished loading; an early call does nothing
     * instead of blocking or showing a blank ad.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
	
   @Override
    protected void onCreate(Bundle savedInstanceState) {
         ADRTLogCatReader.onContext(this, "com.aide.ui");
 
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null
        // and setOnClickListener throws.
        setContentView(R.layout.app);
		
		// set up listeners for buttons
    button = findViewById(R.id.click);
    button.setOnClickListener(new MailClickListener());
	
	    button2 = findViewById(R.id.clik);
        button2.setOnClickListener(new PlayStoreClickListener());
		
		
		button3 = findViewById(R.id.ads);
        button3.setOnClickListener(new Inter16ClickListener());
		
		button4 = findViewById(R.id.ads1);
        button4.setOnClickListener(new AddedClickListener());
		
		
		
}
	class MailClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String subject = "Formation en Anglais";
            String body = "Bonjour! Entré votre message ici";
            // The address part after mailto: is empty and the recipient travels as a to= query
            // parameter, next to subject and body, all concatenated without encoding.
            String mUrl = "mailto:" + "?subject=" + subject + "&body=" + body + "&to=" + "contact@mail.example";
            sendIntent.setData( Uri.parse( mUrl ) );
            // The chooser makes the user pick a mail app each time rather than using a stored
            // default.
            startActivity( Intent.createChooser(sendIntent , "Send mail..."));
        }
    }
					
					
	   class PlayStoreClickListener implements View.OnClickListener {
        public void onClick(View view) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Same market: URI as the note menu item, but sent through a chooser and without the
            // web fallback that item has.
            i.setData(Uri.parse("market://details?id=" + "com.galretia.anglais"));
            startActivity(Intent.createChooser(i , "Launch Play Store"));
        }
    }
	
		 class Inter16ClickListener implements View.OnClickListener {

            public void onClick(View view) {
			openInter16();
           }
	     }
	     class AddedClickListener implements View.OnClickListener {

            public void onClick(View view) {
			openAdded();
           }
	     }
		
		@Override
    public boolean onCreateOptionsMenu(Menu menu) {    
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        // Drops every item in the current_version group from this screen's copy of the shared
        // menu.
        menu.removeGroup(R.id.current_version);
        // Returning true is what makes the menu appear.
        return true;
    }
		   
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    
    // Each handled id starts one activity and returns true to consume the event; any other id goes
    // to the superclass.
    switch (item.getItemId()) {
    case R.id.ac:
                   Class <?>  mainActivityClass = null;
							try {
								mainActivityClass = Class.forName("com.galretia.anglais.MainActivity");
							} catch (ClassNotFoundException e) {
								// NoClassDefFoundError is unchecked, so a missing target class
								// crashes here instead of being silently ignored.
								throw new NoClassDefFoundError(e.getMessage());
							}
							Intent mainIntent = new Intent(this, mainActivityClass);
							startActivity(mainIntent);
							
					
                      return true;
                                        
    case R.id.note:
				
				try {
									Uri uri = Uri.parse("market://details?id=" + "com.galretia.anglais");
									startActivity(new Intent(Intent.ACTION_VIEW, uri));
						} catch (ActivityNotFoundException anfe) {
									// The fallback builds its URL from getPackageName(), which
									// matches the literal above only while the package stays
									// com.galretia.anglais.
									Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
									startActivity(new Intent(Intent.ACTION_VIEW, uri));
					 				}
                      return true;
							
	case R.id.ap:
					Class <?>  aproposClass = null;
							try {
								// Starts Apropos from inside Apropos; with the standard launch
								// mode this stacks another copy of this screen.
								aproposClass = Class.forName("com.galretia.anglais.Apropos");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							Intent aproposIntent = new Intent(this, aproposClass);
							startActivity(aproposIntent);
							
					
                      return true;
    case R.id.gra:
							Class <?>  grameClass = null;
							try {
								grameClass = Class.forName("com.galretia.anglais.Grame");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
                            }
							Intent grameIntent = new Intent(this, grameClass);
							startActivity(grameIntent);
                      return true;
    case R.id.partage:
       Intent sendIntent = new Intent(Intent.ACTION_SEND);
                String msg = "Formation en anglais, Application à télécharger sur Google Play Store "+ " https://play.google.com/store/apps/details?id=com.galretia.anglais" ;
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                sendIntent.setType("text/plain");
                // A null title lets the system use its default chooser heading.
                startActivity(Intent.createChooser(sendIntent, null));
                      return true;
                      
    default:
        return super.onOptionsItemSelected(item);
    }
}
      

		
	/**
	 * Same run-time lookup as the menu branches, used by the Inter16 button listener.
	 */
	public void openInter16(){
        Class <?>  target_activity_class = null;
       
            try {
                target_activity_class = Class.forName("com.galretia.anglais.Inter16");
                  
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
       
        Intent intent = new Intent(this, target_activity_class);
        startActivity(intent);
    }
    
	
    public void openAdded(){
        Class <?>  target_activity_class = null;
       
            try {
                target_activity_class = Class.forName("com.galretia.anglais.Added");
                  
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
       
        Intent intent = new Intent(this, target_activity_class);
        startActivity(intent);
    }
    
 
  /**
   * Every rewarded video callback has an empty body, so load, show, reward and failure events
   * cause no action here.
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
  public void onRewarded(RewardItem reward) {
   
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
  
    

	 
}
