package com.jalletia.qqdzz.util;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.game_about.AdPacketMainActivity;
import com.jalletia.qqdzz.R;
import com.jalletia.title_container.InfoViewContainer;
import com.jalletia.util.MyEditText;
import com.jalletia.util.ResourceUtil;
import com.jalletia.util.SettingUtil;
import com.jalletia.util.StringUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ClickLinkActivity extends MyPageActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ClickLinkActivity.LinkInputView(this));
	}

	public static class LinkInputView extends MyEditText.InputPanel {
		String inputUrl;
		String message;
		TextView statusView = null;

		public LinkInputView(Context context) {
			super(context);
			getEditText().setButtonText("提交");
			String curUrl = SettingUtil.getString("click_url", "");
			if (!StringUtil.isEmpty(curUrl)) {
				getEditText().setInputText(curUrl);
			}
			InfoViewContainer container = new InfoViewContainer(getContext());
			container.addTitle(R.drawable.fire, "使用说明", false);
			if (!AdPacketMainActivity.isPacketVersion()) {
				container.addText("1、进入球球大作战登录界面；\n2、点击左边的“获取棒棒糖”；\n3、点右下角的复制链接按钮；\n4、回到这里，把复制的链接粘贴到上面的输入框；\n5、点击提交坐等几秒钟后就可以登录游戏查看了。\nPS：一天最多只能获取5个棒棒糖，一周最多只能获取20个棒棒糖");
			} else {
				container.addText("1、把球球邀请链接粘贴到上面的输入框；\n2、点击提交坐等几秒钟后，重登球球就能获取到棒棒糖。\n3、一天最多只能获取5个棒棒糖，一周最多只能获取20个棒棒糖");
			}
			statusView = (TextView) ResourceUtil.inflate(R.layout.textview_normal_font);
			statusView.setTextColor(ResourceUtil.getColor(R.color.blue));
			int padding = ResourceUtil.getDimen(R.dimen.normal_spacing);
			statusView.setPadding(padding, padding, padding, padding);
			container.addDivider();
			container.addView(statusView);
			setup("请输入您的专属邀请链接", container,
					new SubmitClickListener(this));
		}
	}

	public static String fetchUrl(String url) throws Exception {
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader reader = null;
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestProperty("Accept-Charset", "utf-8");
		conn.setRequestProperty("Content-Type",
				"application/x-www-form-urlencoded");
		String data;
		StringBuffer response = new StringBuffer();
		if (conn.getResponseCode() < 300) {// 如果是成功返回否则出错
			try {
				is = conn.getInputStream();
				isr = new InputStreamReader(is);
				reader = new BufferedReader(isr);
				// 获取资源并转换为字符串
				while ((data = reader.readLine()) != null) {// 读取所有内容
					response.append(data);
				}
			} finally {
				if (reader != null)
					reader.close();
				if (isr != null)
					isr.close();
				if (is != null)
					is.close();
			}
		} else {
			throw new Exception("HTTP Request is not success, Response code is "
					+ conn.getResponseCode());
		}
		return response.toString();
	}

}
