// Stand-in for Firebase messaging's incoming message (the push server is not here): the notice's
// body travels in the delivery intent's extra "gcm.notification.body"; a data-only message, without
// it, has no notification part.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public static final String EXTRA_BODY = "gcm.notification.body";

    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data == null ? new Bundle() : data;
    }

    public Notification getNotification() {
        return data.containsKey(EXTRA_BODY) ? new Notification(data.getString(EXTRA_BODY)) : null;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
