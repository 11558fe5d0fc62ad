package com.meldavio.apps.mobiletracker.vp.dao;

import java.io.Serializable;

/**
 * One mobile series: its operator, city and country. mobileNo is the typed number, set before
 * the Info is handed to MapActivity.
 */
public class Info implements Serializable {

	public String seriesNo, companyName, cityName, countryName, mobileNo;

	public Info(String seriesNo, String companyName, String cityName, String countryName) {
		this.seriesNo = seriesNo;
		this.companyName = companyName;
		this.cityName = cityName;
		this.countryName = countryName;
	}
}
