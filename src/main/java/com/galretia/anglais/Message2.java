/*
 * Responds to Firebase instance-ID token refreshes by reading the current registration token from
 * FirebaseInstanceId, writing it to the debug log, then deferring to the superclass handler.
 */
package com.galretia.anglais;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class Message2 extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh(){
        /*Récupère le token*/
        String recentToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(null, "Refreshed token: " + recentToken);
        super.onTokenRefresh();
    }

    private void sendRegistrationToServer(String token){

    }
}
