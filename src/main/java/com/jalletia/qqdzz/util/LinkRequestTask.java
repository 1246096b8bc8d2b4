package com.jalletia.qqdzz.util;

import android.os.AsyncTask;

import com.jalletia.util.HtmlParser;
import com.jalletia.util.ResourceUtil;

import java.util.HashMap;

class LinkRequestTask extends AsyncTask<String, Void, Void> {
	final SubmitClickListener listener;

	LinkRequestTask(SubmitClickListener listener) {
		this.listener = listener;
	}

	@Override
	protected Void doInBackground(String... params) {
		// 开始抓取网页
		{
			try {
				ClickLinkActivity.fetchUrl("http://www.site-one.example/do.php?url=" + params[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				ResourceUtil.log("2222");
				ClickLinkActivity.fetchUrl("http://site-two.example/qsx.php?abc=" + params[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				ResourceUtil.log("333");
				ClickLinkActivity.fetchUrl("http://site-three.example/qiuqiu/qiu.php?url=" + params[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("q", "1");
				param.put("lj", params[0]);
				ResourceUtil.log("444");
				new HtmlParser("http://www.site-four.example/?", param);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				HashMap<String, String> param = new HashMap<String, String>();
				param.put("url1", params[0]);
				ResourceUtil.log("555");
				new HtmlParser("http://www.site-five.example/", param);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		listener.inputView.post(new ShowResultRunnable(this));
		return null;
	}
}
