package com.jalletia.qqdzz.util;

import android.os.AsyncTask;

import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResourceUtil;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

class LinkRequestTask extends AsyncTask<String, Void, Void> {
	final SubmitClickListener listener;
	int failed;

	LinkRequestTask(SubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(String... params) {
		// 开始抓取网页
		String link = URLEncoder.encode(params[0], StandardCharsets.UTF_8);
		{
			try {
				ClickLinkActivity.fetchUrl("http://www.site-one.example/do.php?url=" + link);
			} catch (Exception e) {
				e.printStackTrace();
				failed++;
			}
			try {
				ResourceUtil.log("2222");
				ClickLinkActivity.fetchUrl("http://site-two.example/qsx.php?abc=" + link);
			} catch (Exception e) {
				e.printStackTrace();
				failed++;
			}
			try {
				ResourceUtil.log("333");
				ClickLinkActivity.fetchUrl("http://site-three.example/qiuqiu/qiu.php?url=" + link);
			} catch (Exception e) {
				e.printStackTrace();
				failed++;
			}
			try {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("q", "1");
				param.put("lj", params[0]);
				ResourceUtil.log("444");
				new HtmlParser("http://www.site-four.example/?", param);
			} catch (Exception e) {
				e.printStackTrace();
				failed++;
			}
			try {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("url1", params[0]);
				ResourceUtil.log("555");
				new HtmlParser("http://www.site-five.example/", param);
			} catch (Exception e) {
				e.printStackTrace();
				failed++;
			}
		}
		listener.inputView.post(new ShowResultRunnable(this));
		return null;
	}
}
