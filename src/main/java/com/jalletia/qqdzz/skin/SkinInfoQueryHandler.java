/*
 * Fills one SkinInfo from each row of a query; when there are several rows, the last row fills it
 * last.
 */
package com.jalletia.qqdzz.skin;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class SkinInfoQueryHandler implements MyDBManager.QueryHandler
{
	final SkinInfoActivity.SkinInfo skin;
	SkinInfoQueryHandler(SkinInfoActivity.SkinInfo skin)
	{
		this.skin = skin;
	}
	@Override
	public void onRow(Cursor c)
	{
		skin.fillFromCursor(c);
	}
}
