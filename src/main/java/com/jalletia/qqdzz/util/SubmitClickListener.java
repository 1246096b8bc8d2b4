package com.jalletia.qqdzz.util;

import com.jalletia.util.MyEditText;
import com.jalletia.util.SettingUtil;
import com.jalletia.util.StringUtil;

class SubmitClickListener implements MyEditText.OnSubmitListener {
	final ClickLinkActivity.LinkInputView inputView;

	SubmitClickListener(ClickLinkActivity.LinkInputView inputView) {
		this.inputView = inputView;
	}

	@Override
	public void onSubmit() {
		String url = inputView.getEditText().getInputText();
		if (StringUtil.isEmpty(url)) {
			inputView.statusView.setText("邀请链接不能为空");
			return;
		} else {
			inputView.statusView.setText("开始进行代点，请稍候...");
		}
		// 保存提交的地址已备下次使用
		SettingUtil.putString("click_url", url);
		// 开始抓取网页链接
		new LinkRequestTask(this).execute(url);
	}
}
