/*
 * Starts MapActivity and DetailActivity directly with an Info extra and checks what reaches the
 * map and ad logs. A known city gets a marker and two camera moves, an unknown city gets nothing,
 * and a missing extra gets an error dialog. The detail screen shows the fields, opens the map and
 * returns to MainActivity.
 */
package com.meldavio.apps.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.meldavio.apps.mobiletracker.vp.dao.Info;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapAndDetailActivityTest {

	static final Info LAHORE = new Info("0300", "Jazz", "Lahore", "PAKISTAN");

	static <T extends Activity> T start(Class<T> activity, Info info) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity);
		// A null info leaves the extra out entirely, which is how the no-info case is reached.
		if (info != null) {
			intent.putExtra("info", info);
		}
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void mapMarksTheCityAndZoomsOut() {
		start(MapActivity.class, LAHORE);
		// Lahore geocodes to (31.5204,74.3587). The marker title is the city, a newline, then the
		// company. The camera lands at zoom 15, and a second move keeps that target and sets zoom
		// 10.
		assertEquals(List.of("marker Lahore\nJazz at (31.5204,74.3587)", "camera (31.5204,74.3587) zoom 15.0",
				"camera (31.5204,74.3587) zoom 10.0"), MainActivityTest.log("MapsStandIn"));
		assertTrue(MainActivityTest.log("AdsStandIn").contains("interstitial load ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"));
	}

	@Test
	public void mapOfAnUnknownCityHasNoMarker() {
		// Atlantis geocodes to an empty list, so neither a marker nor a camera move is logged.
		start(MapActivity.class, new Info("", "Nobody", "Atlantis", "Nowhere"));
		assertEquals(List.of(), MainActivityTest.log("MapsStandIn"));
	}

	@Test
	public void mapWithoutInfoSaysUnableToLocate() {
		start(MapActivity.class, null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Unable to locate", MainActivityTest.text(dialog, R.id.error_txt));
	}

	@Test
	public void detailShowsTheInfoMapsItAndClosesToMain() {
		DetailActivity detail = start(DetailActivity.class, LAHORE);
		assertEquals("0300", text(detail, R.id.mobileno_txt));
		assertEquals("Jazz", text(detail, R.id.companyname_txt));
		assertEquals("Lahore", text(detail, R.id.cityName_txt));
		assertEquals("PAKISTAN", text(detail, R.id.countryName));

		detail.findViewById(R.id.dialog_map).performClick();
		Intent map = shadowOf(detail).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("Lahore", ((Info) map.getSerializableExtra("info")).cityName);

		detail.findViewById(R.id.dialog_close).performClick();
		assertEquals(MainActivity.class.getName(),
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		// Counts every banner load logged during this test, across all the activities it built.
		assertEquals(3, MainActivityTest.log("AdsStandIn").stream().filter("banner load"::equals).count());

		// showDetailDialog can be called directly and fills a dialog with the same fields.
		detail.showDetailDialog(LAHORE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Jazz", MainActivityTest.text(dialog, R.id.companyname_txt));
	}
}
