/*
 * Holds one series table that maps a number series to company, city and country. SQLiteOpenHelper
 * runs onCreate, which fills the table from a bundled CSV, only when the database file is first
 * made. After that, getMobileNoInfo reads one row by exact series match.
 */
package com.meldavio.apps.mobiletracker.vp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meldavio.apps.mobiletracker.vp.dao.Info;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Series table, filled on first open from assets/series.csv (series,company,city,country).
 */
public class MyDatabase extends SQLiteOpenHelper {

	Context context;

	public MyDatabase(Context context) {
		super(context, "mobiletracker.db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE series (series TEXT PRIMARY KEY, company TEXT, city TEXT, country TEXT)");
		// Each line must hold at least four comma-separated fields, or onCreate throws. A
		// duplicate series is rejected by the primary key without an exception, so the first row
		// for that series wins.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("series.csv")))) {
			String line;
			while ((line = in.readLine()) != null) {
				String[] f = line.split(",");
				ContentValues row = new ContentValues();
				row.put("series", f[0]);
				row.put("company", f[1]);
				row.put("city", f[2]);
				row.put("country", f[3]);
				db.insert("series", null, row);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public Info getMobileNoInfo(String series) {
		try (Cursor c = getReadableDatabase().rawQuery(
				"SELECT series, company, city, country FROM series WHERE series = ?", new String[] { series })) {
			// When no row matches, the method returns null, so callers must handle that case.
			return c.moveToFirst() ? new Info(c.getString(0), c.getString(1), c.getString(2), c.getString(3)) : null;
		}
	}
}
