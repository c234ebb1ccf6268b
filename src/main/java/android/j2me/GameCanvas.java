/*
 * Adapts a SurfaceView to a J2ME-style game canvas, which subclasses extend by overriding paint,
 * start, stop and the pointer hooks. Creating the surface enables touch and calls start, and
 * destroying it calls stop. Touch events are routed to the pointer hooks. repaint locks the
 * surface canvas, binds it to the shared Graphics, calls paint and then posts the canvas.
 */
package android.j2me;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback,
		View.OnTouchListener {
	public SurfaceHolder holder;
	public MIDlet context;
	public Graphics g;

	public GameCanvas(MIDlet context) {
		super(context);
		this.context = context;
		holder = this.getHolder();
		holder.addCallback(this);
		g = new Graphics();
	}

	public void setFullScreenMode(boolean model) {
		// Android only accepts requestFeature before the activity's content is set, so this must
		// be called early.
		if (model) {
			// 去除标题栏
			context.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
			// 设置全屏
			context.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

	}
	//将界面通过Graphics 绘制出来
    public  void paint(Graphics g) {
   	 
    }
    public void start() {
	}
	public void stop() {
	}
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		this.setOnTouchListener(this);
		this.setVisibility(View.VISIBLE);
		this.setFocusable(true);
		start();
	}
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		stop();
	}

	public void pointerPressed(float x, float y) {

	}

	public void pointerDragged(float x, float y) {

	}

	protected void pointerReleased(float x, float y) {

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void repaint() {
		Canvas canvas = null;
		try {
			// lockCanvas returns null when the surface is not ready, and then nothing is drawn or
			// posted.
			canvas = holder.lockCanvas();
			if (canvas != null) {
				synchronized (holder) {
					g.setGraphics(canvas);
					paint(g);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			pointerPressed(event.getX(), event.getY());
		}
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			pointerDragged(event.getX(), event.getY());
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			pointerReleased(event.getX(), event.getY());
		}
		// Returning true consumes the down event, so later move and up events keep arriving.
		// Actions other than these three reach no hook.
		return true;
	}

}
