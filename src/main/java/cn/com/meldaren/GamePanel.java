/*
 * Holds the static state and touch handling for three screens: the start menu, the main card game,
 * and the game-over dialog. Each screen has an init method that loads its images and builds
 * GameButtons with listeners, a paint method, and pressed, released and drag handlers that pass
 * the pointer on to those buttons. Listeners talk to the rest of the program by changing shared
 * static fields (select_index, clickIndex, cantouch, Game_level, Game_life), by setting
 * GameScreen.nextState, or by sending a Message code to GameMidlet.handle. An init method must run
 * before its paint or pointer methods, because those use buttons that init creates; paintOver also
 * draws the main game, so initGame must have run before it.
 */
package cn.com.meldaren;

import android.j2me.Graphics;
import android.j2me.Image;
import android.os.Message;

import game.common.Const;
import game.common.ImageUtil;
import game.event.ActionListener;
import game.widget.GameButton;

import java.util.Random;

public class GamePanel {
	/**
	 * menu_start is built by initMenu; buy_libao_button is built by initGame and is painted and
	 * given pointer events only while isbuy_libao is false.
	 */
	public static GameButton menu_start,buy_libao_button;	
	/**
	 * Built by initGameOver and used only by paintOver and the Over pointer handlers.
	 */
	public static GameButton over_continue,over_back;
	public static short weather[]=new short[20];
	public static Image dongwu_img;
	public static int postinC=6;
	public static int postionControl;
	public static int postion=20;
	public static int baijinPostion=Const.SCREEN_WIDTH*3;
	public static int baijinPostionControl;
	public static PDKEffect niao,pubu;
	
	public static final int button_count_length=3;
	/**
	 * Begins at GameMidlet.Game_life when the class loads; a wrong answer on the game-over dialog
	 * lowers it by one, and initGame restores the start value once it is zero or below.
	 */
	public static int Game_life=GameMidlet.Game_life;
	/**
	 * Set to 1 by initMenu, raised by one on a right answer, and drawn as a number by
	 * paintMainGame.
	 */
	public static int Game_level=1;
	/**
	 * When true, the buy button is neither drawn nor given pointer events.
	 */
	public static boolean isbuy_libao=false;
	/**
	 * Counts the cards tapped since initGame reset it to 0; card listeners stop hiding cards once
	 * it reaches 3.
	 */
	public static int clickIndex=0;
	public static GameButton selectButton1,selectButton2,selectButton3,submitResult;
	public static int select_index_length=3;
	/**
	 * Row picked by selectButton1..3 (0, 1 or 2); paintMainGame highlights that row, and
	 * over_continue compares it with GameScreen.game_result_index.
	 */
	public static int select_index;
	public static int x=0,y=0;
	/**
	 * While false, the sixteen cards get no pointer events; a card listener sets it false on the
	 * third tap.
	 */
	public static boolean cantouch=false;
	/**
	 * The sixteen cards of the 4x4 grid built in initGame, numbered row by row.
	 */
	public static GameButton button_1,button_2,button_3,button_4,button_5,button_6,button_7,button_8,button_9,button_10,button_11,button_12,button_13,button_14,button_15,button_16;
	
	/**
	 * Number (1 to 16) of the card whose listener ran last; it is set before the tap limit is
	 * checked.
	 */
	public static int gameButton_index;
	public static boolean isWin=false;
	/**
	 * Last random value from randomPic, in the range 0 to 29.
	 */
	public static int index;
	public static int isGo;
	public static boolean isNotic;
	public static boolean isSelectLevel;
	public static boolean isSlectOwn;
	public static int lasSelect;
	public static int lineUpControl;
	public static int logoAlpha;
	public static int nCount;
	public static int ownSlect;
	public static int resgitSex;
	public static int subOwnSlect;
	public static void paintGame_button(Graphics g) {
		
	}
	/**
	 * Draw order sets what covers what. The animal picture and the grid image share the point
	 * (47,109) and are drawn before the cards, so any card still visible covers its part of the
	 * picture. The row highlight comes after the choice buttons so it shows on top of them.
	 */
	public static void paintMainGame(Graphics g) {
		g.drawImage(ImageUtil.Game_bg, x, y,0);
		// Draws the level number at (120,40) and, on the next line, the life number at (285,40),
		// each taken from its digit image.
		Graphics.drawClipBitmapNum(ImageUtil.Game_level_num, Game_level, 0, 120,40, 0, 33, 33, 4);
		Graphics.drawClipBitmapNum(ImageUtil.Game_life_num, Game_life, 0, 285,40, 0, 33, 33, 4);
		g.drawImage(dongwu_img, 47, 109, 0);
		g.drawImage(ImageUtil.gezi_img, 47, 109, 0);
		// One count per entry of GameScreen.game_select_count, in rows 50 pixels apart: with three
		// entries, y is 511, 561 and 611.
		for (int i = 0; i < GameScreen.game_select_count.length; i++) {
			g.drawString(GameScreen.game_select_count[i]+"", 175, 511+50*i, 0);
		}
		button_1.paint(g);
		button_2.paint(g);
		button_3.paint(g);
		button_4.paint(g);
		button_5.paint(g);
		button_6.paint(g);
		button_7.paint(g);
		button_8.paint(g);
		button_9.paint(g);
		button_10.paint(g);
		button_11.paint(g);
		button_12.paint(g);
		button_13.paint(g);
		button_14.paint(g);
		button_15.paint(g);
		button_16.paint(g);
		selectButton1.paint(g);
		selectButton2.paint(g);
		selectButton3.paint(g);
		if (!isbuy_libao) {
			buy_libao_button.paint(g);
		}
		// Any select_index outside 0 to 2 draws no highlight.
		if (select_index==0) {
			g.drawImage(ImageUtil.anniu2_img, 100, 510, 0);
		}else if (select_index==1) {
			g.drawImage(ImageUtil.anniu2_img, 100, 510+54, 0);
		}else if (select_index==2) {
			g.drawImage(ImageUtil.anniu2_img, 100, 510+54+50, 0);
		}
		submitResult.paint(g);
	}
	
	/**
	 * The float parameters x and y hide the static x and y fields, so the background offset is not
	 * changed here. Cards get the press only while cantouch is true; the submit and choice buttons
	 * always get it.
	 */
	public static void GamePointerPressed(float x, float y) {
		if (cantouch) {
			button_1.pointerPressed(x, y);
			button_2.pointerPressed(x, y);
			button_3.pointerPressed(x, y);
			button_4.pointerPressed(x, y);
			button_5.pointerPressed(x, y);
			button_6.pointerPressed(x, y);
			button_7.pointerPressed(x, y);
			button_8.pointerPressed(x, y);
			button_9.pointerPressed(x, y);
			button_10.pointerPressed(x, y);
			button_11.pointerPressed(x, y);
			button_12.pointerPressed(x, y);
			button_13.pointerPressed(x, y);
			button_14.pointerPressed(x, y);
			button_15.pointerPressed(x, y);
			button_16.pointerPressed(x, y);			
		}
		submitResult.pointerPressed(x, y);
		selectButton1.pointerPressed(x, y);
		selectButton2.pointerPressed(x, y);
		selectButton3.pointerPressed(x, y);
		if (!isbuy_libao) {
			buy_libao_button.pointerPressed(x, y);
		}
	}
	/**
	 * Uses the same conditions as GamePointerPressed. If cantouch turns false between press and
	 * release, the cards see the press but never the release.
	 */
	public static void GamePointerReleased(float x, float y) {
		if (cantouch) {
			button_1.pointerReleased(x, y);
			button_2.pointerReleased(x, y);
			button_3.pointerReleased(x, y);
			button_4.pointerReleased(x, y);
			button_5.pointerReleased(x, y);
			button_6.pointerReleased(x, y);
			button_7.pointerReleased(x, y);
			button_8.pointerReleased(x, y);
			button_9.pointerReleased(x, y);
			button_10.pointerReleased(x, y);
			button_11.pointerReleased(x, y);
			button_12.pointerReleased(x, y);
			button_13.pointerReleased(x, y);
			button_14.pointerReleased(x, y);
			button_15.pointerReleased(x, y);
			button_16.pointerReleased(x, y);	
		}
		
		submitResult.pointerReleased(x, y);
		selectButton1.pointerReleased(x, y);
		selectButton2.pointerReleased(x, y);
		selectButton3.pointerReleased(x, y);
		if (!isbuy_libao) {
		buy_libao_button.pointerReleased(x, y);
		}
	}
	/**
	 * Drags go to the same buttons, under the same cantouch and isbuy_libao conditions as press
	 * and release.
	 */
	public static void GamePointerDrag(float x, float y) {
		if(cantouch){
			button_1.pointerDragged(x, y);
			button_2.pointerDragged(x, y);
			button_3.pointerDragged(x, y);
			button_4.pointerDragged(x, y);
			button_5.pointerDragged(x, y);
			button_6.pointerDragged(x, y);
			button_7.pointerDragged(x, y);
			button_8.pointerDragged(x, y);
			button_9.pointerDragged(x, y);
			button_10.pointerDragged(x, y);
			button_11.pointerDragged(x, y);
			button_12.pointerDragged(x, y);
			button_13.pointerDragged(x, y);
			button_14.pointerDragged(x, y);
			button_15.pointerDragged(x, y);
			button_16.pointerDragged(x, y);	
 		}	
		submitResult.pointerDragged(x, y);
        selectButton1.pointerDragged(x, y);
        selectButton2.pointerDragged(x, y);
        selectButton3.pointerDragged(x, y);
        if (!isbuy_libao) {
			buy_libao_button.pointerDragged(x, y);
        	}
	}
	public static void paintGameOver(Graphics g) {
		
	}
	/**
	 * Loads the dialog images first, because both buttons are built from them.
	 */
	public static void initGameOver() {
		ImageUtil.loadGameOver();
		over_continue=new GameButton(ImageUtil.over_continue_img, "touch",-1);
		over_continue.setPosition(100,450);
		over_continue.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(game.event.ActionEvent e) {

				// The else-if condition is the exact opposite of this one, so exactly one branch
				// runs. Example: game_result_index 1 and select_index 1 raise the level from 3 to
				// 4 and send code 2; a select_index of 0 instead lowers life from 5 to 4 and sends
				// code 5.
				if (GameScreen.game_result_index==select_index) {
					isWin=true;
					Game_level=Game_level+1;
					Message msg=new Message();
					msg.what=2;
					GameMidlet.handle.sendMessage(msg);
				}else if (GameScreen.game_result_index!=select_index) {
					Game_life=Game_life-1;
					// Only this losing branch calls GameMidlet.writeData; the winning branch
					// changes Game_level without it.
					GameMidlet.writeData();
					Message msg=new Message();
					msg.what=5;
					GameMidlet.handle.sendMessage(msg);
				}
			}
		});
		over_back=new GameButton(ImageUtil.over_back_img, "touch",-1);
		over_back.setPosition(250,450);
		over_back.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(game.event.ActionEvent e) {							
				// Goes back to the game state without changing level or life.
				GameScreen.nextState=GameScreen.GOGAME;	
			}
		});
	}
	public static void paintOver(Graphics g) {
		paintMainGame(g);
		// Centres the dialog background on the point (240,400): an image 400 wide and 300 high
		// lands at (40,250).
		g.drawImage(ImageUtil.over_bg_img, 240-ImageUtil.over_bg_img.getWidth()/2, 400-ImageUtil.over_bg_img.getHeight()/2, 0);
		over_continue.paint(g);
		over_back.paint(g);
	}
	/**
	 * Only the two dialog buttons get pointer events here, so the game buttons drawn underneath
	 * cannot be tapped while the dialog shows.
	 */
	public static void OverPointerPressed(float x, float y) {
		over_continue.pointerPressed(x, y);
		over_back.pointerPressed(x, y);
	}
	public static void OverPointerReleased(float x, float y) {
		over_continue.pointerReleased(x, y);
		over_back.pointerReleased(x, y);
	}
	public static void OverPointerDrag(float x, float y) {
		over_continue.pointerDragged(x, y);
		over_back.pointerDragged(x, y);
	}
	public static int menuArray[];
	public static int menuCount;
	/**
	 * Loads the menu images before building the start button from them.
	 */
	public static void initMenu() {	
		ImageUtil.loadMenuRe();
		menu_start=new GameButton(ImageUtil.menu_start_img, "touch",-1);
		menu_start.setPosition(140, 550);
		menu_start.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				GameScreen.nextState=GameScreen.GOGAME;			
			}
		});
		
		// Each time the menu is set up, the next game starts again at level 1.
		Game_level=1;
	}
	public static void paintMenu(Graphics g) {
		g.drawImage(ImageUtil.menu_bg_img, 0, 0,0);
		menu_start.paint(g);
	}
	public static void menuPointerPressed(float x, float y) {
		menu_start.pointerPressed(x, y);
	}
	public static void menuPointerReleased(float x, float y) {
		menu_start.pointerReleased(x, y);
	}
	public static void menuPointerDrag(float x, float y) {
		menu_start.pointerDragged(x, y);
	}


	public static int select;
	public static int timeControl;
	public static boolean loginPassWordIsRecord;
	public static int subselect;
	public static int loadingNum;
	// Picks one of 30 pictures at random; loads it only if no picture is loaded yet.
	public static void randomPic() {
		// nextInt(30) returns 0 to 29, so every value has its own case and the default branch is
		// never reached. The method makes a new Random on every call.
		index=new Random().nextInt(30);
		switch (index) {
		case 0:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a",0);
			}
			break;
		case 1:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("b",0);
			}
			break;
		case 2:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("c",0);
			}
			break;
		case 3:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("d",0);
			}
			break;
		case 4:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("e",0);
			}
			break;
		case 5:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("f",0);
			}
			break;
		case 6:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("g",0);
			}
			break;
		case 7:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("h",0);
			}
			break;
		case 8:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("i",0);
			}
			break;
		case 9:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("j",0);
			}
			break;
		case 10:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("k",0);
			}
			break;
		case 11:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("l",0);
			}
			break;
		case 12:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("m",0);
			}
			break;
		case 13:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("n",0);
			}
			break;
		case 14:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("o",0);
			}
			break;
		case 15:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a1",0);
			}
			break;
		case 16:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a2",0);
			}
			break;
		case 17:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a3",0);
			}
			break;
		case 18:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a4",0);
			}
			break;
		case 19:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a5",0);
			}
			break;
		case 20:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a6",0);
			}
			break;
		case 21:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a7",0);
			}
			break;
		case 22:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a8",0);
			}
			break;
		case 23:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a9",0);
			}
			break;
		case 24:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a10",0);
			}
			break;
		case 25:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a11",0);
			}
			break;
		case 26:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a12",0);
			}
			break;
		case 27:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a13",0);
			}
			break;
		case 28:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a14",0);
			}
			break;
		case 29:
			if (dongwu_img==null) {
				dongwu_img=ImageUtil.loadImage("a15",0);
			}
			break;
		default:
			break;
		}
	}
	public static int wenziY;
	public static GameButton startGame;
	
	/**
	 * The order matters. Saved data is read before the life check, so a stored life of 0 or less
	 * is caught. The picture is cleared before it is chosen again. Game images are loaded before
	 * any button is built from them.
	 */
	public static void initGame() {
		GameMidlet.readData();
		// Example: a saved life of 0 is replaced by GameMidlet.Game_life.
		if (Game_life<=0) {
			Game_life=GameMidlet.Game_life;
		}
		// Clearing the picture makes the next randomPic call load a fresh one. The level switch
		// below calls randomPic again, but that call only replaces index, because the picture is
		// already set.
		dongwu_img=null;
		randomPic();
		select_index=0;
		clickIndex=0;
		GameMidlet.readData_libao();
		ImageUtil.loadGameRe();
		GameScreen.resetGame();
		// Levels 1 to 30 each call randomPic once more; any other level skips the call.
		switch (GamePanel.Game_level) {
		case 1:
			randomPic();
			break;
		case 2:
			randomPic();
			break;
		case 3:
			randomPic();
			break;
		case 4:
			randomPic();
			break;
		case 5:
			randomPic();
			break;
		case 6:
			randomPic();
			break;
		case 7:
			randomPic();
			break;
		case 8:
			randomPic();
			break;
		case 9:
			randomPic();
			break;
		case 10:
			randomPic();
			break;
		case 11:
			randomPic();
			break;
		case 12:
			randomPic();
			break;
		case 13:
			randomPic();
			break;
		case 14:
			randomPic();
			break;
		case 15:
			randomPic();
			break;
		case 16:
			randomPic();
			break;
		case 17:
			randomPic();
			break;
		case 18:
			randomPic();
			break;
		case 19:
			randomPic();
			break;
		case 20:
			randomPic();
			break;
		case 21:
			randomPic();
			break;
		case 22:
			randomPic();
			break;
		case 23:
			randomPic();
			break;
		case 24:
			randomPic();
			break;
		case 25:
			randomPic();
			break;
		case 26:
			randomPic();
			break;
		case 27:
			randomPic();
			break;
		case 28:
			randomPic();
			break;
		case 29:
			randomPic();
			break;
		case 30:
			randomPic();
			break;
		default:
			
			break;
		}
		buy_libao_button=new GameButton(ImageUtil.buy_libao_img, "touch",-1);
		// Puts the button flush with the right screen edge: a 100-pixel-wide image on a 480-wide
		// screen starts at x 380.
		buy_libao_button.setPosition(Const.SCREEN_WIDTH-ImageUtil.buy_libao_img.getWidth(),650);
		buy_libao_button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				Message msg=new Message();
				// Message code 4 goes to GameMidlet.handle; the buy flow itself is handled there.
				msg.what=4;
				GameMidlet.handle.sendMessage(msg);
			}
		});
		// The three choice buttons share one image and stack at y 510, 564 and 615; each one only
		// records its row in select_index.
		selectButton1=new GameButton(ImageUtil.anniu1_img, "touch",-1);
		selectButton1.setPosition(100, 510);
		selectButton1.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				select_index=0;
			}
		});
		selectButton2=new GameButton(ImageUtil.anniu1_img, "touch",-1);
		selectButton2.setPosition(100, 510+54);
		selectButton2.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				select_index=1;
			}
		});
		selectButton3=new GameButton(ImageUtil.anniu1_img, "touch",-1);
		selectButton3.setPosition(100, 510+54+51);
		selectButton3.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				select_index=2;
			}
		});
		
		
		submitResult=new GameButton(ImageUtil.queding_img, "touch",-1);
		// Placed at y 510+54+51+60 = 675. Its listener only changes the state; over_continue
		// judges the answer later.
		submitResult.setPosition(110, 510+54+51+60);
		submitResult.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				GameScreen.nextState=GameScreen.GOGAMEOVER;
			}
			
		});
		// Each card hides itself when tapped; after the third card no more may be tapped.
		button_1=new GameButton(ImageUtil.cardback_img, "touch",-1);
		// Card n sits at x = 63 + 88*((n-1)%4) and y = 125 + 88*((n-1)/4). For example, card 7 is
		// in column 2, row 1, at (239,213).
		button_1.setPosition(63, 125);
		button_1.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(game.event.ActionEvent e) {
				// Example: with clickIndex at 2, this tap hides the card, raises the count to 3
				// and clears cantouch. A later tap would only update gameButton_index.
				gameButton_index=1;
				if (clickIndex<3) {
					button_1.setVisible(false);
					clickIndex=clickIndex+1;
					if (clickIndex>=3) {
						cantouch=false;
					}
				}
			}
		});
			// Cards 2 to 16 repeat card 1's listener with their own number and a different back
			// image.
			button_2=new GameButton(ImageUtil.cardback2_img, "touch",-1);
			button_2.setPosition(63+88, 125);
			button_2.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=2;
					if (clickIndex<3) {
						button_2.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_3=new GameButton(ImageUtil.cardback3_img, "touch",-1);
			button_3.setPosition(63+(88)*2, 125);
			button_3.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=3;
					if (clickIndex<3) {
						button_3.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_4=new GameButton(ImageUtil.cardback4_img, "touch",-1);
			button_4.setPosition(63+(88)*3, 125);
			button_4.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=4;
					if (clickIndex<3) {
						button_4.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			// Second row starts here: y is 125+88 = 213 for cards 5 to 8.
			button_5=new GameButton(ImageUtil.cardback5_img, "touch",-1);
			button_5.setPosition(63, 125+88);
			button_5.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=5;
					if (clickIndex<3) {
						button_5.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_6=new GameButton(ImageUtil.cardback6_img, "touch",-1);
			button_6.setPosition(63+88, 125+88);
			button_6.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=6;
					if (clickIndex<3) {
						button_6.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_7=new GameButton(ImageUtil.cardback7_img, "touch",-1);
			button_7.setPosition(63+(88)*2, 125+88);
			button_7.addActionListener(new ActionListener() {
				
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=7;
					if (clickIndex<3) {
						button_7.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_8=new GameButton(ImageUtil.cardback8_img, "touch",-1);
			button_8.setPosition(63+(88)*3, 125+88);
			button_8.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=8;
					if (clickIndex<3) {
						button_8.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			// Third row: y = 125+176 = 301 for cards 9 to 12.
			button_9=new GameButton(ImageUtil.cardback9_img, "touch",-1);
			button_9.setPosition(63, 125+88*2);
			button_9.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=9;
					if (clickIndex<3) {
						button_9.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_10=new GameButton(ImageUtil.cardback10_img, "touch",-1);
			button_10.setPosition(63+88, 125+88*2);
			button_10.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=10;
					if (clickIndex<3) {
						button_10.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_11=new GameButton(ImageUtil.cardback11_img, "touch",-1);
			button_11.setPosition(63+(88)*2, 125+88*2);
			button_11.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=11;
					if (clickIndex<3) {
						button_11.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_12=new GameButton(ImageUtil.cardback12_img, "touch",-1);
			button_12.setPosition(63+(88)*3, 125+88*2);
			button_12.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=12;
					if (clickIndex<3) {
						button_12.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			
			// Fourth row: y = 125+264 = 389 for cards 13 to 16.
			button_13=new GameButton(ImageUtil.cardback13_img, "touch",-1);
			button_13.setPosition(63, 125+88*3);
			button_13.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=13;
					if (clickIndex<3) {
						button_13.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_14=new GameButton(ImageUtil.cardback14_img, "touch",-1);
			button_14.setPosition(63+88, 125+88*3);
			button_14.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=14;
					if (clickIndex<3) {
						button_14.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_15=new GameButton(ImageUtil.cardback15_img, "touch",-1);
			button_15.setPosition(63+(88)*2, 125+88*3);
			button_15.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=15;
					if (clickIndex<3) {
						button_15.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
			button_16=new GameButton(ImageUtil.cardback16_img, "touch",-1);
			// The last card is in column 3 of row 3, at (327,389).
			button_16.setPosition(63+(88)*3, 125+88*3);
			button_16.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(game.event.ActionEvent e) {
					gameButton_index=16;
					if (clickIndex<3) {
						button_16.setVisible(false);
						clickIndex=clickIndex+1;
						if (clickIndex>=3) {
							cantouch=false;
						}
					}
				}
			});
	}

}
