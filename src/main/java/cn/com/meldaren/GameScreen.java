/*
 * Runs the game's main loop and screen-state machine on a canvas, sending input and drawing to
 * GamePanel according to the current state. The constructor works out the scale from the device
 * screen to GameMidlet's base size. start() calls initResource() only once, which sets nextState
 * to GOMENU and starts the update thread. Each frame of that thread calls destroy(), init(),
 * update() and repaint() in order, then waits out the frame time. Touch coordinates are divided by
 * the same scale factors that paint() multiplies by, so GamePanel works in base coordinates for
 * both input and drawing.
 */
package cn.com.meldaren;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.j2me.GameCanvas;
import android.j2me.GameRecord;
import android.j2me.Graphics;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import game.common.Key;
import game.common.TextView;

import java.util.Random;

public class GameScreen extends GameCanvas implements Runnable {
	public static MediaPlayer backPlayer;
	//游戏状态
	public static final int MENU = 0;
	public static final int GAMEMAIN = 1;
	public static final int MENU_TITLE = 2;
	public static final int REGISTER = 3;
	public static final int ROOM = 5;
	public static final int LINEUP = 6;
	public static final int LOADING = 7;
	public static final int HELP = 8;
	public static final int GAMESET = 9;
	public static final int FILLMONEY = 10;
	public static final int FILES = 11;
	public static final int ROLESELECT = 12;
	public static final int AREASELECT = 13;
	public static final int STATE_GUT = 14;
	public static final int BANK = 15;
	public static final int ACCOUNT = 16;
	public static final int MOSHI = 17;
	public static final int LOTTERY = 18;
	/**
	 * Of the state constants, only GOGAME, GOMENU and GOGAMEOVER are handled by init, update,
	 * paint and the pointer methods in this class.
	 */
	public static final int GOGAME=55;
	public static final int GOMENU=66;
	public static final int GOGAMEOVER=77;
	public static GameRecord record;
	public static boolean isVibrator = true;
	public static boolean isResLoad;
	public static boolean isRuning;
	public static boolean isPause;
	public static GameMidlet mid;
	/**
	 * The three start values differ, so init() sees a pending change as soon as nextState is set,
	 * and paint() fills black while state is still -1 or below.
	 */
	public static int state = -1;
	public static int nextState = -2;
	public static int lasState = -3;
	public static Thread runner;
	public static int msgWaitTime;
 
	public static boolean isPauseUpdateMsg;
	public static int x,y;
	public static int GAME_STATE=0;
	public static String netType = "";
	public static Vibrator vibrator;
	
	public static DisplayMetrics dm;
	public static int width;
	public static int height;
	/**
	 * Factor from base width to real width, for example 1080 pixels over a base width of 480 gives
	 * 2.25, so a touch at x 540 maps to 240 in base coordinates.
	 */
	public static float scalx;
	public static float scaly;
	public static TextView textView;
	public static TextView textView1;
	public static String testString=""; 
	
	public static String[] game_select_count; 
	public static int game_result_index;
	
	public GameScreen(GameMidlet mid) {
		super(mid);
		this.setFullScreenMode(true);
		GameScreen.mid = mid;
		 
		record = new GameRecord(this);
		
	    dm = new DisplayMetrics();
        mid.getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        // The float cast avoids integer division, which would cut a ratio such as 2.25 down to 2.
        scalx = dm.widthPixels / (float) GameMidlet.BasicW;
        scaly = dm.heightPixels / (float) GameMidlet.BasicH; 
    
	}

	/**
	 * The running flags are set before the thread starts because run() leaves its loop once
	 * isRuning is false, and nextState GOMENU makes the first frame call GamePanel.initMenu().
	 */
	public void initResource() {
		textView=new TextView();
		textView1=new TextView();
		creatBuffer();
		GameScreen.isRuning = true;
		GameScreen.isPause = false;
		runner = new Thread(this);
		nextState = GOMENU;
		runner.start();
	}

	@Override
	public void start() {
		GameScreen.isRuning = true;
		GameScreen.isPause = false;
		// start() can run again on resume; this guard builds the resources and the thread only the
		// first time, while later calls just clear the pause flag.
		if (isResLoad == false) {
			isResLoad = true;
			initResource();
			playerBackMusic();
		}
	}
	public void readPass(){
	}
	public void writePass(boolean isSave){
	}
	public void readName(){
	}
	public void writeName(boolean isSave){
	}
	/**
	 * Stores the flag under key "isZidong" in the private "zidong" preferences; commit() writes it
	 * synchronously and its result is ignored.
	 */
	public void writeZiDongDL(boolean isZidong){
		SharedPreferences share = mid.getSharedPreferences("zidong", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor= share.edit();
		editor.putBoolean("isZidong", isZidong);
		editor.commit();
	}
	public void readLoginType(){
	}
	public void writeLoginType(){
	}

	@Override
	public void stop() {
		// Only raises the pause flag: the thread keeps looping but skips frame work until start()
		// clears it.
		GameScreen.isPause = true;
	}
	protected void hideNotify() {
		// Pauses the music and cancels any vibration while the canvas is hidden; showNotify()
		// calls playerBackMusic() when it is shown again.
		stopBackMusic();
		closeVibrator();
	}

	 
	/**
	 * Clearing the reference after cancel() makes repeat calls do nothing until startVibrator()
	 * fetches the service again.
	 */
	public static void closeVibrator() {
		if (vibrator != null) {
			vibrator.cancel();
			vibrator = null;
		} 
	}

	/**
	 * The service is fetched on each call and vibrates for 100 ms; nothing happens when isVibrator
	 * is false.
	 */
	public static void startVibrator() { 
		if (isVibrator == true) {
			vibrator = (Vibrator) mid.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(100);
		}
	}

	/**
	 * Values below 0.2 are raised to 0.2, so a request of 0.05 becomes 0.2, and larger values pass
	 * through unchanged to the window brightness.
	 */
	public static void setBrightness(Float level) {
		if (level.floatValue() < 0.2) {
			level = Float.valueOf(0.2F);
		}
		WindowManager.LayoutParams params = mid.getWindow().getAttributes();
		params .screenBrightness = level; 
		mid.getWindow().setAttributes(params);
	}
	/**
	 * The same clamp as setBrightness, applied to the dialog's own window instead of the activity
	 * window.
	 */
	public static void setBrightnessDialog(Dialog dialog,Float level) {
		if (level.floatValue() < 0.2) {
			level = Float.valueOf(0.2F);
		}
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params .screenBrightness = level; 
		dialog.getWindow().setAttributes(params);
	}
	protected void showNotify() {
		playerBackMusic();

	}
 
	public void creatBuffer() {

	}

	public void playerBackMusic() { 
	}

	/**
	 * pause() keeps the playback position, so the same player can resume later; a null or stopped
	 * player is left alone.
	 */
	public void stopBackMusic() {
		if(backPlayer!=null){
			if (backPlayer.isPlaying()){
				backPlayer.pause();
			}
		}
	}

	public void keyPressed(int keyCode) {
		Key.keyPressed(keyCode);
	}

	public void keyReleased(int keyCode) {
		Key.keyReleased(keyCode);

	}
	
	/**
	 * Dividing by the scale maps screen pixels to base coordinates, and a touch in any state other
	 * than the three game states is dropped.
	 */
	@Override
	public void pointerPressed(float x, float y) {
		
		 float x_tran=x/scalx;
		 float y_tran = y/scaly;
		 switch(state){			 
		 case GOGAME:
			   GamePanel.GamePointerPressed(x_tran,y_tran);
			   break;  
		 case 	GOMENU:
			   GamePanel.menuPointerPressed(x_tran,y_tran); 
			   break;	
		 case GOGAMEOVER:
			   GamePanel.OverPointerPressed(x_tran,y_tran); 
			   break;
		 } 
	}

	 
	@Override
	public void pointerDragged(float x, float y) {
		 float x_tran=x/scalx;
		 float y_tran = y/scaly;
		   
		  switch(state){
		  case GOGAME: 
			  GamePanel.GamePointerDrag(x_tran,y_tran); 
			  break ;   
		  case GOMENU: 
			  GamePanel.menuPointerDrag(x_tran,y_tran);   
			  break  ;  
		  case GOGAMEOVER: 
			  GamePanel.OverPointerDrag(x_tran,y_tran);   
			  break ;  
		  }
	}

	 
	@Override
	public void pointerReleased(float x, float y) {
		 float x_tran=x/scalx;
		 float y_tran = y/scaly;
		 switch(state){
		 case GOGAME: 
			  GamePanel.GamePointerReleased(x_tran,y_tran);    
			  break  ;
		 case GOMENU: 
			  GamePanel.menuPointerReleased(x_tran,y_tran);  
			  break  ;
		 case GOGAMEOVER: 
			 GamePanel.OverPointerReleased(x_tran,y_tran);    
			  break  ;  
		 } 
	}

	/**
	 * Does nothing unless a transition is pending; after the target state's GamePanel init runs,
	 * the old state is kept in lasState and state takes nextState, so setting nextState anywhere
	 * switches screens on the next frame.
	 */
	public void init() {
		if (state != nextState) {
			switch (nextState) {
			
			case GOGAME:                                                 //进入游戏
				   GamePanel.initGame();
				   break;
			case GOMENU:                                         //初始化菜单主页
				   GamePanel.initMenu();
				   break;
			case GOGAMEOVER:                                      //初始化游戏结束
				   GamePanel.initGameOver();
				   break;
			}
			GameScreen.lasState = GameScreen.state;
			GameScreen.state = GameScreen.nextState;

		}

	}

	public void gameUpdate() {                        //游戏更新函数
      
	}
	/**
	 * Sets up round data from GamePanel.Game_level and GamePanel.index, for example index 4 picks
	 * select_data[4] as the options and answer_data[4] as the answer.
	 */
	public static void resetGame(){                   //游戏数据复位
		
		GamePanel.isWin=false;
		GamePanel.cantouch=true;	
		game_select_count=null;
		for(int i=0;i<100;i++)
		{
			System.out.println("=============="+new Random().nextInt(100));
		}
		// Every level from 1 to 30 takes the same row by index, while any other level leaves
		// game_select_count null from the line above.
		switch(GamePanel.Game_level)
		{
		
		case 1:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 2:
               game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 3:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 4:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 5:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 6:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 7:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 8:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 9:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 10:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 11:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 12:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 13:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 14:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 15:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 16:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 17:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 18:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 19:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 20:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 21:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 22:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 23:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 24:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 25:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 26:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 27:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 28:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 29:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		case 30:
			   game_select_count=DataUtil.select_data[GamePanel.index];
			   break;
		}
		// Only indexes 0 to 29 are matched, and another index keeps the previous
		// game_result_index.
		switch(GamePanel.index)
		{
		case 0:
			  game_result_index=DataUtil.answer_data[0];
			  break;
		case 1:
			  game_result_index=DataUtil.answer_data[1];	 
			  break;
		case 2:
			  game_result_index=DataUtil.answer_data[2];	
			  break;
		case 3:
			  game_result_index=DataUtil.answer_data[3];	
			  break;
		case 4:
			  game_result_index=DataUtil.answer_data[4];	
			  break;
		case 5:
			  game_result_index=DataUtil.answer_data[5];	
			  break;
		case 6:
			  game_result_index=DataUtil.answer_data[6];	
			  break;
		case 7:
			  game_result_index=DataUtil.answer_data[7];	
			  break;
		case 8:
			  game_result_index=DataUtil.answer_data[8];	
			  break;
		case 9:
			  game_result_index=DataUtil.answer_data[9];	
			  break;
		case 10:
			  game_result_index=DataUtil.answer_data[10];	
			  break;
		case 11:
			  game_result_index=DataUtil.answer_data[11];	
			  break;
		case 12:
			  game_result_index=DataUtil.answer_data[12];	
			  break;
		case 13:
			  game_result_index=DataUtil.answer_data[13];	
			  break;
		case 14:
			  game_result_index=DataUtil.answer_data[14];	
			  break;
		case 15:
			  game_result_index=DataUtil.answer_data[15];	
			  break;
		case 16:
			  game_result_index=DataUtil.answer_data[16];	
			  break;
		case 17:
			  game_result_index=DataUtil.answer_data[17];	
			  break;
		case 18:
			  game_result_index=DataUtil.answer_data[18];	
			  break;
		case 19:
			  game_result_index=DataUtil.answer_data[19];	
			  break;
		case 20:
			  game_result_index=DataUtil.answer_data[20];	
			  break;
		case 21:
			  game_result_index=DataUtil.answer_data[21];	
			  break;
		case 22:
			  game_result_index=DataUtil.answer_data[22];	
			  break;
		case 23:
			  game_result_index=DataUtil.answer_data[23];	
			  break;
		case 24:
			  game_result_index=DataUtil.answer_data[24];	
			  break;
		case 25:
			  game_result_index=DataUtil.answer_data[25];	
			  break;
		case 26:
			  game_result_index=DataUtil.answer_data[26];	
			  break;
		case 27:
			  game_result_index=DataUtil.answer_data[27];	
			  break;
		case 28:
			  game_result_index=DataUtil.answer_data[28];	
			  break;
		case 29:
			  game_result_index=DataUtil.answer_data[29];	
			  break;
		}
	}
	/**
	 * gameUpdate() runs only in GOGAME, but Key.updateKey() runs every frame in any state.
	 */
	public void update() {             //游戏状态的总更新函数 
		switch (state) { 
		case GOGAME:
			 gameUpdate();      //游戏更新函数 
		}
		
		Key.updateKey();
	} 
	/**
	 * Runs before init() in each frame, so a garbage-collection request is made while a screen
	 * change is pending, before the new state's GamePanel init.
	 */
	public void destroy() {
		if (nextState != state) {
			switch (state) {
			default:
				 System.gc();
                 break;
			} 
		}
	}

	 
	@Override
	public void paint(Graphics g) {
		  // save() and the matching restore() at the end keep the scale from building up over
		  // frames, and the scale lets GamePanel draw in base coordinates.
		  g.getGraphics().save();
		  g.getGraphics().scale(scalx, scaly, 0, 0);
		if (state<=-1) {
			g.drawColor(Color.BLACK);
		}
		g.drawColor(Color.BLACK);
		switch (state) { 
		case GOGAME:
			GamePanel.paintMainGame(g);
			break;
		case GOMENU: 
			GamePanel.paintMenu(g);  
			break;
		case GOGAMEOVER: 
			GamePanel.paintOver(g); 
			break;
		} 
		 g.getGraphics().restore();
		
	}

	public void msgWait(int time) {
		msgWaitTime = time;

	}

	public void setMsgUpdatePause(boolean isPause) {
		GameScreen.isPauseUpdateMsg = isPause;
	}

	@Override
	public void run() {                          //============更新线程
		while (GameScreen.isRuning) {
			if (GameScreen.isPause == false) {
				// Holding the canvas lock for the whole frame keeps other synchronized code on
				// this object from running in the middle of a destroy, init, update and paint
				// pass.
				synchronized (this) {
					
					// The frame start time is kept in DataUtil, where other code can also read it.
					DataUtil.start_time = System.currentTimeMillis();
					destroy();               //===消去上一个游戏状态
					init();                  //===初始化当前的状态==
					update();                //===根据当前上桌次那个去游戏状态=
					repaint();                 //===真正的游戏重绘函数
					// Yields until delayTime milliseconds have passed since the frame began, for
					// example a 20 ms frame with delayTime 50 waits about 30 ms, and a frame
					// slower than delayTime does not wait.
					while (System.currentTimeMillis() - DataUtil.start_time < DataUtil.delayTime) {
						Thread.yield();        //===控制游戏帧数
					}
					}																				
							
					
                
			}
		}
	}
 

}
