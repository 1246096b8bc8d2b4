/*
 * On a click, takes the text between brackets in the notice view's noticeText, puts it on the
 * clipboard as plain text, and shows a short toast that includes it.
 */
package com.jalletia.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jalletia.util.StringUtil;

/**
 * Copies the QQ number in the notice's text, the one in brackets, and says so.
 */
class CustomerQqClickListener implements View.OnClickListener {
	final Old_TaoBaoBabyListActivity.ShopNoticeView noticeView;

	CustomerQqClickListener(Old_TaoBaoBabyListActivity.ShopNoticeView noticeView) {
		this.noticeView = noticeView;
	}

	@Override
	public void onClick(View v) {
		// noticeText is read at click time, not at construction, so the copied text follows the
		// notice as it stands when tapped.
		String qq = StringUtil.substringBetween(noticeView.noticeText, "(", ")");
		Context context = noticeView.getContext();
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("QQ", qq));
		Toast.makeText(context, "已复制客服QQ：" + qq, Toast.LENGTH_SHORT).show();
	}
}
