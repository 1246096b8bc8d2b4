/*
 * Builds a grid with one topic for each row of the topic table, then sets the page's title,
 * content and header. The query is read row by row on the main thread before the grid is shown.
 */
package com.jalletia.qqdzz.topic;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyDBManager;

/*
 * >> 本地攻略: topics kept in the app's database
 */
public class LocalTopicListActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		LocalTopicGridView gridView = new LocalTopicGridView(this, this);
		MyDBManager.query("select title, url from topic", 
				c -> gridView.addTopic(MyDBManager.getString(c, "title"), MyDBManager.getString(c, "url")));
		setTitle("本地攻略");
		setContentView(gridView);
		setHeaderShown(true);
	}
}
