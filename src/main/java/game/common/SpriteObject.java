/*
 * Holds one game sprite's position, state, animation and collision fields, and reads its frames
 * from GameData tables indexed by typeDataName, action and curFrame. changeStatus switches state,
 * keeps the two previous states and restarts the animation. frameUpdate then advances curFrame
 * each tick, and draw renders that frame offset by the GameScreen camera position unless state is
 * 0. getKeyFrameData and getAttackRect decode packed ints from the frame data into attack boxes.
 */
package game.common;

import android.j2me.Graphics;

import cn.com.meldaren.GameScreen;

public class SpriteObject {

    public int type;
    public int typeDataName;
    public int x, y;
    public int lastx, lasty;
    byte direction;
    public byte state;
    public int w;
    public int h;
    public int colx;
    public int coly;
    public int colw;
    public int colh;
    public int atColx;
    public int atColy;
    public int atColw;
    public int atColh;
    //最后显示状态
    public byte lasStatus1;
    public byte lasStatus;
    public byte frameControl;
    public int action;
    public int actionIndex;
    public short frameIndex;
    public short curFrame;
    public short frameNumber;
    public short frameCount; //	有多少帧动画
    public byte direct;
    public byte lasDirect;	//最后显示方向

    public byte isAttack = -1;	//动画攻击
    public byte time;
    public short ID;
    public byte[] lasFrame = new byte[4];
    //移动速度
    public int x_speed;
    public int y_speed;
    public boolean islive;
    public byte jumpNum;
    public byte objectUpdateTime;//更新时间
    public byte statuTime;//物件状态时间
    public byte attackTime;//攻击时间

    public int getArea(int nIdx) {
        // area index is packed in bits 13..25
        int nArea = (nIdx >> 13) & 0x1FFF;

        // The mask already keeps nArea non-negative, so only the upper bound can reject it, which
        // returns 0.
        if (nArea >= 0 && nArea < GameData.nArea.length) {
            return GameData.nArea[nArea];
        } else {
            return 0;
        }

    }

    public int getKeyFrameData() {
        int frame = GameData.nObjPos[typeDataName][action][curFrame];
        int nData = GameData.nFramePos[frame][GameData.nFramePos[frame].length - 1];
        // the last entry of a frame is key-frame data only when its top two bits mark it
        if ((nData >> 30) == -2) {
            // The arithmetic shift gives -2 only when the top bits are 10, e.g. 0x80000000;
            // 0xC0000000 gives -1 and is rejected.
            return nData;
        } else {
            return -1;
        }
    }

    public int[] getAttackRect(int nv) {
        int[] nAttRect = new int[4];

        // four offset bytes (left, top, right, bottom), each stored shifted by 128
        nAttRect[0] = (byte) (((nv >> 24) & 0xFF) - 128);
        nAttRect[1] = (byte) (((nv >> 16) & 0xFF) - 128);
        // Width and height are right minus left and bottom minus top, computed before indexes 0
        // and 1 are overwritten with world positions; e.g. nv 0x78788A8A gives offsets -8, -8, 10,
        // 10, so width and height are 18 and the box starts at x-8, y-8.
        nAttRect[2] = (byte) (((nv >> 8) & 0xFF) - 128) - nAttRect[0];
        nAttRect[3] = (byte) ((nv & 0xFF) - 128) - nAttRect[1];

        nAttRect[0] = (byte) (((nv >> 24) & 0xFF) - 128) + x;
        nAttRect[1] = (byte) (((nv >> 16) & 0xFF) - 128) + y;

        return nAttRect;

    }

    public SpriteObject() {
    }

    public SpriteObject(int type, int typeDataName, int state, int x, int y) {
        this.type = type;
        this.typeDataName = typeDataName;
        this.x = x;
        this.y = y;
        this.state = (byte) state;
    }

    public void setSpeed(int speedX, int speedY) {
        // The byte cast wraps speeds outside -128..127, e.g. 200 becomes -56.
        this.x_speed = (byte) speedX;
        this.y_speed = (byte) speedY;
    }

    public void setObjectSize(int w, int h) {
        this.w = (short) w;
        this.h = (short) h;
    }

    public void changeStatus(int nextStatus) {
        lasStatus1 = lasStatus;
        lasStatus = state;
        state = (byte) nextStatus;
        // Resetting the frame counters makes the new state's animation start from its first frame.
        frameIndex = -1;
        curFrame = 0;
        time = 0;
    }

    public void update() {

        if (state == 0) {

        }
    }

    public boolean frameUpdate(boolean loop, int action) {
        boolean bool = false;

        frameNumber = (short) GameData.nObjPos[typeDataName][action].length;

        // Returns true when curFrame was already on the last frame; e.g. with four frames it steps
        // 0, 1, 2, 3, then the next call returns true and wraps to 0 or stays at 3.
        if (curFrame >= frameNumber - 1) {
            curFrame = (short) (loop ? 0 : frameNumber - 1);
            bool = true;
        } else {
            curFrame++;
        }

        return bool;
    }

    public boolean frameUpdate(boolean loop) {
        boolean bool = false;
        // Without loaded tables nothing changes and false is returned.
        if (GameData.nObjPos != null) {
            frameNumber = (short) GameData.nObjPos[typeDataName][action].length;

            if (curFrame >= frameNumber - 1) {
                curFrame = (short) (loop ? 0 : frameNumber - 1);
                bool = true;
            } else {
                curFrame++;
            }
        }
        return bool;
    }

    public void draw(Graphics g) {
        if (state != 0) {
            Tools.drawSprite(g, typeDataName, action, curFrame, x - GameScreen.x, y - GameScreen.y);
        }
    }

    /**
     * The x and y parameters shadow the fields, so this draws at the given world position.
     */
    public void draw(Graphics g, int x, int y) {
        if (state != 0) {
            Tools.drawSprite(g, typeDataName, action, curFrame, x - GameScreen.x, y - GameScreen.y);
        }
    }

    public void draw(Graphics g, int action, int x, int y) {
        // The action parameter shadows the field, so this draws another action using the current
        // curFrame.
        if (state != 0) {
            Tools.drawSprite(g, typeDataName, action, curFrame, x - GameScreen.x, y - GameScreen.y);
        }
    }

    public void changeDirect(int direct) {
        // Remembers the previous direction before overwriting it.
        lasDirect = this.direct;
        this.direct = (byte) direct;
    }
}
