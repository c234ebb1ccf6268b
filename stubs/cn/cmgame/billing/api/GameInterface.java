/*
 * Stand-in for GameInterface of China Mobile's billing SDK, which can't be had here. It takes no
 * money: doBilling answers unpaid (2) unless a test's own call has set billingResult, and exit asks
 * the player to confirm in a dialog.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	//1 已付，2 失败，其他 取消；只有测试自己的调用可以改它
	public static int billingResult = 2;

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean isRepeated, boolean isUseSms, String billingIndex, String cpParam, IPayCallback callback) {
		callback.onResult(billingResult, billingIndex, null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("确定退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
