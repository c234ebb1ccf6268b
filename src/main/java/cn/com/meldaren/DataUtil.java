/*
 * Holds the game's fixed tables and a small amount of shared mutable state, all as static members
 * of one class. The tables cover the stone index constants, the animal-name choices with their
 * answer indices, head portrait indices and sex values, and per-level costs, rewards and boss
 * stats. They also cover experience thresholds and screen rectangles for tappable areas. Public
 * static arrays such as levelPassCurNum, skillNum and stoneNum, and the contents of levelPass and
 * pointHashtable, can be changed by any caller. putPoint loads one rectangle table into
 * pointHashtable, and getSex maps a head index to 0 or 1.
 */
package cn.com.meldaren;

import java.util.Hashtable;

//数据管理类
public class DataUtil {

	/**
	 * There are ten constants, 0 to 9, the same count as the length of stoneNum.
	 */
	public final static int LSTONE = 0;	//拦截宝石
	public final static int ZUMUSTONE = 1;	//阻木宝石
	public final static int MYANSTONE = 2;	//妙盐宝石
	public final static int HSHUISTONE = 3;	//滑水宝石
	public final static int LVSSTONE = 4;	//绿色宝石
	public final static int HBSTONE = 5;	//横冲直撞宝石
	public final static int SLSTONE = 6;	//视力宝石
	public final static int ZSSTONE = 7;	//战神
	public final static int BXTONE = 8;	//爆炸宝石
	public final static int HYSTONE = 9;	//橡皮宝石
	public static final long delayTime = 42;
	public static long start_time;
	
	
	//随机战斗npc里面的对话
	public static final String[][] select_data = {
		{
		"老虎",
		"小兔",
		"小狗",
		},
		{
		"企鹅",
		"骏马",
		"小鸡",
		},
		{
		"小狗",
		"小兔",
		"小猫",
		},
		{
		"狼",
		"小兔",
		"小鸭子",
		},
		{
		"小老虎",
		"狼",
		"小狗",
		},
		{
		"老虎",
		"小兔",
		"斑马",
		},
		{
		"小兔",
		"小老虎",
		"小狗"
		},
		{
		"骏马",
		"老虎",
		"棕熊"
		},
		{
		"小狗",
		"小猫",
		"小鸭子",
		},
		{
		"狗熊",
		"小兔",
		"小狗",
		},
		{
		"小老虎",
		"小鸡",
		"企鹅",
		},
		{
		"狼",
		"小兔",
		"小狗",
		},
		{
		"斑马",
		"小兔",
		"小猫",
		},
		{
		"老虎",
		"小鸡",
		"棕熊",
		},
		{
		"小兔",
		"老虎",
		"狗熊",
		},
		{
		"马",
		"小兔",
		"小狗",
		},
		{
		"松鼠",
		"鹦鹉",
		"熊猫",
		},
		{
		"老虎",
		"北极熊",
		"小猫",
		},
		{
		"小鸡",
		"小兔",
		"狗狗"
		},
		{
		"鹦鹉",
		"小鸭子",
		"小兔"
		},
		{
		"老虎",
		"小鸡",
		"松鼠"
		},
		{
		"马",
		"小松鼠",
		"小狗"
		},
		{
		"老虎",
		"小兔",
		"小鹿"
		},
		{
		"狼",
		"鹦鹉",
		"小狗"
		},
		{
		"老虎",
		"小猫咪",
		"小鸭子"
		},
		{
		"斑马",
		"小狗",
		"狗熊"
		},
		{
		"狼",
		"小老虎",
		"小猫咪"
		},
		{
		"老虎",
		"斑马",
		"北极熊"
		},
		{
		"骏马",
		"小老虎",
		"棕熊"
		},
		{
		"小鹿",
		"鹦鹉",
		"熊猫"
		},
	};
	//每张图片的正确答案在select_data里的序号（占位答案，与占位图片一起）
	public static final int[] answer_data = {0,1,2,0,1,2,0,1,2,0,1,2,0,1,2,0,1,2,0,1,2,0,1,2,0,1,2,0,1,2};
	

	
	
	
	//头像性别值 ，0为默认头像，1为男头像，2为女头像
	public static final int[] headSex = new int[]{2,0,2,1,1,0,1,0,2,0,1,2,0,2,1,0,2,1,2,0,2,1,2,1,2,1,2,0,1,2};
	
	/**
	 * Rows are ragged, with three to five entries each, so code reading past index 2 must check
	 * the row length first.
	 */
	public static final int[][] areaData = new int[][] {
			//小岛地点，前两项是位图中的x和y
            {376 , 37,  1},
            {60 , 216 , 2 , 196},
            {158 , 300 , 10 , 960},
            {580 , 220 , 60 , 60 , 5760},
            {563 , 78 , 500 , 48000},
            {423 , 261 , 8000 , 768000},
            {231 , 36 , 60000 , 5760000},
            {120 , 60 , 500 , 50000}
	};
	
	
	
	/**
	 * The seven entries match the seven rows of npcHeadIndex, and the last entry is 0.
	 */
	public static final int[] npcShouqi = {1000 , 5000 , 30000 , 250000 , 40000000 , 500000000 , 0 };//NPC前进路线对应的巅峰行者首饰个数满足
	public static final int[][] npcHeadIndex = new int[][] {
		{16 , 17} ,
		{20 , 19 , 16},
		{15 , 18} , 
		{17 , 24},
		{19 , 25 , 16},
		{23 , 18},
		{26 , 16}
	};
	/**
	 * Under getSex, head 13 gives 0 and head 14 gives 1.
	 */
	public static final int[] roleHeadIndex = {13 , 14};
	/**
	 * Every value here gives 0 from getSex, and every value in allGirlHead gives 1, since 14 to 20
	 * and 27 are exactly the heads getSex maps to 1.
	 */
	public static final int[] allBoyHead = {13 , 21 , 22 , 23 , 24 , 25 , 26};
	public static final int[] allGirlHead = {14 , 15 , 16, 17 , 18 , 19 , 20 , 27};

	//前进路线关卡数据
	// {修理猛士狗的费用 , 击败等级 , 下个关卡解锁击败值 , 无损击败经验}
	public static final int[][] levelData = new int[][] {
		{500 , 50000 , 5 , 5},
		{500 , 50000 , 10 , 5},
		{1000 , 100000 , 15 , 5},
		{2000 , 200000 , 20 , 5},
		{2000 , 200000 , 25 , 5},
		{5000 , 500000 , 30 , 5},
		{5000 , 500000 , 35 , 5},
		{10000 , 1000000 , 40 , 5},
		{10000 , 1000000 , 45 , 5},
		{20000 , 2000000 , 50 , 5}
	};
	//各个猛士狗的数量增长，钱数
	public static final int[][] gutReward = new int[][]{{20 , 20} , {100 , 40} , {600 , 80} , {5000 , 160} , {80000 , 320} , {1000000 , 640}};
	//各个关卡战斗奖励
	public static final int[][] levelReward = new int[][] {
		{10000 , 20},
		{10000 , 25},
		{25000 , 30},
		{50000 , 40},
		{80000 , 50},
		{125000 , 70},
		{200000 , 100},
		{500000 , 150},
		{500000 , 2000},
		{1500000 , 5000},
	};
	//各个关卡解锁情况
	public static final boolean[] levelPass = new boolean[10];
	/**
	 * The ten slots start at 0 and are the only mutable counters among the ten-entry level arrays.
	 * levelData, levelReward, leveBossData, boosNameData and battleBoss all also have ten rows, so
	 * one level index can be used across them.
	 */
	public static int[] levelPassCurNum = new int[10];
	public static final int[] levelPassCondition = new int[]{
		5 , 5, 5 , 5 , 5 , 5 , 5 , 5 , 5, 5
	};
	//BOSS坐骑
	/*
	 * {血  ， 攻击}
	 * */
	public static final int[][] leveBossData = new int[][]{
		{10000 , 10000},{10000 , 10000},{25000 , 25000},
		{50000 , 50000},{40000 , 40000},{125000 , 100000},
		{100000 , 100000},{250000 , 250000},{250000 , 250000},
		{1000000 , 500000}
	};
	/*
	 * { 称号 , 血超过 }
	 * */
	public static final int[][] boosNameData = new int[10][];
	static {
			// Rows 0 to 3 are created as new int[2], and only one slot is set in each. For
			// example, row 0 ends as {0, 1} and row 2 as {2, 0}.
			boosNameData[0] = new int[2];
			boosNameData[0][1] = 1;
			boosNameData[1] = new int[2];
			boosNameData[1][1] = 1;
			boosNameData[2] = new int[2];
			boosNameData[2][0] = 2;
			boosNameData[3] = new int[2];
			boosNameData[3][0] = 2;
			boosNameData[4] = new int[]{2 , 1};
			boosNameData[5] = new int[]{3 , 2};
			boosNameData[6] = new int[]{3 , 2};
			boosNameData[7] = new int[]{3 , 4};
			boosNameData[8] = new int[]{3 , 4};
			boosNameData[9] = new int[]{5 , 1};
	}	/*上乘马，厉害马，小马，猛士狗，凶猛狗】*/
	/**
	 * Every entry is -1, 0 or 1.
	 */
	public static final int[] battleBoss = new int[]{0 , 1
		,0/*[2]*/
		,0/*[3]*/
		,-1
		,0/*[5]*/
		,-1
		,-1/*[7]*/
		,-1
		,0/*[9]*/
	};
	/**
	 * All six heads fall in 21 to 26, which getSex maps to 0.
	 */
	public static final int[] bossHead = new int[]{26 , 22 , 21 , 24 , 25 , 23};
	
	
	/**
	 * Both arrays are public, start at all zeros and can be written by any caller.
	 */
	public static int[] skillNum = new int[3];	//卡宝纳的个数
	public static int[] stoneNum = new int[10];	//攻击石的个数
	public static final int[] roomExp = new int[] {3 , 3 ,6 , 9 ,12 , 15};
	/**
	 * There are fifty thresholds. They never decrease, and the last three are all 2000.
	 */
	public static final int[] maxExp = new int[]{
		3 , 6 , 14 , 27 , 36 , 52 , 76 
		,98 , 128 , 165 , 200 , 230 , 260 , 290 , 320 , 350 , 380 , 410
		, 440 , 470 , 500 , 530 , 560 , 590 , 620 , 650 , 680 , 710
		, 740 , 786 , 828 , 860 , 935 , 970 , 980 , 1020 , 1060 , 1100
		, 1154 , 1200 , 1300 , 1400 , 1500 , 1600 , 1700 , 1800 , 1900 , 2000
		, 2000 , 2000
	};
	/**
	 * Each row reads as {left, top, right, bottom}, with right greater than left and bottom
	 * greater than top. For example, row 0 spans x 462 to 599 and y 240 to 300. Rows 10 to 13
	 * equal rows 8 to 11 of roomPoint and rows 13 to 16 of areaPoint.
	 */
	public static final int[][] GamePoint = new int[][]{
		{462 , 240 , 599 , 300},//0武学
		{337 , 240 , 474 , 300},//1内功
		{194 , 240 , 331 , 300},//2攻击*
		{0 , 0 , 125 , 125},//3战降
		{675 , 0 , 800 , 131},//4战复
		{0 , 211 , 130 , 341},//5房降
		{195 , 0 , 264 , 52},//6象率
		{279 , 0 , 350 , 52},//7鹿率
		{467 , 0 , 541 , 52},//8猴率
		{556 , 0 , 633 , 52},//9免率
		{599 , 39 , 674 , 111},//10集气学习
		{323 , 133 , 397 , 200},//11学习武学
		{322 , 221 , 397 , 296},//12学习内功
		{345 , 332 , 652 , 367},//13学习五行
		{65 , 140 , 98 , 181},	//14胜负pk	15试心体验 16是火焰,0是绿草
		{382 , 140 , 422 , 181},//15胜负pk	errr房降的tips 16是火焰,0是绿草
		{101 , 80 , 379 , 272},//16功夫以及试心的大爪和桌子
		{589 , 2 , 650 , 52},//17货币的跳动
		{395 , 79 , 488 , 128},		//18大象  18 -  114为小动物
		{532 , 446 , 800 , 480},	//19教程
		{301 , 186 , 500 , 289},	//20战斗tips
		{237 , 79 , 317 , 128},		//21 鹿 22 松鼠  23 猴  24 免
		{325 , 79 , 409 , 128},
		{418 , 79 , 497 , 128},
		{508 , 79 , 589 , 128},	
		{0 , 428 , 297 , 480},	//25tips1
		{606 , 240 , 746 , 300}		//武学按钮
		
	};
	/**
	 * The row order is fixed by index, so any key array passed to putPoint with this table must
	 * follow the same order.
	 */
	public static final int[][] roomPoint = new int[][]{
		{18 , 0 , 87 , 65},		
		{120 , 0 , 200 , 65},	
		{512 , 0 , 623 , 65},	
		{253 , 0 , 370 , 65},	
		{596 , 0 , 679 , 65},	
		{699 , 0 , 777 , 65},	
		{265 , 426 , 538 , 477},//6tips
		{0 , 73 , 799 , 410},	//7地图
		{599 , 39 , 674 , 111},
		{323 , 133 , 397 , 200},
		{322 , 221 , 397 , 296},
		{345 , 332 , 652 , 367},
		{0 , 426 , 240 , 479},
		{566 , 426 , 798 , 479}	//13stage 
	};
	/**
	 * Rectangles use the same {left, top, right, bottom} layout, and the row meanings follow the
	 * trailing comments.
	 */
	public static final int[][] menuPoint = new int[][]{
		{227 , 200 , 583 , 268},//start resume
		{227 , 280 , 583 , 348},//quit
		{27 , 348 , 201 , 426},	//god
		{605 , 348 , 766 , 426},//gouliangu
		{597 , 50 , 710 , 151},	//close
	};
	//人物选择页对应坐标
	public static final int[][] roleSelectPoint = new int[][]{
		{620 , 50 , 707 , 129},
		{252 , 99 , 390 , 380},
		{421 , 99 , 561 , 380},
		{270 , 400 , 545 , 452}
	};	
	/**
	 * Every coordinate in this table and the others lies within 0 to 800 horizontally and 0 to 480
	 * vertically.
	 */
	public static final int[][] areaPoint = new int[][]{
		{223 , 48 , 299 , 157},//offline
		{359 , 69 , 400 , 154},//monster
		{552 , 91 , 625 , 160},//online
		{79 , 92 , 159 , 178},//ironhand 4
		{0 , 244 , 114 , 336},//chaomang
		{125 , 326 , 199 , 409},//zhutou
		{407 , 273 , 481 , 359},//shuishou
		{563 , 224 , 654 , 373},//penghuidao
		{0 , 441 , 152 , 480},//left
		{175 , 441 , 282 , 480},
		{324 , 432 , 476 , 480},
		{536 , 441 , 638 , 480},
		{678 , 441 , 800 , 480},
		{599 , 39 , 674 , 111},//x
		{323 , 133 , 397 , 200},
		{322 , 221 , 397 , 296},
		{345 , 332 , 652 , 367},
		{0 , 400 , 669 , 480},
		{669 , 400 , 800 , 480}
	};
	//put all the points
	public static Hashtable<String,int[]> pointHashtable = new Hashtable<String,int[]>();		
	/**
	 * Clears the table first, so only one rectangle set is loaded at a time. It pairs key[i] with
	 * point[i] by index, which means key must be at least as long as point. A null key throws,
	 * because Hashtable rejects nulls, and a duplicate key keeps only its later row. The rows are
	 * stored by reference, so later edits to a row show through the table.
	 */
	public static final void putPoint(String[] key , int[][] point){	
		pointHashtable.clear();		
		for(int i = 0 ; i < point.length ; i++)	{			
			pointHashtable.put(key[i], point[i]);
		}
		
	}

	
	public static void loadUIResource(){
	}
	
	
	/**
	 * System.gc() is only a request to the JVM and does not guarantee a collection.
	 */
	public static void closeResouse(){
		System.gc();  
	}	
	
	public static int getSex(int head)
	{
		int AppTextData_ = 0;
		// Because && binds tighter than ||, this reads as (14 ≤ head ≤ 20) or head == 27.
		if(head >= 14 && head <= 20 || head == 27)
		{
			AppTextData_ = 1;
		}
		else if(head == 13)
		{
			// Every branch except the first yields 0. For example, head 13, 22 or 99 all return 0.
			AppTextData_ = 0;
		}
		else if(head >= 21 && head <= 26)
		{
			AppTextData_ = 0;
		}
		else
		{
			AppTextData_ = 0;
		}
		return AppTextData_;
	}
	public static int[] loginType = new int[]{0 , 2 , 5 , 3};
}
