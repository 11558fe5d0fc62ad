/*
 * Holds the maps-receive permission name as a String constant.
 */
package com.meldavio.apps.mobiletracker;

public final class Manifest {
	public static final class permission {
		public static final String MAPS_RECEIVE = "com.meldavio.apps.mobiletracker.permission.MAPS_RECEIVE";
	}
}
