/*
 * Shows one skin's details. onCreate looks the skin up by the name passed as the page's string
 * argument, binds it into SkinInfoView and shows that view under a page arg made of the name and a
 * skin key. SkinInfo holds the columns of one skin table row, and SkinInfoView lays them out as
 * titled sections in a fixed order.
 */
package com.jalletia.qqdzz.skin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.chat.PageArgs;
import com.jalletia.qqdzz.R;
import com.jalletia.title_container.InfoViewContainer;
import com.jalletia.title_container.TitleText;
import com.jalletia.util.MyAttrView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.StringUtil;

@SuppressLint("ResourceAsColor")
public class SkinInfoActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle b)
	{
		super.onCreate(b);
		SkinInfo skin = SkinInfo.findByName(getStringArg());
		SkinInfoView skinInfoView = new SkinInfoView(this);
		skinInfoView.bind(skin);
		showContent(skinInfoView, new PageArgs.PageArg(skin.name, skin.getSkinKey()));
	}
	
	public static class SkinInfo
	{
		public String type, name, info, getWay;
		int iconRes;
		public void fillFromCursor(Cursor c)
		{
			iconRes = MyDBManager.getResId(c, "icon");
			name = MyDBManager.getString(c, "name");
			info = MyDBManager.getString(c, "info");
			getWay = MyDBManager.getString(c, "get");
			type = MyDBManager.getString(c, "type");
		}
		public static SkinInfo findByName(String name)
		{
			// The query handler is given this object to fill, and this same instance is returned.
			// The name passes through MyDBManager.quote before it goes into the SQL text.
			final SkinInfo skin = new SkinInfo();
			String sql = String.format("select * from skin where name = %s", 
					MyDBManager.quote(name));
			MyDBManager.query(sql, new SkinInfoQueryHandler(skin));
			return skin;
		}
		public String getSkinKey()
		{
			// For a skin named X the key is skin_X.
			return "skin_" + name;
		}	
	}
	
	public static class SkinInfoView extends InfoViewContainer
	{
		ImageView iconView;
		TitleText titleText;
		MyAttrView attrView;
		
		public SkinInfoView(Context context)
		{
			super(context);
			inflateLayout(R.layout.skin_info_view);
			iconView = findViewById(R.id.icon);
		}		
		public void bind(SkinInfo skin)
		{
			iconView.setBackgroundResource(skin.iconRes);
			addTitle(R.drawable.fire, "皮肤信息", true);
			addSubTitle(R.drawable.star_blue, "类型");
			addContent(skin.type);
			// Type and the way of getting the skin are always added, but the intro section appears
			// only when info is non-empty, and sections show in the order these calls run.
			if(!StringUtil.isEmpty(skin.info))
			{
				addSubTitle(R.drawable.star_blue, "简介");
				addContent(skin.info);
			}
			addTitle(R.drawable.fire, "获取方法", true);
			addContent(skin.getWay);
		}
	}
}
