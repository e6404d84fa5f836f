/*
 * Shows a full-screen layout without a title bar that offers two buttons: one opens a registration
 * web page in a browser, and the other ends the screen with RESULT_OK. Each button gets its own
 * inner listener that holds the enclosing activity. The close listener goes through finishAd so
 * that the result is set before finishing. The back key is overridden to do nothing, so the close
 * button is the way this code gives to leave the screen.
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

public class Interstial extends Activity
{
	private Handler handler = new Handler();
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
	{
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_interstial);
        Button btnClose = findViewById(R.id.btnClose);
        
        Button btnOpen= findViewById(R.id.btnOpen);
        
        
        btnOpen.setOnClickListener(new OpenRegisterListener());
        btnClose.setOnClickListener(new CloseAdListener());
	}
	
	
	
	
   /**
    * Because super.onBackPressed is never called, the back key neither finishes this activity nor
    * navigates away from it.
    */
   @Override
   public void onBackPressed() {
    // Totalement désactivé
}


	private void finishAd()
	{
		// The result is set before finish, so a caller that started this screen for a result
		// receives RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}
    
    
    
    // --- Ouvrir Binance dans Chrome ---
    class OpenRegisterListener implements View.OnClickListener {
        private final Interstial activity;
        // Constructeur
        OpenRegisterListener() {
            super();
            this.activity = Interstial.this;
        }

        @Override
        public void onClick(View view) {
            // setPackage ties the intent to one browser package. If that package is absent,
            // startActivity throws ActivityNotFoundException, and the catch then sends a VIEW
            // intent with no package, which the system resolves to any app that handles the link.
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
        private final Interstial activity;
        // Constructeur
        CloseAdListener() {
            super();
            this.activity = Interstial.this;
        }

        @Override
        public void onClick(View view) {
            activity.finishAd();
        }
    }

}
