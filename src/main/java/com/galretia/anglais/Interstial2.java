/*
 * Presents the activity_interstial2 layout full-screen and without a title bar, and wires two
 * buttons. The open button sends a VIEW intent for a registration page, first to one browser
 * package and then, if that fails, to whatever handler the system picks. The close button calls
 * finishAd, which sets RESULT_OK and finishes. Pressing back is swallowed, so the screen stays
 * until the close button is pressed or another app takes the foreground.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Interstial2 extends Activity
{
	private Handler handler = new Handler();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
        // Window features must be requested before any content is set, which is why this call
        // precedes setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_interstial2);
        Button btnClose = findViewById(R.id.btnClose);
        
        Button btnOpen= findViewById(R.id.btnOpen);
        
        
        btnOpen.setOnClickListener(new OpenRegisterListener());
        btnClose.setOnClickListener(new CloseAdListener());
	}
	
	
	
	
   /**
    * The empty body replaces the default finish-on-back behaviour, so the hardware back key does
    * nothing here.
    */
   @Override
   public void onBackPressed() {
       // Bouton retour désactivé
   }

	private void finishAd()
	{
		// setResult must come before finish for the result to be delivered to a caller that used
		// startActivityForResult.
		setResult(RESULT_OK);
		finish();
	}
    
    
    
    // --- Ouvrir Binance dans Chrome ---
    class OpenRegisterListener implements View.OnClickListener {
        private final Interstial2 activity;
        // Constructeur
        OpenRegisterListener() {
            super();
            this.activity = Interstial2.this;
        }

        @Override
        public void onClick(View view) {
            // An explicit package makes startActivity throw when that app is missing. Catching
            // Exception covers that case, and the fallback intent carries the same URI with no
            // package restriction.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.binance.com/register?ref=REFERRAL_ID"));
                // Forcer Chrome si installé
                intent.setPackage("com.android.chrome");
                activity.startActivity(intent);
            } catch (Exception e) {
                // Si Chrome n'est pas installé, ouvrir dans le navigateur par défaut
                Intent fallback = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.binance.com/register?ref=REFERRAL_ID")
                );
                activity.startActivity(fallback);
            }
        }
    }

    // --- Fermer la publicité ---
    class CloseAdListener implements View.OnClickListener {
        private final Interstial2 activity;
        // Constructeur
        CloseAdListener() {
            super();
            this.activity = Interstial2.this;
        }

        @Override
        public void onClick(View view) {
            activity.finishAd();
        }
    }

}
