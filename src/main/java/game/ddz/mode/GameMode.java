package game.ddz.mode;

/**
 *
 * @Description 游戏模式
 */

public class GameMode {

    public static boolean isTest = false; //是否测试模式
    public static boolean loadLocalXML = false; //加载本地xml数据
    public static byte whoseTurn = 0x00;//现轮到哪家出牌 0=自己  1=下家 2=上家

}
