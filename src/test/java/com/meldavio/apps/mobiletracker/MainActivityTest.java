/*
 * Drives MainActivity under Robolectric by typing a number, clicking search and reading the dialog
 * it shows. The tests then check the hand-off to the map, the error case, ad logging by search
 * count and the more-apps store links. Ads are observed only through the lines logged under the
 * AdsStandIn tag.
 */
package com.meldavio.apps.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.meldavio.apps.mobiletracker.vp.dao.Info;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity main;

	@Before
	public void setUp() {
		// count is static and survives between tests. It is zeroed before the activity is built,
		// or the every-third-search interstitial would fire at the wrong search.
		MainActivity.count = 0;
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	Dialog search(String no) {
		main.mobileNo_et.setText(no);
		main.btn_search.performClick();
		// Runs work posted to the main looper, such as the interstitial's loaded callback, before
		// the latest dialog is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	Intent nextStarted() {
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void knownSeriesShowsItsRowAndMapsIt() {
		Dialog dialog = search("03001234567");
		assertEquals("03001234567", text(dialog, R.id.mobileno_txt));
		assertEquals("Jazz", text(dialog, R.id.companyname_txt));
		assertEquals("Lahore", text(dialog, R.id.cityName_txt));
		assertEquals("PAKISTAN", text(dialog, R.id.countryName));

		dialog.findViewById(R.id.dialog_map).performClick();
		Intent map = nextStarted();
		// The map button hands the Info, now carrying the typed number, to MapActivity as the
		// serializable extra "info", and it dismisses the dialog.
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		Info info = (Info) map.getSerializableExtra("info");
		assertEquals("03001234567", info.mobileNo);
		assertEquals("Lahore", info.cityName);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void unknownSeriesShowsABuiltInEntryAndClearsTheField() {
		// A series with no row in the table still gets a dialog, filled from one of the activity's
		// built-in infolist entries. Both close and map clear the number field afterwards.
		Dialog dialog = search("09991234567");
		assertEquals("09991234567", text(dialog, R.id.mobileno_txt));
		List<String> entries = new ArrayList<>();
		for (Info info : main.infolist) {
			entries.add(info.companyName + "|" + info.cityName + "|" + info.countryName);
		}
		assertTrue(entries.contains(text(dialog, R.id.companyname_txt) + "|"
				+ text(dialog, R.id.cityName_txt) + "|" + text(dialog, R.id.country_txt)));
		dialog.findViewById(R.id.dialog_close).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("", main.mobileNo_et.getText().toString());

		dialog = search("09991234567");
		dialog.findViewById(R.id.dialog_map).performClick();
		assertEquals(MapActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals("", main.mobileNo_et.getText().toString());
	}

	@Test
	public void shortNumberShowsTheErrorDialog() {
		Dialog dialog = search("0300");
		assertEquals("Invalid Mobile Number", text(dialog, R.id.error_txt));
		dialog.findViewById(R.id.dialog_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bannerOnOpenAndInterstitialOnEveryThirdSearch() {
		// Worked count: creating the activity logs one banner load, the first and second searches
		// log nothing more, and the third logs an interstitial load and then, once the looper
		// idles, a show.
		assertEquals(List.of("banner load"), log("AdsStandIn"));
		search("0300");
		search("0300");
		assertEquals(List.of("banner load"), log("AdsStandIn"));
		search("0300");
		assertEquals(List.of("banner load", "interstitial load ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
				"interstitial show ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"), log("AdsStandIn"));
	}

	/** What a stand-in logged under its tag. */
	static List<String> log(String tag) {
		List<String> lines = new ArrayList<>();
		// ShadowLog keeps the messages logged during the current test, so this returns them in the
		// order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void moreAppsOpensEachStoreLink() {
		main.fb.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		int[] images = { R.id.btnMusic, R.id.btnWifi, R.id.btnVideo, R.id.btnBoost };
		String[] apps = { "euro.selfie", "football.jersymaker", "convrt", "hungrydots" };
		// Each of the four images must start an ACTION_VIEW intent on the market URI of its
		// matching app id.
		for (int i = 0; i < images.length; i++) {
			dialog.findViewById(images[i]).performClick();
			Intent intent = nextStarted();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals("market://details?id=com.example." + apps[i], intent.getDataString());
		}
		dialog.findViewById(R.id.dialog_close).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void moreAppsWithoutAStoreAppSaysSo() {
		// With activity checking on, starting an intent that no activity resolves throws, and the
		// activity reports this as a toast.
		shadowOf(main.getApplication()).checkActivities(true);
		main.fb.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnMusic).performClick();
		assertEquals("Sorry! no app store found", ShadowToast.getTextOfLatestToast());
	}
}
