/*
 * Runs the game as a MIDlet-style Android activity. startApp builds the GameScreen canvas and
 * shows it, and a static Handler turns numbered messages into AlertDialogs for a wrong answer, a
 * cleared level, running out of lives and finishing the 30 questions. Buying lives goes from those
 * dialogs through dialog_buy or dialog_tishi_for_xinshou into an order method, which passes a
 * billing code to the SDK's doBilling. payCallback then hands each success to doResult, which adds
 * lives to GamePanel.Game_life and saves them to a private file. Game state is shared through
 * static fields of GameScreen and GamePanel, mainly nextState, Game_life and Game_level, and the
 * file helpers reach storage through GameScreen.mid.
 */
package cn.com.meldaren;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.j2me.Display;
import android.j2me.MIDlet;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class GameMidlet extends MIDlet implements android.view.View.OnClickListener {

	public Display display;

	public GameScreen canvas;

	/**
	 * Created in onCreate, so it is null until then. It is static so dialog callbacks and other
	 * classes can post messages that open dialogs on the thread that ran onCreate.
	 */
	public static Handler handle;
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	public static int s_screenWidth = 0;
	public static int s_screenHeight = 0;

	public static int questionNumber = 0;
	/**
	 * This is separate from GamePanel.isbuy_libao. Message 4 sets it true and confirming the
	 * out-of-lives dialog sets it false; payCallback sends the game to the menu on failure or
	 * cancel only while it is false.
	 */
	public static boolean isbuy_libao = false;
	/**
	 * Each order method sets it after doBilling returns or throws: 100 for the 新手礼包 order,
	 * otherwise that method's number. Message 4 resets it to 0.
	 */
	public static int bill_index = 0;
	/**
	 * These are ids for showDialog and differ from the Handler's message numbers. For example,
	 * message 1 opens DIALOG_FAILED (2) and message 6 opens DIALOG_GAMEOVER (5).
	 */
	public static final int DIALOG_FAILED = 2;
	public static final int DIALOG_CARDNUM_IS_MAX = 1;
	public static final int DIALOG_GAME_RIGHT = 3;
	public static final int DIALOG_GAMEOVER = 5;
	public static final int DIALOG_GAME_NOT_STARTED = 0;
	public static final int GAME_FAILED = 0;
	public static final int GAME_NEXT_QUESTION = 1;
	public static final int GAME_NOT_STARTED = 2;
	public static final int GAME_NOT_FAN = 3;
	public static final int DIALOG_GAME_WRONG = 4;
	public static final int Game_life = 5;
	/**
	 * Holds the row picked in the dialog_buy list, from 0 to 10. Message 4, the list's cancel
	 * button and confirming the out-of-lives dialog reset it to 0, which matches the list's
	 * preselected row.
	 */
	int buy_index;

	PowerManager.WakeLock mWakeLock;

	public int point;

	@Override
	public void onCreate(Bundle savedInstanceState) { // 程序初始化
		super.onCreate(savedInstanceState);

		// 初始化计费 SDK
		GameInterface.initializeApp(this);
		// 消息编号与对话框编号并不相同
		handle = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Messages map as 1 to out of lives, 2 to correct answer, 3 to not started, 5 to
				// wrong answer and 6 to game over. Message 4 clears both purchase indices and
				// opens the 新手礼包 offer directly rather than through showDialog. Any other value is
				// ignored.
				switch (msg.what) {
				case 1:
					showDialog(DIALOG_FAILED);
					break;
				case 2:
					showDialog(DIALOG_GAME_RIGHT);
					break;
				case 3:
					showDialog(DIALOG_GAME_NOT_STARTED);
					break;
				case 4:
					bill_index = 0;
					buy_index = 0;
					isbuy_libao = true;
					dialog_tishi_for_xinshou();
					break;
				case 5:
					showDialog(DIALOG_GAME_WRONG);
					break;
				case 6:
					showDialog(DIALOG_GAMEOVER);
					break;
				default:
					break;
				}
			}

		};

	}

	/**
	 * 对话框
	 */
	@Override
	public Dialog onCreateDialog(int id) {
		// showDialog calls this once per id and the activity reuses the built dialog after that,
		// so each message is fixed text. An id not listed returns null.
		Dialog dialog = null;
		switch (id) {
		case DIALOG_FAILED:
			// Shown through message 1, which the wrong-answer dialog sends when Game_life is 0 or
			// less. Confirm opens the purchase list and cancel returns to the menu.
			dialog = new AlertDialog.Builder(this)
					.setTitle("唉 只能走到这了...")
					.setMessage("生命不足，是否购买生命")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									dialog_buy();
									// This runs after dialog_buy has only shown its dialog, so the
									// selection starts from row 0. Clearing isbuy_libao lets
									// payCallback return to the menu if this purchase fails or is
									// cancelled.
									buy_index = 0;
									isbuy_libao = false;
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									GameScreen.nextState = GameScreen.GOMENU;
								}
							}).create();
			break;
		case DIALOG_GAME_NOT_STARTED:
			dialog = new AlertDialog.Builder(this)
					.setTitle("╮(╯Д╰)╭")
					.setMessage("请先开始游戏")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								// The handler is empty, and AlertDialog's own button handling
								// closes the dialog.
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create();
			break;
		case DIALOG_CARDNUM_IS_MAX:
			dialog = new AlertDialog.Builder(this)
					.setTitle("╮(╯Д╰)╭")
					.setMessage("不能翻再多了，请选择答案")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).create();
			break;
		case DIALOG_GAME_RIGHT:
			dialog = new AlertDialog.Builder(this)
					.setTitle("╮(╯Д╰)╭")
					.setMessage("回答正确，进入下一关")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									// Requests the next level and hides all sixteen answer buttons
									// before it starts.
									GameScreen.nextState = GameScreen.GOGAME;

									// 将所有按钮隐藏掉
									GamePanel.button_1.setVisible(false);
									GamePanel.button_2.setVisible(false);
									GamePanel.button_3.setVisible(false);
									GamePanel.button_4.setVisible(false);
									GamePanel.button_5.setVisible(false);
									GamePanel.button_6.setVisible(false);
									GamePanel.button_7.setVisible(false);
									GamePanel.button_8.setVisible(false);
									GamePanel.button_9.setVisible(false);
									GamePanel.button_10.setVisible(false);
									GamePanel.button_11.setVisible(false);
									GamePanel.button_12.setVisible(false);
									GamePanel.button_13.setVisible(false);
									GamePanel.button_14.setVisible(false);
									GamePanel.button_15.setVisible(false);
									GamePanel.button_16.setVisible(false);

									// Past level 30, message 6 queues the game-over dialog, which
									// the Handler opens after this click returns.
									if (GamePanel.Game_level > 30) {
										Message msg = new Message();
										msg.what = 6;
										handle.sendMessage(msg);
									}

								}
							}).create();
			break;
		case DIALOG_GAME_WRONG:
			dialog = new AlertDialog.Builder(this)
					.setTitle("╮(╯Д╰)╭")
					.setMessage("回答错误，重新开始")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									// With lives left the level restarts. With none, message 1
									// chains into the out-of-lives dialog.
									if (GamePanel.Game_life > 0) {
										GameScreen.nextState = GameScreen.GOGAME;
									} else {
										Message msg = new Message();
										msg.what = 1;
										handle.sendMessage(msg);
									}
								}
							}).create();
			break;

		case DIALOG_GAMEOVER:
			dialog = new AlertDialog.Builder(this)
					.setTitle("恭喜！")
					.setMessage("您已答完30道题目")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();

									// The level is reset to 1 before initGame, so play restarts
									// from the first of the 30 questions.
									GamePanel.Game_level = 1;
									GamePanel.initGame();

								}
							}).create();

			break;

		}
		return dialog;
	}

	/**
	 * 新手礼包弹框
	 */
	public void dialog_tishi_for_xinshou() {
		// The dialog cannot be cancelled with back or an outside touch, so the player must press a
		// button. Only 购买 starts an order; 取消 just closes the dialog.
		Dialog dialog = new AlertDialog.Builder(this)
				.setTitle("新手礼包").setCancelable(false)
				.setMessage("0.1元购买5条生命！ ")
				.setPositiveButton("购买", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int whichButton) {
						order_新手礼包();
					}

				})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
		dialog.show();
	}

	/**
	 * 购买生命系统提示框
	 */
	public void dialog_buy() {

		// Picking a row only records buy_index, and nothing is billed until 确定. For example, row 2
		// (7 lives for 4 yuan) sets buy_index to 2. Confirm then calls orderNumber4, which bills
		// code 004, and on success doResult adds 7 lives.
		Dialog dialog = new AlertDialog.Builder(this)
				.setTitle("购买生命 ")
				.setCancelable(false)
				.setSingleChoiceItems(
						new String[] { "1条生命 1元", "3条生命 2元 ", "7条生命  4元",
								"12条生命  6元", "17条生命 8元", "22条生命 10元",
								"27条生命 12元", "35条生命 15元", "50条生命 20元 ",
								"70条生命 25元", "85条生命  30元" }, 0,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// which is the list row, 0 to 10, and it is copied into buy_index
								// unchanged.
								switch (which) {
								case 0:
									buy_index = 0;
									break;
								case 1:
									buy_index = 1;
									break;
								case 2:
									buy_index = 2;
									break;
								case 3:
									buy_index = 3;
									break;
								case 4:
									buy_index = 4;
									break;
								case 5:
									buy_index = 5;
									break;
								case 6:
									buy_index = 6;
									break;
								case 7:
									buy_index = 7;
									break;
								case 8:
									buy_index = 8;
									break;
								case 9:
									buy_index = 9;
									break;
								case 10:
									buy_index = 10;
									break;
								}
							}
						})

				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Here which identifies the pressed button, not the list row, so the row
						// is taken from buy_index.
						System.out.println("-------------------" + which);
						switch (buy_index) {
						case 0:
							orderNumber1();
							break;
						case 1:
							orderNumber2();
							break;
						case 2:
							orderNumber4();
							break;
						case 3:
							orderNumber6();
							break;
						case 4:
							orderNumber8();
							break;
						case 5:
							orderNumber10();
							break;
						case 6:
							orderNumber12();
							break;
						case 7:
							orderNumber15();
							break;
						case 8:
							orderNumber20();
							break;
						case 9:
							orderNumber25();
							break;
						case 10:
							orderNumber30();
							break;
						}
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						GameScreen.nextState = GameScreen.GOMENU;
						buy_index = 0;
						dialog.dismiss();
					}
				}).create();
		dialog.show();
	}

	// ==========购买生命按钮=========
	private void order_新手礼包() {
		try {
			// Bills code 001, which doResult turns into 5 extra lives and a saved purchase flag.
			// An exception from doBilling is only printed, and bill_index is set in either case.
			GameInterface.doBilling(GameScreen.mid, true, true, "001", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 100;
	}

	/**
	 * The order methods differ only in the billing code they pass and the bill_index they record.
	 * doResult sets the lives granted from the code, not from bill_index.
	 */
	private void orderNumber1() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "002", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 1;
	}

	private void orderNumber2() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "003", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 2;
	}

	private void orderNumber4() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "004", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 4;
	}

	private void orderNumber6() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "005", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 6;
	}

	private void orderNumber8() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "006", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 8;
	}

	private void orderNumber10() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "007", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 10;
	}

	private void orderNumber12() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "008", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 12;
	}

	private void orderNumber15() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "009", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 15;
	}

	private void orderNumber20() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "010", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 20;
	}

	private void orderNumber25() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "011", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 25;
	}

	private void orderNumber30() {
		try {
			GameInterface.doBilling(GameScreen.mid, true, true, "012", null,
					payCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bill_index = 30;
	}

	/**
	 * Overwrites the private file datatxt with Game_life as one 4-byte big-endian int, which is
	 * the layout readData reads back. IO errors are only printed.
	 */
	public static void writeData() { // 保存整数用writeInt读取用readInt
		try {
			FileOutputStream fos = GameScreen.mid.openFileOutput("datatxt",
					GameScreen.mid.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);
			try {
				dos.writeInt(GamePanel.Game_life);
				fos.close();
				dos.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Loads Game_life from datatxt when the file has bytes. A missing or empty file leaves
	 * Game_life unchanged. It returns false on every path, so the result carries no information.
	 */
	public static boolean readData() { // 读取数据的方法
		try {
			FileInputStream fis = GameScreen.mid.openFileInput("datatxt");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() > 0) {
					try {
						GamePanel.Game_life = dis.readInt();

						fis.close();
						dis.close();

					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Stores GamePanel.isbuy_libao, not this class's isbuy_libao, as one byte in dtlibao.
	 */
	public static void writeData_libao() { // 保存Boolean用writeBoolean读取用readBoolean
		try {
			FileOutputStream fos = GameScreen.mid.openFileOutput("dtlibao",
					GameScreen.mid.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);
			try {
				dos.writeBoolean(GamePanel.isbuy_libao);
				fos.close();
				dos.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Restores GamePanel.isbuy_libao from dtlibao when the file has bytes, otherwise leaves it as
	 * it was. It returns false on every path.
	 */
	public static boolean readData_libao() { // 读取数据的方法
		try {
			FileInputStream fis = GameScreen.mid.openFileInput("dtlibao");
			DataInputStream dis = new DataInputStream(fis);
			try {
				if (dis.available() > 0) {
					try {
						GamePanel.isbuy_libao = dis.readBoolean();

						fis.close();
						dis.close();

					} catch (IOException e) {
						e.printStackTrace();
					}

				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
		return false;
	}

	/*
	 * 计费成功后，通过这个方法发放道具。
	 */
	public static void doResult(String billingIndex) {
		// A switch on a null string throws NullPointerException, and a code not listed changes
		// nothing.
		switch (billingIndex) {
		case "001":
			// Code 001 also sets and saves GamePanel.isbuy_libao so the flag survives a restart.
			// For example, 2 lives plus code 001 gives 7, which is written to datatxt at once.
			GamePanel.Game_life = GamePanel.Game_life + 5;
			writeData();// 立即保存命数
			GamePanel.isbuy_libao = true;
			writeData_libao();

			break;
		case "002":
			// Codes 002 through 012 add 1, 3, 7, 12, 17, 22, 27, 35, 50, 70 and 85 lives in that
			// order, matching the rows of dialog_buy.
			GamePanel.Game_life = GamePanel.Game_life + 1;
			writeData();
			break;
		case "003":
			GamePanel.Game_life = GamePanel.Game_life + 3;
			writeData();
			break;
		case "004":
			GamePanel.Game_life = GamePanel.Game_life + 7;
			writeData();
			break;
		case "005":
			GamePanel.Game_life = GamePanel.Game_life + 12;
			writeData();
			break;
		case "006":
			GamePanel.Game_life = GamePanel.Game_life + 17;
			writeData();
			break;
		case "007":
			GamePanel.Game_life = GamePanel.Game_life + 22;
			writeData();
			break;
		case "008":
			GamePanel.Game_life = GamePanel.Game_life + 27;
			writeData();
			break;
		case "009":
			GamePanel.Game_life = GamePanel.Game_life + 35;
			writeData();
			break;
		case "010":
			GamePanel.Game_life = GamePanel.Game_life + 50;
			writeData();
			break;
		case "011":
			GamePanel.Game_life = GamePanel.Game_life + 70;
			writeData();
			break;
		case "012":
			GamePanel.Game_life = GamePanel.Game_life + 85;
			writeData();
			break;
		}
	}

	/**
	 * resultCode 1 grants the item through doResult. Code 2 is reported as failure and any other
	 * code as cancellation, and both return to the menu unless isbuy_libao is set. Since message 4
	 * sets that flag, declining the 新手礼包 offer keeps the current screen. Every outcome shows a
	 * toast naming the code.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = null;
			switch (resultCode) {
			case 1:
				doResult(billingIndex);
				result = "购买道具：[" + billingIndex + "] 成功！";
				break;
			case 2:
				if (!isbuy_libao) {
					GameScreen.nextState = GameScreen.GOMENU;
				}
				result = "购买道具：[" + billingIndex + "] 失败！";
				break;
			default:
				if (!isbuy_libao) {
					GameScreen.nextState = GameScreen.GOMENU;
				}
				result = "购买道具：[" + billingIndex + "] 取消！";
				break;
			}
			Toast.makeText(GameMidlet.this, result, Toast.LENGTH_SHORT).show();
		}
	};

	public static final int BasicW = 480; // 主坐标 宽(游戏制作宽) 480
	public static final int BasicH = 800; // 主坐标 高(游戏制作高) 800

	/**
	 * Opens a fixed web page with ACTION_VIEW. startActivity throws ActivityNotFoundException if
	 * no app can handle the intent.
	 */
	public void openBrowser() {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri uri = Uri.parse("http://g.10086.cn");
		intent.setData(uri);
		startActivity(intent);
	}

	public void destroyApp(boolean unconditional) { // 程序销毁时调用此方法
		notifyDestroyed();
	}

	public void pauseApp() { // 程序暂停时调用此方法

	}

	/**
	 * Each call creates a new GameScreen and makes it the current display. Until the first call
	 * canvas is null, which onResume and onPause check.
	 */
	public void startApp() { // 程序开始时调用此方法
		canvas = new GameScreen(this); // 创建游戏画板
		display = Display.getDisplay(this); // Display画板 获取
		display.setCurrent(canvas); // 显示画板
	}

	// ==============退出游戏方法================
	public static void exitGame() {
		GameInterface.exit(GameScreen.mid, new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				GameScreen.mid.finish();
				System.exit(0);
			}

			public void onCancelExit() {
				Toast.makeText(GameScreen.mid, "取消退出", Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

	/**
	 * Back is always consumed. In a game or on game over it requests the menu, and on the menu it
	 * asks to exit. Both checks read state, not nextState, so one press never both leaves a game
	 * and exits.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			if (GameScreen.state == GameScreen.GOGAME
					|| GameScreen.state == GameScreen.GOGAMEOVER) {
				GameScreen.nextState = GameScreen.GOMENU;
			}
			if (GameScreen.state == GameScreen.GOMENU) {
				exitGame();
			}
			return true;
		} else {

			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {

		/*
		 * 恢复时通知画板,如果canvas为null, 说明游戏尚未开始.
		 */
		super.onResume();
		if (canvas != null) {
			canvas.showNotify();

		}
	}

	@Override
	protected void onPause() {

		/*
		 * 游戏暂停时,通知画板进行暂停.
		 */
		super.onPause();
		if (canvas != null) {
			canvas.hideNotify();

		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Landscape orientation is requested again on every configuration change.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	public void spendPoints(int pointValue) {
	}

	public void getPoint() {
	}

	Handler handler = new Handler();

	/**
	 * 提示信息
	 * 
	 * @param msg
	 *            提示语
	 */
	private void showToast(final String msg) {
		// Posting through the handler built with this activity shows the toast on the thread that
		// constructed it, even when called from another thread.
		handler.post(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
						.show();
			}
		});
	}

}
