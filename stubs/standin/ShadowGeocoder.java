/*
 * Stand-in for the device's geocoding service (a server), registered in robolectric.properties:
 * a Robolectric shadow of android.location.Geocoder that knows the cities of assets/series.csv
 * and of MainActivity's built-in list. An unknown name gives an empty list.
 */
package standin;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {

	private static final Object[][] CITIES = {
			{ "Lahore", 31.5204, 74.3587 }, { "Karachi", 24.8607, 67.0011 },
			{ "Islamabad", 33.6844, 73.0479 }, { "Faislabad", 31.4504, 73.1350 },
			{ "Beijing", 39.9042, 116.4074 }, { "Bangkok", 13.7563, 100.5018 },
			{ "Hat Yai", 7.0084, 100.4747 }, { "Copenhagen", 55.6761, 12.5683 },
			{ "Manama", 26.2285, 50.5860 }, { "Madina", 24.5247, 39.5692 },
			{ "Dahaka", 23.8103, 90.4125 }, { "Novi Sad", 45.2671, 19.8335 },
			{ "Kragujevac", 44.0128, 20.9114 }, { "Minya", 28.1099, 30.7503 },
			{ "Cairo", 30.0444, 31.2357 } };

	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults) {
		List<Address> found = new ArrayList<>();
		for (Object[] city : CITIES) {
			if (city[0].equals(locationName) && found.size() < maxResults) {
				Address address = new Address(Locale.getDefault());
				address.setFeatureName(locationName);
				address.setLatitude((Double) city[1]);
				address.setLongitude((Double) city[2]);
				found.add(address);
			}
		}
		return found;
	}
}
