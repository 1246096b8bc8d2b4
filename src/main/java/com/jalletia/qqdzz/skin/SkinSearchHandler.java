/*
 * Acts as both the grid's data source and the query's row handler. loadItems queries the table
 * named at construction, and each row comes back through onRow as a grid item of icon and name.
 */
package com.jalletia.qqdzz.skin;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyDBManager;

public class SkinSearchHandler implements ImageTextGridView.DataHandler, MyDBManager.QueryHandler
{
	final ImageTextGridView gridView;
	final String table;
	SkinSearchHandler(ImageTextGridView gridView)
	{
		this(gridView, "skin");
	}
	protected SkinSearchHandler(ImageTextGridView gridView, String table)
	{
		this.gridView = gridView;
		this.table = table;
	}
	/**
	 * The rows of the type named by the keyword, or whose name holds it, or whose pinyin initials
	 * begin with it; an empty keyword gives them all.
	 */
	@Override
	public void loadItems(String keyword)
	{
		// Only the keyword is bound as a parameter; the table name is concatenated, and it comes
		// only from the two constructors.
		MyDBManager.query("select name, icon from " + table + " where type = ? or name like ? or py like ?", 
				new String[] {keyword, "%" + keyword + "%", keyword + "%"}, this);
	}
	@Override
	public void onRow(Cursor c)
	{
		gridView.getItems().add(new ImageText.ImageTextItem(MyDBManager.getString(c, "icon"), MyDBManager.getString(c, "name")));
	}
}
