/*
 * Each query and exec opens the database, builds it from the asset script when its version is 0,
 * runs the statement, and closes it. Both methods are synchronized, so two threads' open-run-close
 * steps do not interleave. Rows are handed to the handler one at a time while the cursor is open.
 */
package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.jalletia.base.BaseApp;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The app's database, made on first use from the schema and data in assets/db.sql.
 */
public class MyDBManager {
	public interface QueryHandler {
		void onRow(Cursor c);
	}

	static SQLiteDatabase open() {
		Context context = BaseApp.getContext();
		SQLiteDatabase db = context.openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null);
		if (db.getVersion() == 0) {
			try (InputStream in = context.getAssets().open("db.sql")) {
				// Each statement in the script must end with a semicolon at the end of a line.
				// Blank pieces, such as the one after the last statement, are skipped.
				for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\n")) {
					if (!sql.isBlank()) {
						db.execSQL(sql);
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			// Version 1 marks the script as applied, so later opens skip it. If a statement throws
			// first, the version stays 0 and the script runs again on the next open.
			db.setVersion(1);
		}
		return db;
	}

	public static void query(String sql, QueryHandler handler) {
		query(sql, null, handler);
	}

	public static synchronized void query(String sql, String[] args, QueryHandler handler) {
		try (SQLiteDatabase db = open(); Cursor c = db.rawQuery(sql, args)) {
			while (c.moveToNext()) {
				// The cursor is valid only inside onRow, so a handler must copy values out before
				// returning; the cursor closes when the loop ends.
				handler.onRow(c);
			}
		}
	}

	public static synchronized void exec(String sql, Object... args) {
		try (SQLiteDatabase db = open()) {
			db.execSQL(sql, args);
		}
	}

	public static String getString(Cursor c, String column) {
		// Throws when the column is not in the result, so a query must select every column its
		// handler reads.
		return c.getString(c.getColumnIndexOrThrow(column));
	}

	/**
	 * The drawable named in the column.
	 */
	public static int getResId(Cursor c, String column) {
		return ResourceUtil.getDrawableId(getString(c, column));
	}

	/**
	 * The text as an SQL string literal.
	 */
	public static String quote(String s) {
		return DatabaseUtils.sqlEscapeString(s);
	}
}
