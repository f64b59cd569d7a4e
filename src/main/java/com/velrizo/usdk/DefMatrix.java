/*
 * Connects the host SDK's matrix interface to the EgamePay library. init starts EgamePay and fills
 * a table that maps the strings "1" to "9" to the aliases "TOOL1" to "TOOL9". pay looks up an
 * alias from params[10] and passes it to EgamePay. EgamePay's listener then reports through the
 * callback that pay stored, with code 1030, 1031 or 1032. Login and logout answer at once with
 * fixed results, exit shows a menu dialog, and most lifecycle hooks only log.
 */
package com.velrizo.usdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.velrizo.onlinepay.ASConfig;
import com.velrizo.onlinepay.BaseCallback;
import com.velrizo.onlinepay.BaseSchedulerJSONResult;
import com.velrizo.onlinepay.JSONResultHelper;
import com.velrizo.onlinepay.SDKASBase64;
import com.velrizo.onlinepay.sdk.BaseMatrix;
import com.aldanex.tianbatua.egame.R;

import java.util.HashMap;
import java.util.Map;

public class DefMatrix extends BaseMatrix {
	BaseCallback cb;

	@Override
	public void init() {
		EgamePay.init(activity);
	
		// The table must be filled before any pay call, because pay reads it. Calling init again
		// only overwrites the same nine entries.
		initBillCode();

		Log.d("debug", "init... CMCC.");
		try {
			Bundle metaData = activity.getPackageManager()
					.getApplicationInfo(activity.getPackageName(),
							PackageManager.GET_META_DATA).metaData;
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
				}
			});
			Log.d("debug", "init ok");
		} catch (Exception e) {
			Log.d("debug", "init Exception => " + e.toString());
			e.printStackTrace();
		}
	}

	public void paySuccess1() {
		// Depends on cb having been set by pay. These methods are reached through the listener
		// built in Pay.
		cb.done(1030,
				BaseSchedulerJSONResult.paySuccess.toString());
	}

	public void payError() {
		cb.done(1031,
				BaseSchedulerJSONResult.payError.toString());
	}

	public void payBack() {
		cb.done(1032,
				BaseSchedulerJSONResult.payback.toString());
	}

	@Override
	public void login(BaseCallback cb) {
		// No account check is made: login always reports code 1000 with a fixed message.
		JSONResultHelper result = new JSONResultHelper(
				1000, "登录成功");
		cb.done(1000, result.toString());
	}

	@Override
	public boolean logout(BaseCallback cb) {
		cb.done(1010, "{}");
		return true;
	}

	@Override
	public void doSwitch(BaseCallback baseCallback) {
	}

	@Override
	public void pay(String[] params, BaseCallback payCallback) {
		// Kept in a field so the asynchronous EgamePay listener can reach it. A second pay before
		// the first finishes replaces it, so both results go to the newer callback.
		this.cb = payCallback;

		// params needs at least eleven entries. Index 10 selects the item, so "3" gives "TOOL3".
		// Any value other than "1" to "9" yields null.
		String code = this.getCodeBillCode(params[10]);
		String payCode = ASConfig.getJadInfo("SMS-Billing-cmcc" + params[10]);
		SDKASBase64.Decode(payCode);

		HashMap<String, String> paramsMap = new HashMap<String, String>();
		// This single entry, under the key toolsAlias, is the only data handed to EgamePay.pay.
		paramsMap.put("toolsAlias", code);

		Pay(paramsMap);
	}

	private void Pay(HashMap<String, String> params) {
		// Each outcome maps to one code: success 1030, failure 1031 whatever errorCode is, and
		// cancel 1032.
		EgamePay.pay(activity, params, new EgamePayListener() {
			@Override
			public void paySuccess(Map<String, String> params) {
				paySuccess1();
			}

			@Override
			public void payFailed(Map<String, String> params, int errorCode) {
				payError();
			}

			@Override
			public void payCancel(Map<String, String> params) {
				payBack();
			}
		});
	}

	@Override
	public void onPause(BaseCallback baseCallback) {
		Log.d("debug", "onPause");
	}

	@Override
	public void onResume(BaseCallback baseCallback) {
		Log.d("debug", "onResume");
	}

	@Override
	public void onStart(BaseCallback baseCallback) {
		Log.d("debug", "onStart");
	}

	@Override
	public void onStop(BaseCallback baseCallback) {
		Log.d("debug", "onStop");
	}

	@Override
	public void onDestroy(BaseCallback baseCallback) {
		Log.d("debug", "onDestroy");

		hideSmallWindow();
	}

	@Override
	public void onRestart(BaseCallback baseCallback) {
		Log.d("debug", "onRestart");
	}

	@Override
	public void onNewIntent(Intent intent, BaseCallback baseCallback) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Paired by index with billCodeParam10, so both arrays must keep the same length and order.
	 */
	private String[] billCode = new String[] { "TOOL1", "TOOL2", "TOOL3",
			"TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL9" };

	private String[] billCodeParam10 = new String[] { "1", "2", "3", "4", "5",
			"6", "7", "8", "9" };

	private HashMap<String, String> billMaps = new HashMap<String, String>();

	public String getCodeBillCode(String code) {
		return billMaps.get(code);
	}

	public void initBillCode() {
		for (int i = 0; i < billCodeParam10.length; i++) {
			billMaps.put(this.billCodeParam10[i], billCode[i]);
		}
	}

	@Override
	public void showSmallWindow() {
		
	}

	@Override
	public void hideSmallWindow() {
		
	}

	@Override
	public void exit(BaseCallback cb) {
		Log.i("Testi", "exit");
		showNormalDialog();
	}

	@Override
	public boolean hasExitFunc() {
		return true;
	}

	private String sid;
	private long uid;
	private String session;

	private void showNormalDialog() {
		AlertDialog.Builder normalDialog = new AlertDialog.Builder(this.activity);
		normalDialog.setIcon(R.drawable.icon);
		normalDialog.setTitle("菜单");
		normalDialog.setPositiveButton("更多游戏",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens EgamePay's more-games page and leaves the game running.
						EgamePay.moreGame(activity);
					}
				});
		normalDialog.setNeutralButton("关于",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Any button press closes this menu, so the about dialog takes its place.
						showNormalDialogAbout();
					}
				});
		normalDialog.setNegativeButton("退出",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// EgamePay asks for confirmation itself. The activity finishes only in the
						// exit branch, and cancel leaves the game running.
						EgamePay.exit(activity, new EgameExitListener() {
							@Override
							public void exit() {
								activity.finish();
							}

							@Override
							public void cancel() {
							}
						});
					}
				});
		// 显示
		normalDialog.show();
	}

	private void showNormalDialogAbout() {
		AlertDialog.Builder normalDialog = new AlertDialog.Builder(this.activity);
		normalDialog.setIcon(R.drawable.icon);
		normalDialog.setTitle("关于");
		normalDialog
				.setMessage("中文名称：天霸学院\n"
						+ " 应用类型：角色扮演\n"
						+ " 版本号：1.0\n"
						+ " 版权所有：示例互娱公司\n"
						+ "  开发商：示例互娱公司\n"
						+ " 代理商：示例互娱公司\n"
						+ "  客服电话：000-00000000\n"
						+ " 免责声明：本游戏的版权归示例互娱公司所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度和立场，炫彩公司对此不承担任何法律责任。\n");
		normalDialog.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// 显示
		normalDialog.show();
	}
}
