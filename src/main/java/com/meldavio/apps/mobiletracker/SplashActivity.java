package com.meldavio.apps.mobiletracker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class SplashActivity extends Activity {
	SharedPreferences pref;
	TextView txt;
	Thread background;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		pref = PreferenceManager.getDefaultSharedPreferences(this);
		txt = (TextView) findViewById(R.id.splash_txt);
		
		// The font must exist in assets. createFromAsset throws if it is missing.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"embose.ttf");
		txt.setTypeface(myTypeface);
		
		// Waits 3 seconds off the UI thread, then opens MainActivity. finish() removes the splash
		// so Back does not return to it.
		background = new Thread() {
			@Override
			public void run() {
				try {
					// Thread will sleep for 3 seconds
					sleep(3 * 1000);

					// After 3 seconds redirect to another intent
					Intent i = new Intent(getBaseContext(), MainActivity.class);
					startActivity(i);

					// Remove activity
					finish();

				} catch (InterruptedException e) {
					// The splash was closed before the delay ended: open nothing.
				}
			}
		};

		// start thread
		background.start();
	}

	@Override
	protected void onDestroy() {
		background.interrupt();
		super.onDestroy();
	}

}
