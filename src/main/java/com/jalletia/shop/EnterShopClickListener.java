/*
 * On a click, builds the shop's home url from shopId. It then picks the opener by whether the shop
 * app's package is installed on the device.
 */
package com.jalletia.shop;

import android.view.View;

import com.jalletia.util.ResourceUtil;

/**
 * Opens the shop's home: in the shop app when it is installed, else in the browser.
 */
class EnterShopClickListener implements View.OnClickListener {
	final Old_TaoBaoBabyListActivity.ShopNoticeView noticeView;
	final String shopId;

	EnterShopClickListener(Old_TaoBaoBabyListActivity.ShopNoticeView noticeView, String shopId) {
		this.noticeView = noticeView;
		this.shopId = shopId;
	}

	@Override
	public void onClick(View v) {
		// shopId goes straight into the host name, so it must be the bare id that the host name
		// expects.
		String url = "https://shop" + shopId + ".taobao.com";
		if (ResourceUtil.isAppInstalled(noticeView.getContext(), "com.taobao.taobao")) {
			Old_TaoBaoBabyListActivity.openShopHome(url);
		} else {
			ResourceUtil.openUrl(url);
		}
	}
}
