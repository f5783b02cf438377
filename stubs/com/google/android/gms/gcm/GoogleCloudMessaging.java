// Stand-in for Google Cloud Messaging registration: register() answers a new registration id
// made on this machine; no message is ever delivered.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging();
	}

	public String register(String senderId) throws IOException {
		// Ignores senderId and never fails, unlike the real register().
		return UUID.randomUUID().toString();
	}
}
