/*
 * Shows a screen of 24 text lines, each paired with an image button that reads that line's current
 * text aloud in English through one shared TextToSpeech engine, plus buttons and menu items that
 * start other activities of the package, looked up by class name. onCreate is the only setup path:
 * it inflates the layout, starts a repeating interstitial timer, loads two banners and a rewarded
 * video, looks up every view, creates the speech engine, and only then attaches the click
 * listeners that use it. The speech engine and the three kinds of ad live in fields shared by
 * onCreate, the inner listener classes, the timer task and onDestroy, which releases them in a
 * fixed order before calling super.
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
import android.speech.tts.TextToSpeech.OnInitListener;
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

/**
 * The class implements RewardedVideoAdListener so that it can register itself on the rewarded ad
 * in onCreate. The callbacks at the end of the class have empty bodies, so a load, a failure, a
 * close or a reward has no effect on this screen.
 */
public class Conv1 extends Activity implements RewardedVideoAdListener {
	
	Button prevButton;
	Button nextButton;
	/**
	 * word1 to word24 hold the texts that are read aloud. SpeakNListener reads wordN, and onCreate
	 * ties wordN to the layout id pN.
	 */
	TextView word1, word2, word3, word4, word5, word6, word7, word8, word9, word10, word11, word12, word13, word14, word15, word16, word17, word18, word19, word20, word21, word22, word23, word24;
	/**
	 * speakButtonN is found under id p0N. The extra 0 keeps each button id apart from its text
	 * view id, so p010 is button 10 and p10 is text 10.
	 */
	ImageButton speakButton1, speakButton2, speakButton3, speakButton4, speakButton5, speakButton6, speakButton7, speakButton8, speakButton9, speakButton10, speakButton11, speakButton12, speakButton13, speakButton14, speakButton15, speakButton16, speakButton17, speakButton18, speakButton19, speakButton20, speakButton21, speakButton22, speakButton23, speakButton24;
	/**
	 * One engine serves all 24 buttons. It is null until onCreate builds it, and it is ready only
	 * after TtsInitListener.onInit has run, so a tap made before then goes to an engine that is
	 * not ready yet.
	 */
	TextToSpeech textToSpeech;
	private AdView adView;
	private AdView adView1;
	private Button adsButton;
	/**
	 * Both banner loads in onCreate use this field, and each load first reassigns it to a fresh
	 * request.
	 */
	AdRequest adRequest;
	/**
	 * Each prepareAd call replaces this with a new InterstitialAd, so after every timer tick it
	 * points to a different object.
	 */
	private InterstitialAd mInterstitialAd;
	/**
	 * Created in onCreate and stopped with shutdownNow in onDestroy. Without the shutdown, its
	 * task would keep posting work to an activity that has been destroyed.
	 */
	private ScheduledExecutorService adScheduler;
	
	/**
	 * Builds a new interstitial, sets its unit id from a string resource and starts loading.
	 * Loading is asynchronous, so isLoaded stays false until the SDK finishes. onCreate calls this
	 * once, and InterstitialReloadTask calls it again on every tick.
	 */
	public void prepareAd() {
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_full_screen6));
        AdRequest adRequest = new   AdRequest.Builder().build();
        this.mInterstitialAd.loadAd(adRequest);
    }
	
	/**
	 * Requests the rewarded video under the unit id given here. rewardedVideoAd must already be
	 * assigned, and onCreate does that just before calling this.
	 */
	private void loadRewardedVideoAd() {
		rewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000",
				new AdRequest.Builder().build());
	}
	/**
	 * Obtained from MobileAds in onCreate with this activity as its listener, and released in
	 * onDestroy.
	 */
	private RewardedVideoAd rewardedVideoAd;
	
	/**
	 * Shows the current interstitial only if it has finished loading. Otherwise it does nothing,
	 * and it does not start a new load.
	 */
	private void showInterstitial() {
        if(this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        } 
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, or every lookup returns null.
		setContentView(R.layout.conv1);
		// prepareAd runs before the scheduler starts, so mInterstitialAd is already non-null when
		// the first tick reads it two seconds later.
		prepareAd();
        // Every two seconds: show the interstitial if it is ready, then load a new one
        adScheduler = Executors.newSingleThreadScheduledExecutor();
        // The initial delay and the period are both 2 seconds, so runs come about 2, 4 and 6
        // seconds after onCreate. Each run only posts work to the UI thread.
        adScheduler.scheduleAtFixedRate(new AdTimerTask(), 2, 2, TimeUnit.SECONDS);
		ImageView imageView = findViewById(R.id.imageView);
// The fade animation from res/anim is played on the header image as the screen opens.
Animation myAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
imageView.startAnimation(myAnimation);
AppRater.app_launched(this);
MobileAds.initialize(this);
		  adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        // Each banner loads on its own. If the layout had no adView id, findViewById would return
        // null and this call would throw.
        adView.loadAd(adRequest);
        
         adView1 = findViewById(R.id.adView1);
        adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        
        
        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");
		rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
		// The listener is set before loadRewardedVideoAd, so the load callbacks reach this
		// activity.
		rewardedVideoAd.setRewardedVideoAdListener(this);
		loadRewardedVideoAd();
        
// The next and previous buttons open Conv2 and Grame through openConv2 and openGrame.
nextButton =findViewById(R.id.n);
nextButton.setOnClickListener(new NextButtonListener());
prevButton =findViewById(R.id.p);
prevButton.setOnClickListener(new PrevButtonListener());
		// Each speak button and its text view are looked up as a pair. Their listeners are
		// attached further down, once the engine exists.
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
		speakButton12 = findViewById(R.id.p012);
		word12 = findViewById(R.id.p12);
		speakButton13 = findViewById(R.id.p013);
		word13 = findViewById(R.id.p13);
		speakButton14 = findViewById(R.id.p014);
		word14 = findViewById(R.id.p14);
		speakButton15 = findViewById(R.id.p015);
		word15 = findViewById(R.id.p15);
		speakButton16 = findViewById(R.id.p016);
		word16 = findViewById(R.id.p16);
		speakButton17 = findViewById(R.id.p017);
		word17 = findViewById(R.id.p17);
		speakButton18 = findViewById(R.id.p018);
		word18 = findViewById(R.id.p18);
		speakButton19 = findViewById(R.id.p019);
		word19 = findViewById(R.id.p19);
		speakButton20 = findViewById(R.id.p020);
		word20 = findViewById(R.id.p20);
		speakButton21 = findViewById(R.id.p021);
		word21 = findViewById(R.id.p21);
		speakButton22 = findViewById(R.id.p022);
		word22 = findViewById(R.id.p22);
		speakButton23 = findViewById(R.id.p023);
		word23 = findViewById(R.id.p23);
		speakButton24 = findViewById(R.id.p024);
		word24 = findViewById(R.id.p24);
		Context  myContext = getApplicationContext();
		TtsInitListener ttsInitListener = new TtsInitListener();
	    // The engine is built with the application context rather than the activity. Its
	    // initialization finishes later, in the callback on TtsInitListener.
	    textToSpeech = new TextToSpeech(myContext,ttsInitListener);
	    // These listeners are attached after textToSpeech is assigned, so a click never finds the
	    // engine field null.
	    speakButton1.setOnClickListener(new Speak01Listener());
	    speakButton2.setOnClickListener(new Speak02Listener());
	    speakButton3.setOnClickListener(new Speak03Listener());
	    speakButton4.setOnClickListener(new Speak04Listener());
	    speakButton5.setOnClickListener(new Speak05Listener());
	    speakButton6.setOnClickListener(new Speak06Listener());
	    speakButton7.setOnClickListener(new Speak07Listener());
	    speakButton8.setOnClickListener(new Speak08Listener());
	    speakButton9.setOnClickListener(new Speak09Listener());
	    speakButton10.setOnClickListener(new Speak010Listener());
	    speakButton11.setOnClickListener(new Speak011Listener());
	    speakButton12.setOnClickListener(new Speak012Listener());
	    speakButton13.setOnClickListener(new Speak013Listener());
	    speakButton14.setOnClickListener(new Speak014Listener());
	    speakButton15.setOnClickListener(new Speak015Listener());
	    speakButton16.setOnClickListener(new Speak016Listener());
	    speakButton17.setOnClickListener(new Speak017Listener());
	    speakButton18.setOnClickListener(new Speak018Listener());
	    speakButton19.setOnClickListener(new Speak019Listener());
	    speakButton20.setOnClickListener(new Speak020Listener());
	    speakButton21.setOnClickListener(new Speak021Listener());
	    speakButton22.setOnClickListener(new Speak022Listener());
	    speakButton23.setOnClickListener(new Speak023Listener());
	    speakButton24.setOnClickListener(new Speak024Listener());
	    // The ads button opens a chat link through WhatsAppListener, not an ad.
	    adsButton =findViewById(R.id.ads);
adsButton.setOnClickListener(new WhatsAppListener());
	}
	
	
    /**
     * Runs on the scheduler's background thread. It only logs and posts InterstitialReloadTask to
     * the UI thread, where the ad calls are made.
     */
    class AdTimerTask implements Runnable {
        public void run() {
            Log.i("hello","world");
            runOnUiThread(new InterstitialReloadTask());
        }

        class InterstitialReloadTask implements Runnable {
            public void run() {
                // Shows the ad only when its load has finished. Otherwise the else branch just
                // logs.
                if(mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG"," Interstitial not loaded");
                }
                // Runs after the show check on every tick, so each tick starts a new load whether
                // or not an ad was just shown.
                prepareAd();
            }
        }
    }
	
/**
 * Starts Recon, looked up by its fully qualified name. If that class is absent, the checked
 * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error that propagates
 * to the caller.
 */
public void openRecon(){
	Class<?> recon = null;
	try {
		recon = Class.forName("com.galretia.anglais.Recon");
		
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	// This is an explicit intent, so startActivity succeeds only if the target is also declared in
	// the manifest.
	Intent intent = new Intent(Conv1.this, recon);
	startActivity(intent);
}


@Override
public void onPause() {
    // The banners are paused before super.onPause and resumed after super.onResume, so they are
    // active only while the activity is.
    if (adView != null) {
        adView.pause();
    }
    if (adView1 != null) {
        adView1.pause();
    }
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
}


@Override
public void onDestroy() {
    // The banners are destroyed before super.onDestroy, while the views are still attached.
    if (adView != null) {
        adView.destroy();
    }
    if (adView1 != null) {
        adView1.destroy();
    }
    // Releases the rewarded ad that was tied to this context.
    rewardedVideoAd.destroy(this);
    // shutdownNow cancels the repeating task. A run that was already posted to the UI thread can
    // still execute after this line.
    adScheduler.shutdownNow();
    // Frees the speech engine. Any speak call after this point has no engine behind it.
    textToSpeech.shutdown();
    super.onDestroy();
}	


/**
 * Opened by the previous button. It resolves Grame by name, with the same NoClassDefFoundError
 * rule as openRecon.
 */
public void openGrame(){
	Class<?> grame = null;
	try {
		grame = Class.forName("com.galretia.anglais.Grame");
		
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	Intent intent = new Intent(Conv1.this, grame);
	startActivity(intent);
}	

/**
 * Opened by the next button. It resolves Conv2 by name, with the same NoClassDefFoundError rule as
 * openRecon.
 */
public void openConv2(){
	Class<?> conv2 = null;
	try {
		conv2 = Class.forName("com.galretia.anglais.Conv2");
		
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	Intent intent = new Intent(Conv1.this, conv2);
	startActivity(intent);
}	

/**
 * The next button's listener. onCreate creates one instance of it.
 */
class NextButtonListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		openConv2();
	}
}	

class PrevButtonListener implements View.OnClickListener {
	@Override
	public void onClick(View view) {
		openGrame();
	}
}	

class Speak01Listener implements OnClickListener {
	public void onClick(View standardView) {
	String wordToSpeak = word1.getText().toString();
	textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
	}
	}
class Speak02Listener implements OnClickListener {
		public void onClick(View standardView) {
		String wordToSpeak = word2.getText().toString();
		textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
		}
		}
class Speak03Listener implements OnClickListener {
			public void onClick(View standardView) {
			String wordToSpeak = word3.getText().toString();
			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
			}
			}	
class Speak04Listener implements OnClickListener {
				public void onClick(View standardView) {
				String wordToSpeak = word4.getText().toString();
				textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
				}
				}			
class Speak05Listener implements OnClickListener {
					public void onClick(View standardView) {
					String wordToSpeak = word5.getText().toString();
					textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
					}
					}							
class Speak06Listener implements OnClickListener {
						public void onClick(View standardView) {
						String wordToSpeak = word6.getText().toString();
						textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
						}
						}								
class Speak07Listener implements OnClickListener {
							public void onClick(View standardView) {
							String wordToSpeak = word7.getText().toString();
							textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
							}
							}								
class Speak08Listener implements OnClickListener {
								public void onClick(View standardView) {
								String wordToSpeak = word8.getText().toString();
								textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
								}
								}		
class Speak09Listener implements OnClickListener {
									public void onClick(View standardView) {
									String wordToSpeak = word9.getText().toString();
									textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
									}
									}		
/**
 * From 10 on, the names keep the 0 prefix: Speak010Listener reads word10 and is attached to the
 * p010 button.
 */
class Speak010Listener implements OnClickListener {
										public void onClick(View standardView) {
										String wordToSpeak = word10.getText().toString();
										textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
										}
										}
class Speak011Listener implements OnClickListener {
											public void onClick(View standardView) {
											String wordToSpeak = word11.getText().toString();
											textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
											}
											}
class Speak012Listener implements OnClickListener {
												public void onClick(View standardView) {
												String wordToSpeak = word12.getText().toString();
												textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
												}
												}
class Speak013Listener implements OnClickListener {
													public void onClick(View standardView) {
													String wordToSpeak = word13.getText().toString();
													textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
													}
													}
class Speak014Listener implements OnClickListener {
														public void onClick(View standardView) {
														String wordToSpeak = word14.getText().toString();
														textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
														}
														}
class Speak015Listener implements OnClickListener {
															public void onClick(View standardView) {
															String wordToSpeak = word15.getText().toString();
															textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
															}
															}
class Speak016Listener implements OnClickListener {
																public void onClick(View standardView) {
																String wordToSpeak = word16.getText().toString();
																textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																}
																}
class Speak017Listener implements OnClickListener {
																	public void onClick(View standardView) {
																	String wordToSpeak = word17.getText().toString();
																	textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																	}
																	}										
class Speak018Listener implements OnClickListener {
																		public void onClick(View standardView) {
																		String wordToSpeak = word18.getText().toString();
																		textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																		}
																		}
class Speak019Listener implements OnClickListener {
																			public void onClick(View standardView) {
																			String wordToSpeak = word19.getText().toString();
																			textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																			}
																			}
class Speak020Listener implements OnClickListener {
																				public void onClick(View standardView) {
																				String wordToSpeak = word20.getText().toString();
																				textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																				}
																				}
class Speak021Listener implements OnClickListener {
																					public void onClick(View standardView) {
																					String wordToSpeak = word21.getText().toString();
																					textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																					}
																					}
class Speak022Listener implements OnClickListener {
																						public void onClick(View standardView) {
																						String wordToSpeak = word22.getText().toString();
																						textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																						}	
																						}
class Speak023Listener implements OnClickListener {
																							public void onClick(View standardView) {
																							String wordToSpeak = word23.getText().toString();
																							textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																							}
																							}
class Speak024Listener implements OnClickListener {
																								public void onClick(View standardView) {
																								String wordToSpeak = word24.getText().toString();
																								textToSpeech.speak(wordToSpeak, TextToSpeech.QUEUE_FLUSH,  null);
																								}
																								}																																																						
/**
 * Called once the engine has finished starting. On any status other than ERROR it sets English. On
 * ERROR no language is set.
 */
class TtsInitListener implements OnInitListener {
		public void onInit(int status) {
		if(status!= TextToSpeech.ERROR) {
		textToSpeech.setLanguage(Locale.ENGLISH);		
		}
}
}
/**
 * Inflates the shared menu resource, then removes the current_version group so those items never
 * appear on this screen. Returning true lets the menu be shown.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.menu, menu);
    menu.removeGroup(R.id.current_version);
    return true;
}



/**
 * Each case resolves its target and returns true to mark the item as handled. Ids that are not
 * listed fall through to super, which returns false for items it does not know.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
Class<?> targetClass = null;
    switch (item.getItemId()) {
        	// Home item: opens MainActivity through a new intent with no flags, rather than
        	// returning to an earlier screen.
        	case R.id.ac:
	try {
			targetClass = Class.forName("com.galretia.anglais.MainActivity");
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	startActivity(new Intent(Conv1.this, targetClass));
	return true;
	        	// Grammar item: opens the same target as the previous button's openGrame.
	        	case R.id.gra:
	try {
			targetClass = Class.forName("com.galretia.anglais.Grame");
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	startActivity(new Intent(Conv1.this, targetClass));
	return true;	
	case R.id.note:
	try {
    // The market: scheme opens the store app. If no activity handles it, ActivityNotFoundException
    // switches to the web URL below. The package name is written out here but taken from
    // getPackageName() in the fallback, so both target the same listing only while the package is
    // com.galretia.anglais.
    Uri uri=Uri.parse("market://details?id=" + "com.galretia.anglais");
    startActivity(new Intent(Intent.ACTION_VIEW, uri));
    } catch (ActivityNotFoundException anfe) {
    Uri uri=Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
    startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
	return true;
            // Share item: sends plain text through the system chooser. The null title leaves the
            // chooser to use its default heading.
            case R.id.partage:
    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The text embeds the store link with the package name written out, so this link does
            // not follow getPackageName.
            String shareBody = "Formation en anglais, Application \u00e0 t\u00e9l\u00e9charger sur Google Play   https://play.google.com/store/apps/details?id=com.galretia.anglais";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, null));
	return true;
            // About item: opens Apropos by name, with the same error rule as the other cases.
            case R.id.ap:
	try {
			targetClass = Class.forName("com.galretia.anglais.Apropos");
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
	startActivity(new Intent(Conv1.this, targetClass));
	return true;
    }
    return super.onOptionsItemSelected(item);
	}	
	
	/**
	 * Has the same effect as NextButtonListener: clicking opens Conv2.
	 */
	class Conv2Opener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
		   openConv2();
		}
	}
	/**
	 * Builds an api.whatsapp.com send link for the fixed number and opens it with ACTION_VIEW. If
	 * no app or browser can handle the link, startActivity throws ActivityNotFoundException, and
	 * nothing here catches it.
	 */
	class WhatsAppListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {

       String toNumber = "+000000000000";
	   String url = "https://api.whatsapp.com/send?phone="+ toNumber;
       Intent sendIntent = new Intent(Intent.ACTION_VIEW);
       sendIntent.setData(Uri.parse(url));
       startActivity(sendIntent);
		}
	}

	/**
	 * Empty: a completed reward grants nothing on this screen.
	 */
	@Override
	public void onRewarded(RewardItem reward) {

	}

	@Override
	public void onRewardedVideoAdLeftApplication() {

	}

	/**
	 * Empty: closing the video does not start a new load.
	 */
	@Override
	public void onRewardedVideoAdClosed() {

	}

	/**
	 * Empty: a failed load is not retried, so the rewarded ad stays unloaded until
	 * loadRewardedVideoAd runs again.
	 */
	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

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
	public void onRewardedVideoCompleted() {

	}
}
