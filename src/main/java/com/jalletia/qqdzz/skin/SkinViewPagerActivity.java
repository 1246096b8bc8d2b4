/*
 * Adds an info button to the pager's button row. The button looks up the shown picture's skin by
 * its icon and opens SkinInfoActivity with the skin's name as both title and argument.
 */
package com.jalletia.qqdzz.skin;

import android.os.Bundle;
import android.widget.Button;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.MyDBManager;
import com.jalletia.viewpager.MyViewPagerActivity;

/*
 * Skin pictures; 皮肤信息 opens the info page of the skin shown.
 */
public class SkinViewPagerActivity extends MyViewPagerActivity
{
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		Button info = new Button(this);
		info.setText("皮肤信息");
		info.setOnClickListener(v -> {
			SkinInfoActivity.SkinInfo skin = new SkinInfoActivity.SkinInfo();
			MyDBManager.query("select * from skin where icon = ?", new String[] {getCurrentImage()}, new SkinInfoQueryHandler(skin));
			MyPageActivity.open(this, SkinInfoActivity.class, skin.name, skin.name);
		});
		buttons.addView(info);
	}
}
