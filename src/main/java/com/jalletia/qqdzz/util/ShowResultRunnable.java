package com.jalletia.qqdzz.util;

class ShowResultRunnable implements Runnable {
	final LinkRequestTask task;

	ShowResultRunnable(LinkRequestTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		String result = "已为您完成代点，稍后重启游戏查收棒棒糖\n如果未到帐，请检查：\n1、您本周是否已到达上限\n2、您当天是否已到达上限\n3、邀请链接是否正确\n4、稍后再重新提交";
		if (task.failed == 5) {
			result = "代点失败，请检查网络后重新提交";
		}
		task.listener.inputView.statusView.setText(result);
	}
}
