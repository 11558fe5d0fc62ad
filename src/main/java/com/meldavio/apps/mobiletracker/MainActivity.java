/*
 * Runs the number-search screen. Each tap on search increments a static counter that requests an
 * interstitial every third tap, and input of at least 8 characters is looked up in MyDatabase by
 * its first four characters. A match opens a dialog with the stored details, and no match opens a
 * second layout filled with a random entry from a hard-coded list built in onCreate. Both dialogs
 * can send the Info, with mobileNo set to the full typed number, to MapActivity. Shorter input
 * opens an error dialog, and the fb button opens a dialog of store links that openApp launches.
 */
package com.meldavio.apps.mobiletracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.meldavio.apps.mobiletracker.vp.dao.Info;
import com.meldavio.apps.mobiletracker.vp.database.MyDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity implements View.OnClickListener {

	Button btn_search, fb;
	EditText mobileNo_et;
	List<Info> infolist;
	AdView lay;


	/**
	 * Static, so the tap tally carries over to a new MainActivity instance in the same process,
	 * such as the one DetailActivity's close button starts.
	 */
	public static int count = 0;

	boolean useUIThread = true;
	Activity currentActivity;
	private MyDatabase db;
	MyAdds add;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		lay = (AdView) findViewById(R.id.adView);
		fb = (Button) findViewById(R.id.fb);
		// initializeViews creates db, which onClick needs for every valid search.
		initializeViews();
		// Fills infolist before any search can run; otherwise getFakeMobileInfo would always
		// return its fixed fallback entry.
		initializeFakeMobileInfo();
		// add must exist before the first search tap, since onClick calls showInterstitialAdds on
		// it.
		add = new MyAdds(this);
		add.showBannerAdds(lay);
		fb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				moreAppDialog();
			}
		});

	}

	public void initializeViews() {
		db = new MyDatabase(this);
		btn_search = (Button) findViewById(R.id.search);
		mobileNo_et = (EditText) findViewById(R.id.mobile_no);
		btn_search.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (v.equals(btn_search)) {
			// Worked example: taps 1 and 2 only increment; tap 3 resets count to 0 and requests an
			// interstitial, and tap 6 does the same again. The count grows even when the input is
			// later rejected.
			count++;

			if (count == 3) {
				count = 0;
				add.showInterstitialAdds("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

			}

			// The length check counts characters, not digits, so any 8-character text passes on to
			// the lookup.
			if (mobileNo_et.getText().toString().length() >= 8) {
				// the first four digits identify the series
				String no = mobileNo_et.getText().toString().substring(0,4);
				Log.i("Hello", "value " + no);
				// Example: input 03001234567 queries the series 0300.
				Info info = db.getMobileNoInfo(no);

				if (info != null) {

					// The full typed string is shown, not the four-character prefix used for the
					// lookup.
					showDetailDialog(info, mobileNo_et.getText().toString());
				} else {
					info = getFakeMobileInfo();
					// On a miss the user still gets a dialog, filled with a randomly chosen entry
					// rather than an error.
					showFakeMobileDetail(info, mobileNo_et.getText().toString());
					// show some fake Info

				}

			} else {
				showError("Invalid Mobile Number");
			}

		}

	}

	/**
	 * Works like showDetailDialog but uses the fake-detail layout, whose country view id is
	 * country_txt. Both buttons also clear the input field.
	 */
	public void showFakeMobileDetail(Info info, String no) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_fake_mobileno_detail);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final Button map = (Button) dialog.findViewById(R.id.dialog_map);
		Button close = (Button) dialog.findViewById(R.id.dialog_close);
		TextView mobileNo = (TextView) dialog.findViewById(R.id.mobileno_txt);
		TextView companyName = (TextView) dialog
				.findViewById(R.id.companyname_txt);
		TextView cityName = (TextView) dialog.findViewById(R.id.cityName_txt);
		TextView countryName = (TextView) dialog.findViewById(R.id.country_txt);
		// Shows the typed number, not a field of info.
		mobileNo.setText("" + no);
		companyName.setText("" + info.companyName);
		cityName.setText("" + info.cityName);
		countryName.setText("" + info.countryName);
		map.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, MapActivity.class);
				// info is the very object held in infolist, so setting mobileNo here changes that
				// list entry until it is picked and set again.
				info.mobileNo = no;
				i.putExtra("info", info);
				startActivity(i);
				// Clearing the field means the next search starts from empty input.
				mobileNo_et.setText("");
				dialog.dismiss();

			}
		});
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				mobileNo_et.setText("");

			}
		});

		dialog.show();

	}

	/**
	 * Rebuilt on each onCreate: 17 entries, each built with an empty first argument, which
	 * getFakeMobileInfo picks from at random.
	 */
	public void initializeFakeMobileInfo() {
		infolist = new ArrayList<Info>();
		infolist.add(new Info("", "China Mobile", "Beijing", "CHINA"));
		infolist.add(new Info("", "ZONG", "Lahore", "PAKISTAN"));
		infolist.add(new Info("", "Telenor", "Karachi", "PAKISTAN"));
		infolist.add(new Info("", "Jazz", "Islamabad", "PAKISTAN"));
		infolist.add(new Info("", "Ufone", "Faislabad", "PAKISTAN"));
		infolist.add(new Info("", "China Mobile", "Bangkok", "Thailand"));
		infolist.add(new Info("", "China Mobile", "Hat Yai", "Thailand"));
		infolist.add(new Info("", "Telenor", "Hat Yai", "Denmark"));
		infolist.add(new Info("", "T-Mobile Austria", "Copenhagen", "Austria"));
		infolist.add(new Info("", "Zain", "Manama", "Bahrain"));
		infolist.add(new Info("", "Royal Court", "Manama", "Bahrain"));
		infolist.add(new Info("", "STC", "Madina", "Saudi Arabia"));
		infolist.add(new Info("", "TeleTalk", "Dahaka", "Bangladesh"));
		infolist.add(new Info("", "Vip mobile", "Novi Sad", "Serbia"));
		infolist.add(new Info("", "Vip mobile", "Kragujevac", "Serbia"));
		infolist.add(new Info("", "Etisalat", "Minya", "Egypt"));
		infolist.add(new Info("", "Etisalat", "Cairo", "Egypt"));

	}

	public Info getFakeMobileInfo() {
		Info info;
		Random r = new Random();
		if (infolist != null) {
			// nextInt needs a positive bound. After initializeFakeMobileInfo the list holds 17
			// entries, so the index is 0 to 16.
			int index = r.nextInt(infolist.size());
			info = infolist.get(index);
		}

		else

		{
			// Used only while infolist is null, for example if this is called before
			// initializeFakeMobileInfo.
			info = new Info("", "Etisalat", "Cairo", "Egypt");

		}

		return info;

	}

	/**
	 * Same dialog as DetailActivity.showDetailDialog, except that it shows the typed number and
	 * stores it in info before opening the map.
	 */
	public void showDetailDialog(Info info, String no) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_mobileno_detail);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		final Button map = (Button) dialog.findViewById(R.id.dialog_map);
		Button close = (Button) dialog.findViewById(R.id.dialog_close);
		TextView mobileNo = (TextView) dialog.findViewById(R.id.mobileno_txt);
		TextView companyName = (TextView) dialog
				.findViewById(R.id.companyname_txt);
		TextView cityName = (TextView) dialog.findViewById(R.id.cityName_txt);
		TextView countryName = (TextView) dialog.findViewById(R.id.countryName);
		mobileNo.setText("" + no);
		if (!info.equals("null")) {
			companyName.setText("" + info.companyName);
		}
		cityName.setText("" + info.cityName);
		countryName.setText("" + info.countryName);
		map.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, MapActivity.class);
				// Stores the full typed number on the database Info so that MapActivity receives
				// it with the record.
				info.mobileNo = no;
				i.putExtra("info", info);
				startActivity(i);
				dialog.dismiss();

			}
		});
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		dialog.show();
	}

	/**
	 * One-button dialog that shows message in error_txt; the close button only dismisses it.
	 */
	public void showError(String message) {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.error_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button close = (Button) dialog.findViewById(R.id.dialog_close);
		TextView error_txt = (TextView) dialog.findViewById(R.id.error_txt);
		error_txt.setText("" + message);

		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		dialog.show();

	}

	/**
	 * Each of the four images opens a fixed market: URI through openApp, and the close button only
	 * dismisses the dialog.
	 */
	public void moreAppDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.more_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button close = (Button) dialog.findViewById(R.id.dialog_close);
		ImageView btnMusic = (ImageView) dialog.findViewById(R.id.btnMusic);
		ImageView btnWifi = (ImageView) dialog.findViewById(R.id.btnWifi);
		ImageView btnVideo = (ImageView) dialog.findViewById(R.id.btnVideo);
		ImageView btnBoost = (ImageView) dialog.findViewById(R.id.btnBoost);
		btnMusic.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openApp("market://details?id=com.example.euro.selfie");

			}
		});
		btnWifi.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openApp("market://details?id=com.example.football.jersymaker");

			}
		});
		btnVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openApp("market://details?id=com.example.convrt");

			}
		});
		btnBoost.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				openApp("market://details?id=com.example.hungrydots");

			}
		});

		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		dialog.show();

	}

	/**
	 * startActivity throws ActivityNotFoundException when no installed app handles the market:
	 * scheme; a toast then says so.
	 */
	public void openApp(String app) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The string is parsed unchanged into the intent's data URI; ACTION_VIEW then picks a
		// handler by its scheme.
		intent.setData(Uri.parse(app));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Sorry! no app store found", Toast.LENGTH_SHORT).show();
		}
	}

}
